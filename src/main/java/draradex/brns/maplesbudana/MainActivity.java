/*
 * Logs users in against the server and opens the home screen matching the returned access code.
 * The Login task sends the request in the background, copies the reply's fields into
 * Identification's statics, replaces the stored account and profile rows, and for access 3 also
 * refreshes the local class list. Its result is the activity class that onPostExecute starts. It
 * runs from the form's button or, in onCreate, from the newest stored account when that account's
 * access is not 0.
 */
package draradex.brns.maplesbudana;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * The login: the stored login (Account table) logs in again at once; without one, or after a
 * logout (access 0), the form asks for the user id and password. Routes by access code.
 */
public class MainActivity extends AppCompatActivity {

    private static String url_login = "http://203.0.113.10:80/Attendance/Login";
    private static String url_class = "http://203.0.113.10:80/Attendance/CLassTeacherAttendance";

    JSONParser jParser = new JSONParser();
    /**
     * Holds the last login reply; written on the background thread.
     */
    JSONObject json;
    EditText userid, password;
    Button login;
    Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_main);
        userid = (EditText) findViewById(R.id.userid);
        password = (EditText) findViewById(R.id.password);
        login = (Button) findViewById(R.id.login);
        login.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The user id is trimmed, the password sent exactly as typed.
                new Login().execute(userid.getText().toString().trim(), password.getText().toString());
            }
        });
        DataBase db = new DataBase(ctx);
        Cursor cs = db.getAccount(db);
        // moveToLast picks the newest account row; column 2 is its access, and 0 marks a logout,
        // so the form is left for manual entry.
        if (cs.moveToLast() && cs.getInt(2) != 0) {
            new Login().execute(cs.getString(0), cs.getString(1));
        }
        cs.close();
    }

    /**
     * Each run returns the activity to open; a failed info check, a missing key or the empty reply
     * on a network error all become Error.class.
     */
    private class Login extends AsyncTask<String, String, Class<?>> {

        protected Class<?> doInBackground(String... args) {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("u", args[0]));
            params.add(new BasicNameValuePair("p", args[1]));
            json = jParser.makeHttpRequest(url_login, "GET", params);
            try {
                if (!json.getString("info").equals("success")) {
                    return Error.class;
                }
                // Any absent key from here on throws and lands in the catch, so a partial reply
                // opens Error while statics set before the failing read keep their new values.
                int access = json.getInt("access");
                String table = json.getString("table");
                String subjectcode = json.getString("subjectcode");
                Identification.TableName = Identification.FianlTableanme = table;
                Identification.StudentRoll = Identification.FianlUserCode = json.getString("code");
                Identification.FianlUsername = json.getString("name");
                Identification.FianlUserAccess = access;
                Identification.classtecherbranchcode = subjectcode;
                Identification.classtotallecture = json.getString("classtotal");
                DataBase db = new DataBase(ctx);
                // The old account row goes before the new one is written, so the next launch logs
                // in again with these credentials.
                db.deleteAccount(db);
                db.insertAccount(args[0], args[1], access, subjectcode, table, Identification.FianlUsername);
                db.deleteProfiles(db);
                // The photo arrives base64-encoded; a missing image key throws and ends on Error
                // even though the account was already stored.
                byte[] image = Base64.decode(json.getString("image"), Base64.DEFAULT);
                Bitmap photo = BitmapFactory.decodeByteArray(image, 0, image.length);
                db.insertProfile(Identification.FianlUserCode, access, "", photo, "", "", "");
                // The class list is fetched before the home opens, since access 3 routes to HOD.
                if (access == 3) {
                    fillClass(db);
                }
                switch (access) {
                    case 1:
                    case 2:
                        return Director.class;
                    case 3:
                    case 4:
                        return HOD.class;
                    case 6:
                        return Reception.class;
                    case 8:
                        return Admin.class;
                    case 11:
                        // Only students reset repaetStudent before their home opens.
                        Identification.repaetStudent = 0;
                        return Student.class;
                    default:
                        return Error.class;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return Error.class;
            }
        }

        /** The class teacher's students and their attendance counts, as HOD's upload refills them. */
        private void fillClass(DataBase db) throws Exception {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("u", Identification.classtecherbranchcode));
            params.add(new BasicNameValuePair("t", Identification.TableName));
            JSONObject list = jParser.makeHttpRequest(url_class, "GET", params);
            // On any other info the old class rows are kept and the subject code stays as the
            // login set it.
            if (list.getString("info").equals("success")) {
                db.deleteClassStudents(db);
                // Reply keys carry the row index: with row 3 the loop reads name0, name1 and
                // name2, and likewise roll, branch, Section and Attendance.
                for (int k = 0; k < list.getInt("row"); k++) {
                    db.insertClassStudent(list.getString("name" + k), list.getString("roll" + k), list.getString("branch" + k),
                            list.getString("Section" + k), list.getString("Attendance" + k));
                }
                Identification.classtecherbranchcode = list.getString("SubjectCode");
            }
        }

        protected void onPostExecute(Class<?> home) {
            startActivity(new Intent(getApplicationContext(), home));
            // Error is started without finishing this activity, so back from it returns to the
            // form; any other home replaces the login.
            if (home != Error.class) {
                finish();
            }
        }
    }
}
