/*
 * Base activity for the student pickers: onCreate lists the shared class roster as tappable rows,
 * and each subclass decides in pick() what a tap does. Subclasses either open the next screen
 * directly through open() or first load the student's record into Identification's statics with
 * openWithStudent(), which starts the next screen when the request finishes.
 */
package draradex.brns.maplesbudana;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * The class lists: one row a student of Identification.directorStudentClassList (name, roll),
 * skipping the "" and "NO" fillers of unused rows. A tap on a row hands it to pick().
 */
public abstract class StudentListScreen extends AppCompatActivity {

    private static String url_student = "http://203.0.113.10:80/Attendance/InfromationStudent";

    JSONParser jParser = new JSONParser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_list);
        LinearLayout list = (LinearLayout) findViewById(R.id.list);
        // The roster is read as it stands at creation; a later change does not redraw the list.
        for (final String[] row : Identification.directorStudentClassList) {
            // The null check comes first so equals is never called on a missing name.
            if (row[0] == null || row[0].equals("") || row[0].equals("NO")) {
                continue;
            }
            TextView text = new TextView(this);
            // Rows show name, three spaces, then roll, e.g. "Kiran Das   1004".
            text.setText(row[0] + "   " + row[1]);
            text.setPadding(30, 20, 30, 20);
            text.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    pick(row[0], row[1]);
                }
            });
            list.addView(text);
        }
    }

    abstract void pick(String name, String roll);

    void open(Class<?> next) {
        Intent login = new Intent(getApplicationContext(), next);
        // CLEAR_TOP finishes any activities above an existing instance of next in the task, so
        // returning to an earlier screen does not pile up copies.
        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(login);
    }

    /** Fills the student's details, transport, class-teacher remark and remark in the teacher's chosen subject,
     *  as the editors pre-fill them, then opens next. */
    void openWithStudent(final String roll, final Class<?> next) {
        new AsyncTask<String, String, String>() {
            protected String doInBackground(String... args) {
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("u", roll));
                params.add(new BasicNameValuePair("t", Identification.TableName));
                // The subject code is StudentListForTeacher's static, set by its pick; when null,
                // JSONParser sends it as an empty value.
                params.add(new BasicNameValuePair("subjectcode", StudentListForTeacher.subjectCode));
                JSONObject json = jParser.makeHttpRequest(url_student, "GET", params);
                // Read before the try so the remark gets a value even when a later getString
                // throws; an empty failure reply gives "NO Reamrk".
                Identification.TeacheroldSubjectreamk = json.optString("metter", "NO Reamrk");
                // Fields are read in order and the first missing key stops the rest, so statics
                // after it keep the previous student's values.
                try {
                    Identification.SSSname = json.getString("name");
                    Identification.SSRoll = json.getString("Roll");
                    Identification.studentfathername = json.getString("fname");
                    Identification.MotherName = json.getString("MOTHERNAME");
                    Identification.DOB = json.getString("DOB");
                    Identification.GENDER = json.getString("GENDER");
                    Identification.SSEmail = json.getString("Email");
                    Identification.SSMobile = json.getString("Mobile");
                    Identification.CTNO = json.getString("CTMOBILE");
                    Identification.AADAR = json.getString("ADARCARD");
                    Identification.Address = json.getString("ADDRESS");
                    Identification.drivername = json.getString("DRIVERNAME");
                    Identification.drivermob = json.getString("DRIVERMOB");
                    Identification.drivervehicle = json.getString("DRIVERVECLE");
                    Identification.driverincharge = json.getString("TRANSPORTINCHARGE");
                    Identification.driverinchargemob = json.getString("TRANSPORTINCHARGEMOB");
                    Identification.pictime = json.getString("PICT");
                    Identification.droptime = json.getString("DROPT");
                    Identification.picplace = json.getString("PICP");
                    Identification.dropplace = json.getString("DROPP");
                    Identification.SSHODNotice = json.getString("hodNotice");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            protected void onPostExecute(String result) {
                // The next screen opens whether or not the request succeeded.
                open(next);
            }
        }.execute();
    }
}
