/*
 * Lets the user pick one of nine attendance cut-offs, then fetches the matching defaulters from
 * the server in the background, replaces the locally stored defaulter rows with them and opens
 * DefaulterStudentList. Each button's listener only stores its cut-off in the cutoff field and
 * starts a new Login task, which reads that field when it runs. The server reply is a flat JSON
 * object whose per-student values sit under keys numbered from zero. Any exception during the
 * request or parsing sends the user to the Error screen instead.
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

public class DefaulterCutOf extends AppCompatActivity {
    Button one, two,three,four,five,six,severn,nine,eight;
    /**
     * Shared by every Login task this screen starts; the parsed reply is kept in the json field.
     */
    JSONParser jParser = new JSONParser();
    JSONObject json;
    /**
     * Queried with GET; the table name and the cut-off travel as the parameters t and cutoff.
     */
    private static String url_login = "http://203.0.113.10:80/Attendance/Defaulter";
    Context ctx;
    static String button;
    ProgressDialog progressBar;
    private int progressBarStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_defaulter_cut_of);
        one = (Button) findViewById(R.id.button1);
        two = (Button) findViewById(R.id.button2);
        three = (Button) findViewById(R.id.button3);
        four = (Button) findViewById(R.id.button4);
        five = (Button) findViewById(R.id.button5);
        six = (Button) findViewById(R.id.button6);
        severn = (Button) findViewById(R.id.button7);
        eight = (Button) findViewById(R.id.button8);
        nine = (Button) findViewById(R.id.button9);
        // Buttons one to nine map to cut-offs 35, 50, 60, 70, 75, 80, 85, 90 and 95 in that order;
        // severn is bound to button7, eight to button8 and nine to button9.
        one.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {

                cutoff = 35;
                new Login().execute();
            }
        });

        two.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {

                cutoff = 50;
                new Login().execute();
            }
        });
        three.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {

                cutoff = 60;
                new Login().execute();
            }
        });
        four.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {

                cutoff = 70;
                new Login().execute();
            }
        });
        five.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {

                cutoff = 75;
                new Login().execute();

            }
        });
        six.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {

                cutoff = 80;

                new Login().execute();
            }
        });
        severn.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {

                cutoff = 85;
                new Login().execute();
            }
        });
        eight.setOnClickListener(new Button.OnClickListener() {

            public void onClick(View v) {

                cutoff = 90;
                new Login().execute();
            }
        });
        nine.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                cutoff = 95;
                new Login().execute();
            }
        });
    }
    /**
     * Written by a click listener on the main thread and read by doInBackground, so the value sent
     * is whatever it holds when the task runs.
     */
    int cutoff;

    // Fetches the defaulters below the selected cut-off, stores them locally and opens the list
    private class Login extends AsyncTask<String, String, String> {

        protected String doInBackground(String... args) {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("t", Identification.TableName));
            // Sent as decimal text, so a tap on button five sends cutoff=75.
            params.add(new BasicNameValuePair("cutoff", cutoff + ""));
            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................ 7......................................................"+json);
            try {
                // getString throws when info is absent, which ends in the catch block; any value
                // other than success skips the database step but still opens the list with
                // whatever rows were stored before.
                if (json.getString("info").equals("success")) {
                    // row gives the number of students; with row 3 the keys read are name0 to
                    // name2, and likewise for roll, branch, section and attendance.
                    int loop = json.getInt("row");

                    DataBase db = new DataBase(ctx);
                    // Cleared first so the list holds only the rows of this reply, not ones left
                    // from an earlier cut-off.
                    db.deleteDefaulters(db);
                    for (int j = 0; j < loop; j++) {
                        String name = json.getString("name" + j);
                        String roll = json.getString("roll" + j);
                        String br = json.getString("branch" + j);
                        String sec = json.getString("section" + j);
                        String att=json.getString("attendance"+j);
                        db.insertDefaulter(name, roll, br, sec, att);
                    }
                }
                System.out.println(".................................before Launching the Defaulter Activity list...................................................");
                Intent login = new Intent(getApplicationContext(),DefaulterStudentList.class);
                System.out.println("........................................ login.....................................................");
                // With FLAG_ACTIVITY_CLEAR_TOP, if the list screen is already in the task, the
                // screens above it are closed rather than a second copy being stacked on top.
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("........................................ 1......................................................");
                startActivity(login);
                // Finishing removes this screen, so Back from the list does not return to the
                // cut-off buttons.
                finish();
            }
            catch (Exception e){
                // A null response or a missing key lands here, and then the error screen opens
                // instead of the list.
                e.printStackTrace();
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            return null;
        }
    }

}
