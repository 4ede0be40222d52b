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
    TextView name1;
    TextView name2;
    TextView name3;
    TextView name4;
    TextView name5;
    TextView name6;
    TextView name7;
    TextView name8;
    TextView name9;
    TextView name10;

    TextView rool1;
    TextView rool2;
    TextView rool3;
    TextView rool4;
    TextView rool5;
    TextView rool6;
    TextView rool7;
    TextView rool8;
    TextView rool9;
    TextView rool10;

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
    String roll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_student_attendance_information_page);

        DataBase db = new DataBase(ctx);
        next = (Button) findViewById(R.id.next);
        name1 = (TextView) findViewById(R.id.name1);
        name2 = (TextView) findViewById(R.id.name2);
        name3 = (TextView) findViewById(R.id.name3);
        name4 = (TextView) findViewById(R.id.name4);
        name5 = (TextView) findViewById(R.id.name5);
        name6 = (TextView) findViewById(R.id.name6);
        name7 = (TextView) findViewById(R.id.name7);
        name8 = (TextView) findViewById(R.id.name8);
        name9 = (TextView) findViewById(R.id.name9);
        name10 = (TextView) findViewById(R.id.name10);

        rool1 = (TextView) findViewById(R.id.roll1);
        rool2 = (TextView) findViewById(R.id.roll2);
        rool3 = (TextView) findViewById(R.id.roll3);
        rool4 = (TextView) findViewById(R.id.roll4);
        rool5 = (TextView) findViewById(R.id.roll5);
        rool6 = (TextView) findViewById(R.id.roll6);
        rool7 = (TextView) findViewById(R.id.roll7);
        rool8 = (TextView) findViewById(R.id.roll8);
        rool9 = (TextView) findViewById(R.id.roll9);
        rool10 = (TextView) findViewById(R.id.roll10);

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

        if (Identification.direcbu == 0) {
            Identification.direcCs = db.getInformation8(db);
            Identification.dire = Identification.direcCs.getCount();
            System.out.println(".....row count....." + Identification.dire);
            Identification.direcCs.moveToFirst();
        }

        if (Identification.dire > 0) {
            try {

                name1.setText(Identification.direcCs.getString(0) + " - " + Identification.direcCs.getString(1) + " - " + Identification.direcCs.getString(2));
                roll = Identification.direcCs.getString(3);
                System.out.println("roll value is  :" + roll);

                if (roll.equals("0")) {
                    rool1.setText("Absent");

                } else {
                    rool1.setText("Present");

                }
                Identification.direcCs.moveToNext();

            } catch (Exception e) {
                //nothing
            }
            try {
                name2.setText(Identification.direcCs.getString(0) + " - " + Identification.direcCs.getString(1) + " - " + Identification.direcCs.getString(2));
                roll = Identification.direcCs.getString(3);

                if (roll.equals("0")) {
                    rool2.setText("Absent");
                } else {
                    rool2.setText("Present");
                }

                Identification.direcCs.moveToNext();
            } catch (Exception e) {
                //nothing
            }
            try {
                name3.setText(Identification.direcCs.getString(0) + " - " + Identification.direcCs.getString(1) + " - " + Identification.direcCs.getString(2));
                roll = Identification.direcCs.getString(3);

                if (roll.equals("0")) {
                    rool3.setText("Absent");
                } else {
                    rool3.setText("Present");
                }
                Identification.direcCs.moveToNext();
            } catch (Exception e) {
                //nothing
            }
            try {
                name4.setText(Identification.direcCs.getString(0) + " - " + Identification.direcCs.getString(1) + " - " + Identification.direcCs.getString(2));
                roll = Identification.direcCs.getString(3);

                if (roll.equals("0")) {
                    rool4.setText("Absent");
                } else {
                    rool4.setText("Present");
                }
                Identification.direcCs.moveToNext();
            } catch (Exception e) {
                //nothing
            }
            try {
                name5.setText(Identification.direcCs.getString(0) + " - " + Identification.direcCs.getString(1) + " - " + Identification.direcCs.getString(2));
                roll = Identification.direcCs.getString(3);

                if (roll.equals("0")) {
                    rool5.setText("Absent");
                } else {
                    rool5.setText("Present");
                }
                Identification.direcCs.moveToNext();
            } catch (Exception e) {
                //nothing
            }

            try {
                name6.setText(Identification.direcCs.getString(0) + " - " + Identification.direcCs.getString(1) + " - " + Identification.direcCs.getString(2));
                roll = Identification.direcCs.getString(3);

                if (roll.equals("0")) {
                    rool6.setText("Absent");
                } else {
                    rool6.setText("Present");
                }
                Identification.direcCs.moveToNext();
            } catch (Exception e) {
                //nothing
            }

            try {
                name7.setText(Identification.direcCs.getString(0) + " - " + Identification.direcCs.getString(1) + " - " + Identification.direcCs.getString(2));
                roll = Identification.direcCs.getString(3);

                if (roll.equals("0")) {
                    rool7.setText("Absent");
                } else {
                    rool7.setText("Present");
                }
                Identification.direcCs.moveToNext();
            } catch (Exception e) {
                //nothing
            }

            try {
                name8.setText(Identification.direcCs.getString(0) + " - " + Identification.direcCs.getString(1) + " - " + Identification.direcCs.getString(2));
                roll = Identification.direcCs.getString(3);

                if (roll.equals("0")) {
                    rool8.setText("Absent");
                } else {
                    rool8.setText("Present");
                }
                Identification.direcCs.moveToNext();
            } catch (Exception e) {
                //nothing
            }

            try {
                name9.setText(Identification.direcCs.getString(0) + " - " + Identification.direcCs.getString(1) + " - " + Identification.direcCs.getString(2));
                roll = Identification.direcCs.getString(3);

                if (roll.equals("0")) {
                    rool9.setText("Absent");
                } else {
                    rool9.setText("Present");
                }
                Identification.direcCs.moveToNext();
            } catch (Exception e) {
                //nothing
            }

            try {
                name10.setText(Identification.direcCs.getString(0) + " - " + Identification.direcCs.getString(1) + " - " + Identification.direcCs.getString(2));
                roll = Identification.direcCs.getString(3);

                if (roll.equals("0")) {
                    rool10.setText("Absent");
                } else {
                    rool10.setText("Present");
                }
                Identification.direcCs.moveToNext();
            } catch (Exception e) {
                //nothing
            }
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Identification.dire = Identification.dire - 10;
                    Intent login = new Intent(getApplicationContext(), StudentAttendanceInformationPage.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    Identification.direcbu = 1;
                }
            });

        }
    }
}
