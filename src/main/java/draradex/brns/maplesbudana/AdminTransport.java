/*
 * Lets an administrator choose a class and section, fetch that class's student list from the
 * server and open StudentTransportList to show it. The OK handler converts the spinner labels into
 * the codes the server expects, shows a spinner dialog with a watcher thread, and starts the Login
 * task. The task sends one GET request and clears the shared 60-row
 * Identification.directorStudentClassList. It then refills that array with name and fname pairs
 * and starts the list screen. The task sets progressBarStatus to 100 at the end, which lets the
 * watcher thread close the dialog.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AdminTransport extends AppCompatActivity {
    /**
     * The Login task does not read this field, because it declares a local URL with the same name.
     */
    private static String url_login = "http://203.0.113.10:80/Attendance/DirectorHomeWork";
    JSONParser jParser = new JSONParser();
    Context ctx;
    /**
     * Set by the OK handler from the class spinner and read by the task. If the label matches no
     * case, it keeps the value from the previous click, or 0 on the first click.
     */
    int classCode;
    /**
     * After the OK handler runs, holds a letter from A to D for a known section name, or the raw
     * label otherwise.
     */
    String classSection;
    JSONObject json;
    EditText classname;
    EditText sec;
    Button ok;
    ProgressDialog progressBar;
    static String button;
    /**
     * The Login task writes this value and the watcher thread polls it; volatile makes the final
     * 100 visible across threads.
     */
    private volatile int progressBarStatus = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_admin_transport);
        // Class spinner
        Spinner spinner = (Spinner) findViewById (R.id.spinner_brn1);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Branches, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
        // Section spinner
        Spinner sectionSpinner = (Spinner) findViewById (R.id.spinner_sec1);

        ArrayAdapter<CharSequence> sectionAdapter = ArrayAdapter.createFromResource(this, R.array.Section, android.R.layout.simple_spinner_item);
        sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sectionSpinner.setAdapter(sectionAdapter);
        sectionSpinner.setOnItemSelectedListener(new MyOnItemSelectedListener());

        ok=(Button)findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the selection when OK is pressed, so the request uses whatever both
                // spinners show at that moment.
                Spinner spinner1 = (Spinner) findViewById(R.id.spinner_brn1);
                String classValue1 = spinner1.getSelectedItem().toString();
                // Pre-school labels map to 21 through 24, and FIRST through TWELFTH map to 1
                // through 12. For example, "LKG" is sent as slcc=23 and "NINTH" as slcc=9.
                switch (classValue1) {
                    case "Play":
                      classCode = 21;
                        break;
                    case "Nursery":
                      classCode = 22;
                        break;
                    case "LKG":
                     classCode = 23;
                        break;
                    case "UKG":
                      classCode = 24;
                        break;
                    case "FIRST":
                      classCode = 1;
                        break;
                    case "SECOND":
                      classCode = 2;
                        break;
                    case "THIRD":
                      classCode = 3;
                        break;
                    case "FOURTH":
                       classCode = 4;
                        break;
                    case "FIFTH":
                       classCode = 5;
                        break;
                    case "SIXTH":
                        classCode = 6;
                        break;
                    case "SEVENTH":
                      classCode = 7;
                        break;
                    case "EIGHTH":
                      classCode = 8;
                        break;
                    case "NINTH":
                       classCode = 9;
                        break;
                    case "TENTH":
                       classCode = 10;
                        break;
                    case "ELEVENTH":
                      classCode = 11;
                        break;
                    case "TWELFTH":
                        classCode = 12;
                        break;


                }
                Spinner spinner2 = (Spinner) findViewById(R.id.spinner_sec1);
                // An unknown section name is sent as it is
                classSection = spinner2.getSelectedItem().toString();
                // Converts in two steps, name to index and then index to letter. For example,
                // "Lily" gives index 1 and is sent as B, while "Rose" gives index 0 and is sent as
                // A. An unmatched name keeps -1, so neither switch changes it.
                int sectionIndex = -1;
                switch (classSection) {
                    case "Lily":
                        sectionIndex = 1;
                        break;
                    case "Rose":
                        sectionIndex = 0;
                        break;
                    case "Tulip":
                        sectionIndex = 2;
                        break;
                    case "Penguin":
                        sectionIndex = 3;
                        break;
                }
                switch (sectionIndex) {
                    case 0:
                        classSection = "A";
                        break;
                    case 1:
                        classSection = "B";
                        break;
                    case 2:
                        classSection = "C";
                        break;
                    case 3:
                        classSection = "D";
                        break;
                }
                // Uses the same dialog scheme as the student detail form: reset the shared status,
                // poll it every second, then dismiss two seconds after the task sets it to 100.
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please Wait...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                new Thread(new Runnable() {
                    public void run() {
                        while (progressBarStatus < 100) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }


                        }
                        if (progressBarStatus >= 100) {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            progressBar.dismiss();
                        }
                    }
                }).start();

                // The request runs on the AsyncTask worker thread while the dialog and the watcher
                // thread keep running.
                new Login().execute();
            }
        });
    }

    private class Login extends AsyncTask<String, String,   String> {
        @Override
        protected String doInBackground(String... args) {
// Row counter for the copy loop below.
int i=0;
            // This local URL shadows the field, so the request goes to the transport list
            // endpoint.
            String url_login="http://203.0.113.10:80/Attendance/AdminTransportlist";
            List<NameValuePair> params2 = new ArrayList<NameValuePair>();
            // The class code is sent as decimal text, and the section letter is sent under the key
            // facultyCode.
            params2.add(new BasicNameValuePair("slcc", ""+classCode));
            params2.add(new BasicNameValuePair("table", Identification.TableName));
            params2.add(new BasicNameValuePair("facultyCode",classSection));
            json = jParser.makeHttpRequest(url_login, "GET", params2);

            // All 60 rows are reset to "NO" before filling, so rows beyond this reply's count
            // never keep names from an earlier class.
            for(int m=0;m<60;m++)
            {
                for(int k=0;k<2;k++) {
                    Identification.directorStudentClassList[m][k] = "NO";
                }
            }
            new DataBase(ctx);
            try {
                if (json.getString("info").equals("success")) {
                    // The server's row count is capped at the array length. A reply reporting 75
                    // rows copies only the first 60, and a count of 0 leaves every row as "NO".
                    int rows = Math.min(json.getInt("row"), Identification.directorStudentClassList.length);
                    for (i=0;i<rows;i++) {
                        // Row i reads the keys "name"+i and "fname"+i, for example name0 and
                        // fname0 for the first row. The fname value is stored in column 1.
                        String name = json.getString("name" + i);
                        Identification.directorStudentClassList[i][0]=name;
                        String roll = json.getString("fname" + i);
                        Identification.directorStudentClassList[i][1]=roll;
                    }
                    Intent intent = new Intent(getApplicationContext(),
                            StudentTransportList.class);
                    System.out
                            .println("........................................ login.....................................................");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out
                            .println("........................................ 1......................................................");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(),
                            StudentTransportList.class);
                    System.out
                            .println("........................................ login.....................................................");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out
                            .println("........................................ 1......................................................");
                    startActivity(intent);
                }
            }catch (Exception e) {
                // A null reply, or one missing a key, ends up here and opens Error. Any rows
                // copied before the failure stay in the shared array.
                e.printStackTrace();
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            // Reached after the success, non-success and exception paths, so the watcher thread
            // always finishes and closes the dialog.
            progressBarStatus = 100;
            return null;
        }
    }
}
