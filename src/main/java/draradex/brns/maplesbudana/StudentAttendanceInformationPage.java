/*
 * Shows attendance records ten at a time; each slot gives a date built from three cursor columns
 * and Absent or Present from a fourth. The cursor, the count of rows still to show and a
 * later-page flag live in static fields of Identification. Paging therefore works by launching
 * this same activity again and letting the new instance continue from where the shared cursor
 * stopped. Only the first visit, when the flag is 0, queries DataBase and moves to the first row.
 * The next button lowers the remaining count by ten, relaunches the page and sets the flag.
 */
package draradex.brns.maplesbudana;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class StudentAttendanceInformationPage extends AppCompatActivity {

    Context ctx;
    Button next;
    TextView dateView1;
    TextView dateView2;
    TextView dateView3;
    TextView dateView4;
    TextView dateView5;
    TextView dateView6;
    TextView dateView7;
    TextView dateView8;
    TextView dateView9;
    TextView dateView10;

    TextView statusView1;
    TextView statusView2;
    TextView statusView3;
    TextView statusView4;
    TextView statusView5;
    TextView statusView6;
    TextView statusView7;
    TextView statusView8;
    TextView statusView9;
    TextView statusView10;

    TextView day1;
    TextView day2;
    TextView day3;
    TextView day4;
    TextView day5;
    TextView day6;
    TextView day7;
    TextView day8;
    TextView day9;
    TextView day10;
    /**
     * Holds column 3 of the current row; the string "0" maps to Absent and any other value to
     * Present.
     */
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_student_attendance_information_page);

        // Needed only on the first page; later pages reuse the cursor stored in Identification.
        DataBase db = new DataBase(ctx);
        next = (Button) findViewById(R.id.next);
        // Slot n uses the view nameN for the date and rollN for the status.
        dateView1 = (TextView) findViewById(R.id.name1);
        dateView2 = (TextView) findViewById(R.id.name2);
        dateView3 = (TextView) findViewById(R.id.name3);
        dateView4 = (TextView) findViewById(R.id.name4);
        dateView5 = (TextView) findViewById(R.id.name5);
        dateView6 = (TextView) findViewById(R.id.name6);
        dateView7 = (TextView) findViewById(R.id.name7);
        dateView8 = (TextView) findViewById(R.id.name8);
        dateView9 = (TextView) findViewById(R.id.name9);
        dateView10 = (TextView) findViewById(R.id.name10);

        statusView1 = (TextView) findViewById(R.id.roll1);
        statusView2 = (TextView) findViewById(R.id.roll2);
        statusView3 = (TextView) findViewById(R.id.roll3);
        statusView4 = (TextView) findViewById(R.id.roll4);
        statusView5 = (TextView) findViewById(R.id.roll5);
        statusView6 = (TextView) findViewById(R.id.roll6);
        statusView7 = (TextView) findViewById(R.id.roll7);
        statusView8 = (TextView) findViewById(R.id.roll8);
        statusView9 = (TextView) findViewById(R.id.roll9);
        statusView10 = (TextView) findViewById(R.id.roll10);

        day1 = (TextView) findViewById(R.id.dsay1);
        day2 = (TextView) findViewById(R.id.dsay2);
        day3 = (TextView) findViewById(R.id.dsay3);
        day4 = (TextView) findViewById(R.id.dsay4);
        day5 = (TextView) findViewById(R.id.dsay5);
        day6 = (TextView) findViewById(R.id.dsay6);
        day7 = (TextView) findViewById(R.id.dsay7);
        day8 = (TextView) findViewById(R.id.dsay8);
        day9 = (TextView) findViewById(R.id.dsay9);
        day10 = (TextView) findViewById(R.id.dsay10);

        // A flag of 0 means no earlier page ran, so the query runs once; later pages skip it so
        // the cursor keeps its position.
        if (Identification.listOnLaterPage == 0) {
            Identification.listCursor = db.getAttendanceDays(db);
            // Remaining-row count. Next subtracts ten per page, so a page fills rows only while
            // this stays above zero.
            Identification.rowsLeft = Identification.listCursor.getCount();
            System.out.println(".....row count....." + Identification.rowsLeft);
            // Puts the cursor on row one so the first slot can read it without a prior moveToNext.
            Identification.listCursor.moveToFirst();
        }

        // Worked example with 23 rows: page one shows rows 1 to 10 and next leaves 13; page two
        // shows rows 11 to 20 and leaves 3; page three shows rows 21 to 23. A following page sees
        // -7, fills nothing and sets no listener on next.
        if (Identification.rowsLeft > 0) {
            // Each slot is wrapped on its own, so one failing read does not stop the others. Once
            // the cursor has moved past the last row, getString throws and that slot keeps its
            // layout text.
            try {

                // Columns 0, 1 and 2 are joined with " - ", so a row holding "a", "b", "c" shows
                // as "a - b - c".
                dateView1.setText(Identification.listCursor.getString(0) + " - " + Identification.listCursor.getString(1) + " - " + Identification.listCursor.getString(2));
                status = Identification.listCursor.getString(3);
                System.out.println("roll value is  :" + status);

                if (status.equals("0")) {
                    statusView1.setText("Absent");

                } else {
                    statusView1.setText("Present");

                }
                // Advances only after a successful read, leaving the cursor on the row the next
                // slot should show.
                Identification.listCursor.moveToNext();

            } catch (Exception e) {
                //nothing
            }
            // Slots two to ten repeat the same read, map and advance steps against the same shared
            // cursor.
            try {
                dateView2.setText(Identification.listCursor.getString(0) + " - " + Identification.listCursor.getString(1) + " - " + Identification.listCursor.getString(2));
                status = Identification.listCursor.getString(3);

                if (status.equals("0")) {
                    statusView2.setText("Absent");
                } else {
                    statusView2.setText("Present");
                }

                Identification.listCursor.moveToNext();
            } catch (Exception e) {
                //nothing
            }
            try {
                dateView3.setText(Identification.listCursor.getString(0) + " - " + Identification.listCursor.getString(1) + " - " + Identification.listCursor.getString(2));
                status = Identification.listCursor.getString(3);

                if (status.equals("0")) {
                    statusView3.setText("Absent");
                } else {
                    statusView3.setText("Present");
                }
                Identification.listCursor.moveToNext();
            } catch (Exception e) {
                //nothing
            }
            try {
                dateView4.setText(Identification.listCursor.getString(0) + " - " + Identification.listCursor.getString(1) + " - " + Identification.listCursor.getString(2));
                status = Identification.listCursor.getString(3);

                if (status.equals("0")) {
                    statusView4.setText("Absent");
                } else {
                    statusView4.setText("Present");
                }
                Identification.listCursor.moveToNext();
            } catch (Exception e) {
                //nothing
            }
            try {
                dateView5.setText(Identification.listCursor.getString(0) + " - " + Identification.listCursor.getString(1) + " - " + Identification.listCursor.getString(2));
                status = Identification.listCursor.getString(3);

                if (status.equals("0")) {
                    statusView5.setText("Absent");
                } else {
                    statusView5.setText("Present");
                }
                Identification.listCursor.moveToNext();
            } catch (Exception e) {
                //nothing
            }

            try {
                dateView6.setText(Identification.listCursor.getString(0) + " - " + Identification.listCursor.getString(1) + " - " + Identification.listCursor.getString(2));
                status = Identification.listCursor.getString(3);

                if (status.equals("0")) {
                    statusView6.setText("Absent");
                } else {
                    statusView6.setText("Present");
                }
                Identification.listCursor.moveToNext();
            } catch (Exception e) {
                //nothing
            }

            try {
                dateView7.setText(Identification.listCursor.getString(0) + " - " + Identification.listCursor.getString(1) + " - " + Identification.listCursor.getString(2));
                status = Identification.listCursor.getString(3);

                if (status.equals("0")) {
                    statusView7.setText("Absent");
                } else {
                    statusView7.setText("Present");
                }
                Identification.listCursor.moveToNext();
            } catch (Exception e) {
                //nothing
            }

            try {
                dateView8.setText(Identification.listCursor.getString(0) + " - " + Identification.listCursor.getString(1) + " - " + Identification.listCursor.getString(2));
                status = Identification.listCursor.getString(3);

                if (status.equals("0")) {
                    statusView8.setText("Absent");
                } else {
                    statusView8.setText("Present");
                }
                Identification.listCursor.moveToNext();
            } catch (Exception e) {
                //nothing
            }

            try {
                dateView9.setText(Identification.listCursor.getString(0) + " - " + Identification.listCursor.getString(1) + " - " + Identification.listCursor.getString(2));
                status = Identification.listCursor.getString(3);

                if (status.equals("0")) {
                    statusView9.setText("Absent");
                } else {
                    statusView9.setText("Present");
                }
                Identification.listCursor.moveToNext();
            } catch (Exception e) {
                //nothing
            }

            // The last slot's advance leaves the cursor on the first row of the following page,
            // which the relaunched instance reads without moving it first.
            try {
                dateView10.setText(Identification.listCursor.getString(0) + " - " + Identification.listCursor.getString(1) + " - " + Identification.listCursor.getString(2));
                status = Identification.listCursor.getString(3);

                if (status.equals("0")) {
                    statusView10.setText("Absent");
                } else {
                    statusView10.setText("Present");
                }
                Identification.listCursor.moveToNext();
            } catch (Exception e) {
                //nothing
            }
            // Set only when this page had rows, so on a page past the end the button does nothing.
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Counts all ten slots as shown even when fewer rows were left. The count may
                    // go negative, which the rowsLeft > 0 check treats as finished.
                    Identification.rowsLeft = Identification.rowsLeft - 10;
                    Intent login = new Intent(getApplicationContext(), StudentAttendanceInformationPage.class);
                    System.out.println("........................................ login.....................................................");
                    // With FLAG_ACTIVITY_CLEAR_TOP and the default launch mode, the running
                    // instance is finished and a new one is created, and its onCreate reads the
                    // next ten rows.
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    // Set after startActivity, but the new instance's onCreate runs later on the
                    // main thread, so it already sees 1 and skips the query.
                    Identification.listOnLaterPage = 1;
                }
            });

        }
    }
}
