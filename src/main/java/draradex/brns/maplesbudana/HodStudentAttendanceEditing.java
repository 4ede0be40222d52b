/*
 * Records the tapped student's name and roll in static fields, asks the server in the background
 * for that roll's attendance status today, and opens the editing page once the reply is in.
 */
package draradex.brns.maplesbudana;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Class teacher: the student whose attendance of today to correct; today's status comes first. */
public class HodStudentAttendanceEditing extends StudentListScreen {

    private static String url_login = "http://203.0.113.10:80/Attendance/StudentDailyAttendance";

    static String name;
    static String status;
    static String rollno;
    static String Searchroll;

    void pick(String name, final String roll) {
        HodStudentAttendanceEditing.name = name;
        rollno = Searchroll = roll;
        new AsyncTask<String, String, String>() {
            protected String doInBackground(String... args) {
                // Date.toString starts with weekday, month abbreviation and two-digit day, so
                // after splitting on whitespace parts[1] is the month and parts[2] the day.
                String[] parts = ("" + Calendar.getInstance().getTime()).split("\\s++");
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("table", Identification.TableName));
                params.add(new BasicNameValuePair("roll", roll));
                params.add(new BasicNameValuePair("single", "one"));
                params.add(new BasicNameValuePair("date", parts[2]));
                params.add(new BasicNameValuePair("mont", parts[1]));
                // Without a status key, including the empty object JSONParser returns on failure,
                // status falls back to "1".
                status = jParser.makeHttpRequest(url_login, "GET", params).optString("status", "1");
                return null;
            }

            protected void onPostExecute(String result) {
                open(HODStudentAttendanceEditingPage.class);
            }
        }.execute();
    }
}
