/*
 * Displays four school-wide figures held in static Identification fields: students, teachers,
 * attendance percentage and defaulters. Each value is logged and then shown as text.
 */
package draradex.brns.maplesbudana;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class SchoolInformation extends AppCompatActivity {
    TextView student;
    TextView teacher;
    TextView percentage;
    TextView defulter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_information);
        student=(TextView)findViewById(R.id.schoolstudent);
        teacher=(TextView)findViewById(R.id.totalteacher);
        percentage=(TextView)findViewById(R.id.totalAttendance);
        defulter=(TextView)findViewById(R.id.totaldefaulter);
        System.out.println("............."+Identification.StudentNo);
        // Concatenating with "" turns the value into a String. If the field were an int, passing
        // it straight to setText would make Android treat it as a resource id.
        student.setText(""+Identification.StudentNo);
        System.out.println("............."+Identification.TecherNo);
        teacher.setText(""+Identification.TecherNo);
        System.out.println("............."+Identification.PercentageSchool);
        percentage.setText(""+Identification.PercentageSchool);
        System.out.println("............."+Identification.DefaulterSchool);
        defulter.setText(""+Identification.DefaulterSchool);
    }
}
