/*
 * Lets a user pick a class and section from two spinners, then either fetch that class's homework
 * from a server or open a screen of earlier homework. The OK button turns the spinner texts into a
 * numeric class code and a section letter and shows a wait dialog. It then starts a watcher thread
 * and runs Login, which sends a GET request, copies ten homework strings into static
 * Identification fields and opens HomeWork. Login then sets progressBarStatus to 100 so the
 * watcher closes the dialog. The second button stores its choice in Identification and opens
 * PreviousHomeworkDetail.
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

public class DirectorHomeWorkPage extends AppCompatActivity {
    Button ok,previousHomework;

    Context ctx;
    EditText classname, sec;
    ProgressDialog progressBar;
    /**
     * Both background tasks share this parser and overwrite json with the latest reply, so json
     * only ever holds the most recent response.
     */
    JSONParser jParser = new JSONParser();
    JSONObject json;
    String classSection;
    /**
     * Stays 0, the int default, until a click matches a branch name; after that it keeps the last
     * matched value between clicks.
     */
    int classCode;
    static String button;
    /**
     * Written by the background task and read by the watcher thread; volatile makes the write of
     * 100 visible to the watcher's loop.
     */
    private volatile int progressBarStatus = 0;
    /**
     * Every request from Login and Login2 goes to this endpoint.
     */
    private static String url_login="http://203.0.113.10:80/Attendance/DirectorHomeWork";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_director_home_work_page);

        Spinner spinner1 = (Spinner) findViewById(R.id.spinner_brn1);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.Branches, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter1);
        spinner1.setOnItemSelectedListener(new MyOnItemSelectedListener());

        Spinner spinner2 = (Spinner) findViewById(R.id.spinner_sec1);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.Section, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
        spinner2.setOnItemSelectedListener(new MyOnItemSelectedListener());


        ok =(Button)findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // The selection is read when OK is clicked, not kept from the listener, so the
                // code always matches what the spinner shows.
                Spinner spinner = (Spinner) findViewById(R.id.spinner_brn1);
                String branch = spinner.getSelectedItem().toString();

                // Branch text becomes a class code: the nursery stages map to 21 through 24, and
                // "FIRST" through "TWELFTH" map to 1 through 12. For example, "LKG" gives 23. Text
                // matching no case leaves classCode unchanged.
                switch (branch) {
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

                Spinner spinner3 = (Spinner) findViewById(R.id.spinner_sec1);
                classSection = spinner3.getSelectedItem().toString();
                // Map section names to their letter codes
                switch (classSection) {
                    case "Lily":
                        classSection = "B";
                        break;
                    case "Rose":
                        classSection = "A";
                        break;
                    case "Tulip":
                        classSection = "C";
                        break;
                    case "Penguin":
                        classSection = "D";
                        break;
                }


                // Reset to 0 so the watcher started below waits for this request rather than
                // exiting at once on the 100 left by an earlier one.
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                // A cancelable dialog can be closed by the user before the request ends; the
                // watcher thread keeps polling regardless.
                progressBar.setCancelable(true);
                progressBar.setMessage("Please Wait...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();

                // Polls progressBarStatus once a second. Once it reaches 100, the dialog stays up
                // two more seconds and is then dismissed.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Wait until progressBarStatus reaches 100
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
                            // close the progress bar dialog
                            progressBar.dismiss();
                        }
                    }
                }).start();
                // classCode and classSection are already set at this point, so the task reads this
                // click's values.
                new Login().execute();

            }
        });
       previousHomework=(Button)findViewById(R.id.okfinalsawan);
       previousHomework.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Same branch-to-code mapping as the OK handler, repeated here for this button.
               Spinner spinner = (Spinner) findViewById(R.id.spinner_brn1);
               String branch = spinner.getSelectedItem().toString();

               switch (branch) {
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

               Spinner spinner3 = (Spinner) findViewById(R.id.spinner_sec1);
               // Unlike the OK handler, the section is not turned into a letter here, so "Rose"
               // stays "Rose" in Identification.hsec.
               classSection = spinner3.getSelectedItem().toString();

               // The choice reaches the next screen through these static fields, not through
               // Intent extras.
               Identification.homeworkClassCode=classCode;
               Identification.hsec=classSection;

               Intent login = new Intent(getApplicationContext(), PreviousHomeworkDetail.class);
               System.out.println("........................................ login.....................................................");
               // Clear activities on top of the target
               login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               System.out.println("........................................ 1......................................................");

               startActivity(login);
               // Finishing removes this screen, so going back from PreviousHomeworkDetail does not
               // return here.
               finish();


           }
       });







    }
    /**
     * Performs the same request and reply handling as Login, step for step.
     */
    private class Login2 extends AsyncTask<String, String, String> {
        protected String doInBackground(String... args) {

            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The class code is sent as text, for example 5 becomes "5"; the section letter goes
            // under facultyCode.
            params.add(new BasicNameValuePair("slcc", classCode + ""));
            params.add(new BasicNameValuePair("table", Identification.TableName));
            params.add(new BasicNameValuePair("facultyCode", classSection));

            // getting JSON Object
            json = jParser.makeHttpRequest(url_login,
                    "GET", params);
            System.out.println("................ 7......................." + json);

            try {
                // Only a reply whose info field equals "success" copies the homework fields and
                // opens HomeWork.
                if (json.getString("info").equals("success") ) {

                    Identification.home1=json.getString("home1");
                    Identification.home2=json.getString("home2");
                    Identification.home3=json.getString("home3");
                    Identification.home4=json.getString("home4");
                    Identification.home5=json.getString("home5");
                    Identification.home6=json.getString("home6");
                    Identification.home7=json.getString("home7");
                    Identification.home8=json.getString("home8");
                    Identification.home9=json.getString("home9");
                    Identification.home10=json.getString("home10");
                    Intent login = new Intent(getApplicationContext(), HomeWork.class);
                    System.out.println("........................................ login.....................................................");
                    // Clear activities on top of the target
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");

                    startActivity(login);

                }


            } catch (Exception e) {
                e.printStackTrace();
                // Any exception lands here, including a null json or a missing key, and opens the
                // Error screen.
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            // Set on every path that returns normally, so the watcher can close the dialog.
            progressBarStatus = 100;
            return null;
        }

    }
    /**
     * Fetches homework for the chosen class and section in the background and opens HomeWork on
     * success.
     */
    private class Login extends AsyncTask<String, String, String> {
        protected String doInBackground(String... args) {

            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // For example, "FIRST" with "Rose" sends slcc=1 and facultyCode=A, plus the table name
            // taken from Identification.TableName.
            params.add(new BasicNameValuePair("slcc", classCode + ""));
            params.add(new BasicNameValuePair("table", Identification.TableName));
            params.add(new BasicNameValuePair("facultyCode", classSection));

            // getting JSON Object
            json = jParser.makeHttpRequest(url_login,
                    "GET", params);
            System.out.println("................ 7......................." + json);

            try {
                // If info holds any other value, no screen is opened. Only the dialog closes,
                // through the status set below.
                if (json.getString("info").equals("success") ) {

                    // getString throws if any of home1 to home10 is missing. Fields copied before
                    // that key keep their new values, and the catch then opens Error.
                    Identification.home1=json.getString("home1");
                    Identification.home2=json.getString("home2");
                    Identification.home3=json.getString("home3");
                    Identification.home4=json.getString("home4");
                    Identification.home5=json.getString("home5");
                    Identification.home6=json.getString("home6");
                    Identification.home7=json.getString("home7");
                    Identification.home8=json.getString("home8");
                    Identification.home9=json.getString("home9");
                    Identification.home10=json.getString("home10");
                    Intent login = new Intent(getApplicationContext(), HomeWork.class);
                    System.out.println("........................................ login.....................................................");
                    // Clear activities on top of the target
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");

                    // Started from the worker thread, with FLAG_ACTIVITY_CLEAR_TOP set just above.
                    startActivity(login);

                }


            } catch (Exception e) {
                e.printStackTrace();
                // Covers both a failed request that returns null json and a reply lacking info or
                // any homeN key.
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            // Reached after success, after a non-success reply and after a caught exception. This
            // is the only signal that ends the watcher's wait.
            progressBarStatus = 100;
            return null;
        }

    }









}
