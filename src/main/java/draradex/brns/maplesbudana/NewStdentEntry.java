/*
 * Registers a new student with a remote endpoint. onCreate fills the class and section spinners
 * and wires the button. The click handler maps the selections to codes, builds an id and password
 * from the name and admission number, shows a spinner dialog and starts the Login task. The
 * handler stores every value in fields before calling execute, and Login's doInBackground reads
 * those fields to build the GET request, so the fields have to be set first. A watcher thread and
 * the task share the volatile progressBarStatus: the task sets it to 100 when it is done, and the
 * thread then closes the dialog.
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
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class NewStdentEntry extends AppCompatActivity{
    /**
     * Endpoint handed to makeHttpRequest with method GET, together with the nine form values and
     * the table name.
     */
    private static String url_login = "http://203.0.113.10:80/Attendance/ApplicationStudentEntry";
    EditText name;
    EditText fathername ;
    EditText admission ;
    EditText mobile ;
    EditText teacherCode;
    Button btn;
    Context ctx;
    JSONObject json;
    JSONParser jParser =new JSONParser();
    ProgressDialog progressBar;
    /**
     * Written by the Login task's background thread and polled by the watcher thread. Because it
     * is volatile, the watcher is guaranteed to see the task's final write of 100 and leave its
     * loop.
     */
    private volatile int progressBarStatus;
    /**
     * Snapshots of the form, taken on each click; Login reads these fields instead of the views.
     */
    String studentName,fatherNameText,mobileText,admissionText,teacherCodeText,fullName;
    String studentid,studentpassword;
    int mobbb,studentAdmissionNumber,tecccc;

    /**
     * Sent as f9: the section letter, or the raw spinner text when the name matches no case.
     */
    String classSection;
    /**
     * Sent as f8. It starts at 0 and keeps its last value when the branch text matches no case.
     */
    int classCode;
    public NewStdentEntry() {
        progressBarStatus =0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_stdent_entry);
        name = (EditText)findViewById(R.id.namet);
        fathername = (EditText)findViewById(R.id.fatername);
        admission= (EditText)findViewById(R.id.admission);
        mobile= (EditText)findViewById(R.id.mobile);
        teacherCode= (EditText)findViewById(R.id.classteachercode);
        btn= (Button)findViewById(R.id.btn);


        // Both spinners take their entries from array resources, and the click handler's switch
        // statements match on those exact strings. Renaming an entry in R.array.Branches or
        // R.array.Section therefore changes what code is sent.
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

        // Runs the whole registration on each press: it reads the spinners and fields, validates
        // the admission number and derives the credentials. It then starts the dialog, its watcher
        // thread and the Login task.
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                //to get the student id and password
                Spinner classSpinner = (Spinner)findViewById(R.id.spinner_brn1);
                // The label is mapped below: pre-primary labels get 21 to 24 and FIRST to TWELFTH
                // get 1 to 12, so "UKG" gives 24 and "TENTH" gives 10.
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
                Spinner spinnerc = (Spinner)findViewById(R.id.spinner_sec1);
                classSection = spinnerc.getSelectedItem().toString();
                // an unknown section name is sent as selected
                int sectionIndex=-1;
                // Two steps turn the name into a letter: the first switch gives an index and the
                // second gives the letter. So "Rose" becomes 0 then "A", "Lily" 1 then "B",
                // "Tulip" 2 then "C", and "Penguin" 3 then "D".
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
                        classSection ="C";
                        break;
                    case 3:
                        classSection ="D";
                        break;
                }

                // now getting the values of text in string
                studentName=name.getText().toString();
                System.out.println(studentName);
                fatherNameText=fathername.getText().toString();
                System.out.println(fatherNameText);
                mobileText=mobile.getText().toString();
                System.out.println(mobileText);
                admissionText=admission.getText().toString();
                System.out.println(admissionText);
                teacherCodeText=teacherCode.getText().toString();
                System.out.println(teacherCodeText);
                //now name to be stored in strring
                fullName=studentName;

                //now trim the string and remove all spaces for the id


                studentName=studentName.trim();
                // Removes every whitespace run, inner ones included, for the id only. fullName
                // keeps the text exactly as typed, so "Sam Lee" is sent as f1 while the id uses
                // "SamLee".
                studentName =studentName.replaceAll("\\s+", "");
                System.out.println("name string vlaue :"+studentName);
                int admissionNumber;
                // Integer.parseInt accepts only an optional sign and digits within int range.
                // Inputs such as " 105", "10a" or "99999999999" therefore show the toast and
                // return before any dialog or request.
                try {
                    admissionNumber=Integer.parseInt(admissionText);
                } catch (NumberFormatException e) {
                    Toast.makeText(NewStdentEntry.this, "Enter the admission number in digits", Toast.LENGTH_LONG).show();
                    return;
                }
                studentAdmissionNumber=admissionNumber;
                // With the name "Sam Lee" and admission "007", parsing drops the leading zeros:
                // the id is "SamLee7@maples" and the password "7@maples", while f4 still carries
                // the raw text "007".
                studentid =studentName+admissionNumber+"@maples";
                studentpassword =admissionNumber+"@maples";
                System.out.println("Student id "+studentid);
                Toast.makeText(NewStdentEntry.this, "You clicked yes Register", Toast.LENGTH_LONG).show();

                // prepare for a progress bar dialog
                progressBarStatus = 0;
                // The flag is reset just above, so a 100 left over from an earlier click cannot
                // make the new watcher dismiss this dialog at once.
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please Wait...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                // The watcher polls the flag once a second until Login sets it to 100, then waits
                // two more seconds before dismissing. If the task never reaches that assignment,
                // the dialog stays open until the user cancels it.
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
                // Started after all fields are set, so doInBackground sees this click's values.
                new NewStdentEntry.Login().execute();

            }
        });



    }


    /**
     * Sends the registration and opens the next screen from the background thread. It returns null
     * and has no onPostExecute, so every outcome is handled inside doInBackground.
     */
    private class Login extends AsyncTask<String, String, String> {



        @Override
        protected String doInBackground(String... params) {

            // Building Parameters
            List<NameValuePair> params33 = new ArrayList<NameValuePair>();
            // Keys f1 to f9 carry, in order: full name, father's name, mobile, admission text,
            // teacher code, generated id, password, class code and section. The table name comes
            // from Identification.TableName.
            params33.add(new BasicNameValuePair("table", Identification.TableName));
            params33.add(new BasicNameValuePair("f1", fullName));
            params33.add(new BasicNameValuePair("f2", fatherNameText));
            params33.add(new BasicNameValuePair("f3", mobileText));
            params33.add(new BasicNameValuePair("f4", admissionText));
            params33.add(new BasicNameValuePair("f5", teacherCodeText));
            params33.add(new BasicNameValuePair("f6", studentid));
            params33.add(new BasicNameValuePair("f7", studentpassword));
            params33.add(new BasicNameValuePair("f8", ""+classCode));
            params33.add(new BasicNameValuePair("f9", classSection));
            // getting JSON Object
            json = jParser.makeHttpRequest(url_login, "GET", params33);

            System.out.println("................ 7......................."+json);


            try {

                // Only an "info" value of "success" opens Successful; any other value opens
                // nothing, and the dialog simply closes later. A null json or a missing "info" key
                // throws inside the try, and the catch opens Error instead.
                if (json.getString("info").equals("success")){
                    Intent login = new Intent(getApplicationContext(),
                            Successful.class);
                    System.out.println("........................................ login.....................................................");
                    // Closing all previous activities
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");

                    startActivity(login);

                }
            } catch(Exception e){
                e.printStackTrace();
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            // Reached after both success and caught failure, so the watcher stops polling and
            // dismisses the dialog two seconds later.
            progressBarStatus = 100;
            return null;
        }

    }

}
