/*
 * Marks attendance for one student per screen by stepping through the rows of the shared cursor
 * HOD.cs, which must already sit on a row when this screen opens. onCreate shows the current row's
 * name (column 0) and roll (column 1), plus a percentage from column 4 against
 * Identification.classtotallecture. The present and absent buttons each store the count and a
 * timestamped mark in DataBase, then move the cursor on. While rows remain, this same activity
 * restarts for the next student. After the last row the lecture total rises by one and
 * FianlAbsentStudent opens.
 */
package draradex.brns.maplesbudana;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;

public class Faculty_Student_Final_Sawan extends AppCompatActivity {
    Button  present,absent;
    /**
     * Counts absent clicks across every instance of this screen. It is static and nothing here
     * resets it.
     */
    static int absentCount=0;
    static String namefinal;
    TextView fianlAttendance,name,FacultyCode,rollno,branch,section,subjectCode,semester,CurrentAttendance;
    static String roolfianl;
    String name2;
    static Cursor cs;
    String roll;
    Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_faculty__student__final__sawan);
        setContentView(R.layout.activity_faculty__student__final__sawan);

        System.out.println("....... this.....is....method ......1........");
        present=(Button)findViewById(R.id.preasen);
        absent=(Button)findViewById(R.id.absent);
        fianlAttendance=(TextView)findViewById(R.id.attendance2);
        rollno=(TextView)findViewById(R.id.rollno);
        name=(TextView)findViewById(R.id.Name);
        name.setText(HOD.cs.getString(0));
        // Column 4 holds the attended count as text. A non-numeric value throws
        // NumberFormatException here, and nothing in onCreate catches it.
        int attendance = Integer.parseInt(HOD.cs.getString(4));
        int sawanchauhan = Integer.parseInt(Identification.classtotallecture);
        // no lectures yet: use a large divisor instead of dividing by zero
        if (sawanchauhan==0) {
            sawanchauhan = 10000000;
        }
        // The percentage is integer and truncated: 17 attended of 24 gives 1700/24 = 70. With the
        // zero-lecture divisor, any realistic count gives 0.
        attendance = (attendance * 100) / sawanchauhan;
        fianlAttendance.setText(""+attendance);
        rollno.setText(HOD.cs.getString(1));
        present.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.N)
            public void onClick(View view)
            {
                DataBase db = new DataBase(ctx);
                try
                {
                    int previousAttendance = Integer.parseInt(HOD.cs.getString(4));
                    System.out.println("value of attendance.privivous.:" + previousAttendance);
                    int sawan = 1;
                    // Present adds one lecture, so a stored 18 becomes 19. The absent handler adds
                    // 0 and writes back the same count.
                    int updatedAttendance = previousAttendance + sawan;
                    System.out.println("value of attendance..:" + updatedAttendance);
                    // The row is chosen by the roll shown on screen, which came from column 1 of
                    // the same cursor row.
                    db.updateClassStudentAttendance(db, updatedAttendance, rollno.getText().toString());
                    Calendar c2 = Calendar.getInstance();
                    String tme = c2.getTime() + "";
                    // Same Date.toString() split as above: parts[2] is the day, parts[1] the month
                    // and parts[5] the year. parts[3] is HH:mm:ss, which is split again so
                    // hourMinute[0] is the hour and hourMinute[1] the minute.
                    String[] parts = tme.split("\\s++");
                    String dayofweek = parts[0];
                    String month = parts[1];
                    String date = parts[2];
                    String time = parts[3];
                    String[] hourMinute = time.split(":");
                    String year = parts[5];
                    // Records one mark with flag 1 for present. The absent handler passes the same
                    // fields with 0.
                    db.insertAttendanceMark(HOD.cs.getString(0), HOD.cs.getString(1), Identification.classtecherbranchcode, Identification.StudentRoll,date, month, year,hourMinute[0], hourMinute[1], 1);
                    System.out.println("after the inser method:");
                    // Advancing the shared cursor before restarting this activity is what makes
                    // the new instance show the next student.
                    if (HOD.cs.moveToNext())
                    {
                        Intent intent = new Intent(Faculty_Student_Final_Sawan.this, Faculty_Student_Final_Sawan.class);
                        System.out.println("inside the new activity method:");
                        System.out.println("  hod.cs   ");
                        startActivity(intent);
                        finish();
                    }
                    else
                        {
                        // The lecture total is raised only after the last student, e.g. 24 becomes
                        // 25. So every student in this pass was shown against the old total.
                        int m = Integer.parseInt(Identification.classtotallecture);
                        m=m+1;
                        Identification.classtotallecture=""+m;
                        Intent intent = new Intent(Faculty_Student_Final_Sawan.this, FianlAbsentStudent.class);
                        startActivity(intent);
                        finish();
                    }
                }
                catch (Exception e)
                {
                    // Failures are only printed. If one happens before moveToNext, the cursor
                    // stays put and the same student remains on screen.
                    e.printStackTrace();
                }
            }
        });


        absent.setOnClickListener(new View.OnClickListener()
        {
            @TargetApi(Build.VERSION_CODES.N)
            public void onClick(View view)
            {
                DataBase db = new DataBase(ctx);
                try
                {
                    // Incremented before anything else, so it grows even when the database steps
                    // below fail.
                    absentCount++;
                    int previousAttendance = Integer.parseInt(HOD.cs.getString(4));
                    System.out.println("value of attendance.privivous.:" + previousAttendance);
                    int sawan = 0;
                    int updatedAttendance = previousAttendance + sawan;
                    System.out.println("value of attendance..:" + updatedAttendance);
                    db.updateClassStudentAttendance(db, updatedAttendance, rollno.getText().toString());
                    Calendar c2 = Calendar.getInstance();
                    String tme = c2.getTime() + "";
                    String[] parts = tme.split("\\s++");
                    String dayofweek = parts[0];
                    String month = parts[1];
                    String date = parts[2];
                    String time = parts[3];
                    String[] hourMinute = time.split(":");
                    String year = parts[5];
                    db.insertAttendanceMark(HOD.cs.getString(0), HOD.cs.getString(1), Identification.classtecherbranchcode, Identification.StudentRoll, date, month, year, hourMinute[0], hourMinute[1], 0);
                    System.out.println("after the inser method:");
                    // Same advance-or-finish step as in the present handler.
                    if (HOD.cs.moveToNext())
                    {
                        Intent intent = new Intent(Faculty_Student_Final_Sawan.this, Faculty_Student_Final_Sawan.class);
                        System.out.println("inside the new activity method:");

                        System.out.println("  hod.cs   ");
                        startActivity(intent);
                        finish();
                    }
                    else
                        {
                        int m = Integer.parseInt(Identification.classtotallecture);
                        m = m + 1;
                        Identification.classtotallecture = "" + m;
                        Intent intent = new Intent(Faculty_Student_Final_Sawan.this, FianlAbsentStudent.class);
                        startActivity(intent);
                        finish();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
}
