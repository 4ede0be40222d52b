/*
 * Fetches the student list for a chosen class and section, then opens StudentListWithClickButton5.
 * onCreate fills the spinners and wires the OK button. Its handler maps the selections to a class
 * code and section letter, shows a spinner dialog with a watcher thread, and starts the Login
 * task. Login sends the codes as a GET request, clears Identification.directorStudentClassList and
 * fills it with name and roll pairs from the reply before it starts the next activity. The task
 * and the watcher share progressBarStatus, which the task sets to 100 when it finishes.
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
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class NewStudentAwardPic extends AppCompatActivity {
    JSONParser jParser;
    Button showListButton;
    Context ctx;
    JSONObject json;

    /**
     * Sent as "facultyCode": the section letter, or the raw spinner text when the name matches no
     * case.
     */
    String classSection;
    /**
     * Sent as "slcc". It starts at 0 and keeps its last value when the branch text matches no
     * case.
     */
    int classCode;
    ProgressDialog progressBar;
    /**
     * Written by the Login thread and polled by the watcher; volatile makes the final write of 100
     * visible to the poller.
     */
    private volatile int progressBarStatus;
    /**
     * Static, so it is shared by all instances and reachable as NewStudentAwardPic.button. The
     * click handler sets it to "first" before each request.
     */
    static String button ;
    public NewStudentAwardPic() {

        jParser =new JSONParser();
        progressBarStatus =0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the click handler and Login can pass this activity to DataBase.
        ctx=this;

        setContentView(R.layout.activity_new_student_award_pic);

        // The switch statements in the click handler match these resource strings exactly, so the
        // resource entries and the cases have to agree.
        Spinner spinner = (Spinner) findViewById(R.id.spinner_brn1);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Branches, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());


        Spinner sectionSpinner = (Spinner) findViewById(R.id.spinner_sec1);
        ArrayAdapter<CharSequence> sectionAdapter = ArrayAdapter.createFromResource(this, R.array.Section, android.R.layout.simple_spinner_item);
        sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sectionSpinner.setAdapter(sectionAdapter);
        sectionSpinner.setOnItemSelectedListener(new MyOnItemSelectedListener());

        showListButton = (Button)findViewById(R.id.ok);
        showListButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //get the database class instance
                new DataBase(ctx);

                Spinner classSpinner = (Spinner) findViewById(R.id.spinner_brn1);
                // Pre-primary labels map to 21 to 24 and FIRST to TWELFTH to 1 to 12. For example,
                // "Nursery" gives 22 and "FIFTH" gives 5.
                String brnch = classSpinner.getSelectedItem().toString();
                //converting brnch car into string

                switch (brnch) {
                    case "Play":
                        classCode=21;
                        break;
                    case "Nursery":
                        classCode=22;
                        break;
                    case "LKG":
                        classCode=23;
                        break;
                    case "UKG":
                        classCode=24;
                        break;
                    case "FIRST":
                        classCode=1;
                        break;
                    case "SECOND":
                        classCode=2;
                        break;
                    case "THIRD":
                        classCode=3;
                        break;
                    case "FOURTH":
                        classCode=4;
                        break;
                    case "FIFTH":
                        classCode=5;
                        break;
                    case "SIXTH":
                        classCode=6;
                        break;
                    case "SEVENTH":
                        classCode=7;
                        break;
                    case "EIGHTH":
                        classCode=8;
                        break;
                    case "NINTH":
                        classCode=9;
                        break;
                    case "TENTH":
                        classCode=10;
                        break;
                    case "ELEVENTH":
                        classCode=11;
                        break;
                    case "TWELFTH":
                        classCode=12;
                        break;
                }
                Spinner spinnerc = (Spinner) findViewById(R.id.spinner_sec1);
                classSection = spinnerc.getSelectedItem().toString();
                // an unknown section name is sent as selected
                int sectionIndex=-1;
                // The name goes to an index and then to a letter: "Rose" becomes "A", "Lily" "B",
                // "Tulip" "C" and "Penguin" "D".
                switch (classSection)
                {
                    case "Lily":
                        sectionIndex=1;
                        break;
                    case "Rose":
                        sectionIndex=0;
                        break;
                    case "Tulip":
                        sectionIndex=2;
                        break;
                    case "Penguin":
                        sectionIndex=3;
                        break;

                }
                switch (sectionIndex)
                {
                    case 0:
                        classSection ="A";
                        break;
                    case 1:
                        classSection ="B";
                        break;
                    case 2:
                        classSection="C";
                        break;
                    case 3:
                        classSection="D";
                        break;
                }


                button ="first";
                // prepare for a progress bar dialog
                progressBarStatus = 0;
                // The flag was reset just above, so a 100 left by a previous request cannot make
                // the new watcher close this dialog immediately.
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please Wait...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                // Polls once a second until Login writes 100, sleeps two seconds, then dismisses
                // the dialog.
                new Thread(new Runnable() {
                    public void run() {
                        while (progressBarStatus < 100) {

                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        // process completed
                        if (progressBarStatus >= 100) {
                            // sleep 2 seconds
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
                // Runs after classCode and classSection are set, so doInBackground sends this
                // click's selection.
                new Login().execute();
            }
        });



    }


    /**
     * Runs the request, fills the shared list and picks the next screen, all inside
     * doInBackground, which returns null.
     */
    private class Login extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {

            String url_login = "http://203.0.113.10:80/Attendance/DirectorStudentList";

            // Building Parameters
            List<NameValuePair> params33 = new ArrayList<NameValuePair>();

            // The class code goes as decimal text, for example "23" for LKG.
            params33.add(new BasicNameValuePair("slcc", ""+classCode));
            params33.add(new BasicNameValuePair("table", Identification.TableName));
            params33.add(new BasicNameValuePair("facultyCode", classSection));
            // getting JSON Object
            json = jParser.makeHttpRequest(url_login, "GET", params33);

            System.out.println("........................................7......................................................" + json);

            //empty the previous entries

            for(int j=0;j<60;j++) {
                // Blanks rows 0 to 59 in both columns before parsing, so a shorter reply cannot
                // leave entries from an earlier, longer list behind. A reply of 3 rows leaves rows
                // 3 to 59 as empty strings.
                for (int k = 0; k < 2; k++) {
                    Identification.directorStudentClassList[j][k] = "";
                }
            }

            // Declared outside the loop. "row" is read from json again on every iteration.
            int k=0;
            String value;
            new DataBase(ctx);


            try {
                // Checking if valid then other wise return
                if (json.getString("info").equals("success")){

                    // For row = 2, the loop reads name0, roll0, name1 and roll1 into [0][0],
                    // [0][1], [1][0] and [1][1]: column 0 holds names and column 1 rolls. A
                    // missing key throws JSONException, which jumps to the catch and opens Error,
                    // and the rows filled so far stay in place.
                    for(; k<json.getInt("row");k++){
                        String key = "name";
                        key =key.concat(""+k);
                        value = json.getString(key);
                        Identification.directorStudentClassList[k][0]=value;

                        key="roll";
                        key =key.concat(""+k);
                        value = json.getString(key);
                        Identification.directorStudentClassList[k][1]=value;

                    }



                    Intent login = new Intent(getApplicationContext(),
                            StudentListWithClickButton5.class);
                    System.out.println("........................................ login.....................................................");
                    // Closing all previous activities
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");

                    // The list is fully written before this call, so the started activity finds
                    // the new rows in Identification.directorStudentClassList.
                    startActivity(login);



                } else {
                    // Here an "info" other than "success" opens Error, whereas the registration
                    // screen opens nothing in that case.
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            } catch(Exception e){
                e.printStackTrace();
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            // Reached after success, a non-success reply and caught exceptions, so the dialog
            // closes two seconds later in each of those cases.
            progressBarStatus = 100;
            return null;
        }

    }

}
