/*
 * Lets an administrator pick a class and a section from two spinners and then opens the homework
 * editing screen for that pair. The OK handler turns the spinner texts into a numeric class code
 * and a section letter. It keeps them in instance fields and in the static classcode and
 * sectioncode strings, shows a spinner dialog and starts AdminHomeWorkEditing. A watcher thread
 * polls the volatile progressBarStatus and closes the dialog two seconds after the handler sets it
 * to 100. The inner Login task sends the same pair to the server with GET and, on a success reply,
 * copies ten homework strings into Identification before opening the editing screen.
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

public class AdminHomeworkClass extends AppCompatActivity {

    /**
     * Numeric class code from the last OK press; it starts at 0 and is reused when the selected
     * class text matches no case.
     */
    int classCode;
    /**
     * Section sent to the server: a letter A to D for a known section name, otherwise the spinner
     * text unchanged.
     */
    String classSection;
    JSONParser jParser = new JSONParser();
    Context ctx;
    /**
     * Endpoint the Login task queries with GET, passing the class code, table name and section.
     */
    private static String url_login = "http://203.0.113.10:80/Attendance/DirectorHomeWork";
    /**
     * Reply of the last Login request; it is read for its info and home1 to home10 keys.
     */
    JSONObject json;
    Button ok;
    ProgressDialog progressBar;
    /**
     * Shared with the watcher thread started on each OK press; volatile so that the 100 written on
     * the UI thread is seen by the polling loop, which could otherwise keep the dialog open.
     */
    private volatile int progressBarStatus=0;
    EditText classname;


    EditText sec;


    /**
     * Static copies of the chosen class code and section, kept as strings so they outlive this
     * instance and can be read without a reference to it.
     */
    static String classcode,sectioncode,button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;


        setContentView(R.layout.activity_admin_homework_class);
        // Both spinners take their items from string-array resources; the OK handler reads their
        // current selection directly through findViewById.
        Spinner spinner = (Spinner) findViewById(R.id.spinner_brn1);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.Branches, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());

        Spinner spinner2 = (Spinner) findViewById(R.id.spinner_sec1);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.Section, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
        spinner2.setOnItemSelectedListener(new MyOnItemSelectedListener());

        ok=(Button) findViewById(R.id.ok);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)

            {
                Spinner sp = (Spinner) findViewById(R.id.spinner_brn1);
                // getSelectedItem() gives null when the spinner is empty, so toString() here
                // assumes the array resource has at least one item.
                String brn = sp.getSelectedItem().toString();
                // an unknown class keeps the previous class code
                int c = classCode;
                // Pre-school classes map to 21 to 24, and FIRST to TWELFTH map to 1 to 12; for
                // example Nursery gives 22 and NINTH gives 9. Matching is exact and
                // case-sensitive, as with any String switch.
                switch (brn) {
                    case "Play":
                        c = 21;
                        break;
                    case "Nursery":
                        c = 22;
                        break;
                    case "LKG":
                        c = 23;
                        break;
                    case "UKG":
                        c = 24;
                        break;
                    case "FIRST":
                        c = 1;
                        break;
                    case "SECOND":
                        c = 2;
                        break;
                    case "THIRD":
                        c = 3;
                        break;
                    case "FOURTH":
                        c = 4;
                        break;
                    case "FIFTH":
                        c = 5;
                        break;
                    case "SIXTH":
                        c = 6;
                        break;
                    case "SEVENTH":
                        c = 7;
                        break;
                    case "EIGHTH":
                        c = 8;
                        break;
                    case "NINTH":
                        c = 9;
                        break;
                    case "TENTH":
                        c = 10;
                        break;
                    case "ELEVENTH":
                        c = 11;
                        break;
                    case "TWELFTH":
                        c = 12;
                        break;

                }

                classCode = c;

                Spinner sp2 = (Spinner) findViewById(R.id.spinner_sec1);
                String brn2 = sp2.getSelectedItem().toString();
                // an unknown section name is sent as it is
                classSection = brn2;
                // -1 means no known section name matched, which leaves classSection at the spinner
                // text because the second switch has no case for it.
                int sectionIndex = -1;

                // Two steps map a name to a letter: the name picks an index, and the index picks
                // the letter, so Tulip gives 2 and then C.
                switch (brn2) {
                    case "Rose":
                        sectionIndex = 0;
                        break;
                    case "Lily":
                        sectionIndex = 1;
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

                // Reset before the watcher starts, so that a 100 left from an earlier press does
                // not make the new watcher skip its polling loop.
                progressBarStatus=0;
                progressBar =new ProgressDialog(v.getContext());
                // Cancelable, so the user can close the dialog by hand before the watcher does.
                progressBar.setCancelable(true);
                progressBar.setMessage("Logging .......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();


                // Watcher thread: it checks progressBarStatus once a second, and after the value
                // reaches 100 it waits two more seconds and dismisses the dialog. An interrupt
                // only prints a trace, and the loop goes on.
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

                {



                    // Concatenating with an empty string gives the int's decimal text; for example
                    // class code 7 becomes the string 7.
                    classcode=""+classCode;
                    sectioncode=classSection;

                    Intent login = new Intent(getApplicationContext(), AdminHomeWorkEditing.class);
                    System.out.println("........................................ login.....................................................");
                    // If AdminHomeWorkEditing is already in the task, FLAG_ACTIVITY_CLEAR_TOP
                    // closes the activities above it rather than stacking a second copy on top.
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    // Set after startActivity, so the watcher closes the dialog roughly one to
                    // three seconds later: up to one second until its next check, plus its
                    // two-second wait.
                    progressBarStatus = 100;

                }

            }

        });


    }
    /**
     * Background request for the homework of the chosen class and section. It reads classCode and
     * classSection as they are when it runs, so the OK handler's values must be set first.
     */
    private class Login extends AsyncTask<String, String, String> {

        protected String doInBackground(String... args) {

            {
                // slcc carries the class code, table carries Identification.TableName and
                // facultyCode carries the section letter; the static strings are refreshed to
                // match.
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("slcc",""+classCode));
                classcode=""+classCode;
                params.add(new BasicNameValuePair("table",Identification.TableName));
                params.add(new BasicNameValuePair("facultyCode", classSection));
                sectioncode=classSection;
                // Runs on the AsyncTask worker thread, so the blocking network call stays off the
                // UI thread.
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("................ 7......................." + json);

                try {
                    // Only an info value of success fills Identification. Any other reply, a
                    // missing key or a failed request ends in the catch or falls through with
                    // nothing changed, and the task returns null either way.
                    if (json.getString("info").equals("success")) {

                        // All ten keys home1 to home10 must be present: getString throws on the
                        // first missing one, which leaves the earlier fields already overwritten
                        // and skips the navigation.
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


                        // Started only after all ten fields are stored, so they are set before the
                        // editing screen starts.
                        Intent login = new Intent(getApplicationContext(), AdminHomeWorkEditing.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            return null;
        }}


}
