/*
 * Fetches the students below an attendance cutoff from a server and stores them locally before
 * showing the list. Each of nine buttons sets attendanceCutoff to a fixed percentage (35, 50, 60,
 * 70, 75, 80, 85, 90 or 95) and starts a Login task. The task sends the table name, the cutoff and
 * Identification.StudentRoll with GET. On a success reply it replaces the DataBase defaulter rows
 * with the numbered entries from the JSON. It then resets Identification.listOnLaterPage, opens
 * DefaulterStudentList and finishes this screen.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class HODDefaulter extends AppCompatActivity {
    Button one,two,three,four,five,six,seven,eight,nine;
    static String button;
    Context ctx;
    /**
     * Written on the UI thread by a button just before its task starts, then read by that task in
     * the background. A later click overwrites it.
     */
    int attendanceCutoff;
    ProgressDialog progressBar;
    private int progressBarStatus = 0;
    JSONParser jParser = new JSONParser();
    JSONObject json;
    private static String url_login = "http://203.0.113.10:80/Attendance/ClassTeacherDefaulter";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_hoddefaulter);
        one = (Button) findViewById(R.id.button1);
        two = (Button) findViewById(R.id.button2);
        three = (Button) findViewById(R.id.button3);
        four = (Button) findViewById(R.id.button4);
        five= (Button) findViewById(R.id.button5);
        six = (Button) findViewById(R.id.button6);
        seven= (Button) findViewById(R.id.button7);
         eight= (Button) findViewById(R.id.button8);
         nine= (Button) findViewById(R.id.button9);


        // button1 through button9 map in order to cutoffs 35 up to 95. Only the value differs
        // between the handlers.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                attendanceCutoff =35;
                new Login().execute();

            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                attendanceCutoff =50;
                new Login().execute();
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                attendanceCutoff =60;
                new Login().execute();
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                attendanceCutoff =70;
                new Login().execute();
            }
        });
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendanceCutoff =75;
                new Login().execute();
            }
        });
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                attendanceCutoff =80;
                new Login().execute();
            }
        });
        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                attendanceCutoff =85;
                new Login().execute();
            }
        });
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                attendanceCutoff =90;
                new Login().execute();
            }
        });
        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                attendanceCutoff =95;
                new Login().execute();
            }
        });

    }
    /**
     * Runs the request and the database writes off the UI thread. It takes no arguments and
     * returns null.
     */
    private class Login extends AsyncTask<String, String, String>
    {

        protected String doInBackground(String... args) {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("t", Identification.TableName));
            // The cutoff is sent as text, e.g. 75 becomes "75".
            params.add(new BasicNameValuePair("cutoff", attendanceCutoff + ""));
            params.add(new BasicNameValuePair("claS", Identification.StudentRoll));
            // This GET blocks, and its reply is kept in the shared json field.
            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................ 7......................................................" + json);
            DataBase db = new DataBase(ctx);
            try
            {
                // For any info value other than success, the stored defaulters are left untouched
                // and the list below still opens with its earlier contents. A null reply, or one
                // with no info key, throws instead and nothing opens.
                if (json.getString("info").equals("success"))
                {
                    // row tells how many numbered entries follow. A value of 0 clears the table
                    // and inserts nothing.
                    int rowCount = json.getInt("row");
                    // Old rows are cleared first, so the local table holds only the students in
                    // this reply.
                    db.deleteDefaulters(db);
                    // Each key carries the index as a suffix. With row 2 the loop reads name0,
                    // roll0, branch0, section0 and attendance0, then the same keys ending in 1. A
                    // missing key throws partway through: the table stays cleared, holds only the
                    // rows inserted so far, and the list does not open.
                    for (int j = 0; j < rowCount; j++) {
                        String name = json.getString("name" + j);
                        System.out.println(" mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm    " + name);
                        String roll = json.getString("roll" + j);
                        System.out.println(" mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm   " + roll);
                        String br = json.getString("branch" + j);
                        System.out.println(" mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm   " + br);
                        String sec = json.getString("section" + j);
                        System.out.println(" mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm   " + sec);
                        String att = json.getString("attendance" + j);
                        System.out.println(" mmmmmmmmmmmmmmmmmmmmmmmmmmmmmm   " + att);

                        db.insertDefaulter(name, roll, br, sec, att);

                    }
                }
                System.out.println(".................................before Launching the Defaulter Activity list...................................................");
                Intent login = new Intent(getApplicationContext(), DefaulterStudentList.class);
                // Set to 0 on every launch, whatever an earlier visit left in it.
                Identification.listOnLaterPage =0;
                System.out.println("........................................ login.....................................................");
                // finish() removes this picker, so going back from the list does not return to it.
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("........................................ 1......................................................");
                startActivity(login);
                finish();
            }
            catch (Exception e)
            {
                // Exceptions are only printed. The picker then stays open and another button can
                // be tried.
                e.printStackTrace();
            }

            return null;
        }
    }
}
