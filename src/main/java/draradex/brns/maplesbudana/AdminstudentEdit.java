/*
 * Lets the user pick a class and a section from two spinners and turn them into a numeric class
 * code and a section letter. It then fetches that class's student list in the background into the
 * shared table Identification.directorStudentClassList and opens StudentListWithClickButton2. The
 * click handler must set classCode and classSection before it starts Login, because the task reads
 * those fields when it runs. A progress dialog opened on the same click is closed by a polling
 * thread once the task sets progressBarStatus to 100.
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

public class AdminstudentEdit extends AppCompatActivity {
    Context ctx;
    JSONParser jParser = new JSONParser();
    /**
     * Keeps the code from the last click; a label that matches no case below leaves it unchanged,
     * which is 0 on the first click.
     */
    int classCode;
    ProgressDialog progressBar;
    String classSection;
    /**
     * Static, so every instance shares it; it is set to "first" on each click, and this file never
     * reads it.
     */
    static String button ;
    Button showListButton;
    /**
     * Volatile because the AsyncTask thread writes it while a separate polling thread reads it in
     * a loop.
     */
    private volatile int progressBarStatus = 0;

    JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctx = this;




        setContentView(R.layout.activity_adminstudent_edit);


        Spinner spinner = (Spinner) findViewById(R.id.spinner_brn1);
        // The spinner labels come from R.array.Branches and must match the switch cases in the
        // click handler exactly, or no class code is chosen.
        ArrayAdapter<CharSequence> classAdapter = ArrayAdapter.createFromResource(this, R.array.Branches, android.R.layout.simple_spinner_item);
        classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(classAdapter);
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());

        Spinner spinner2 = (Spinner) findViewById(R.id.spinner_sec1);
        ArrayAdapter<CharSequence> sectionAdapter = ArrayAdapter.createFromResource(this, R.array.Section, android.R.layout.simple_spinner_item);
        sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(sectionAdapter);
        spinner2.setOnItemSelectedListener(new MyOnItemSelectedListener());



        showListButton = (Button) findViewById(R.id.button26);
        showListButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DataBase db = new DataBase(ctx);

                //fetch entered details


                Spinner sp = (Spinner) findViewById(R.id.spinner_brn1);
                String value = sp.getSelectedItem().toString();

                // Preschool labels map to 21-24 and the grades FIRST to TWELFTH map to 1-12. For
                // example, "LKG" gives 23, so the request carries slcc=23.
                switch (value) {
                    case "Play":classCode = 21; break;
                    case "Nursery":classCode = 22; break;
                    case "LKG":classCode = 23; break;
                    case "UKG":classCode = 24; break;

                    case "FIRST":classCode = 1; break;
                    case "SECOND": classCode = 2; break;
                    case "THIRD":classCode = 3; break;
                    case "FOURTH":classCode = 4; break;
                    case "FIFTH":classCode = 5; break;
                    case "SIXTH":classCode = 6; break;
                    case "SEVENTH":classCode = 7; break;
                    case "EIGHTH":classCode = 8; break;
                    case "NINTH":classCode = 9; break;
                    case "TENTH":classCode = 10; break;
                    case "ELEVENTH":classCode = 11; break;
                    case "TWELFTH":classCode = 12; break;

                }



                Spinner sp2 = (Spinner) findViewById(R.id.spinner_sec1);
                classSection = sp2.getSelectedItem().toString();

                // Section names become single letters, for example "Tulip" becomes "C". Any other
                // label is sent unchanged as facultyCode.
                switch (classSection) {
                    case "Rose":classSection = "A"; break;
                    case "Lily": classSection = "B"; break;
                    case "Tulip":classSection = "C";break;
                    case "Penguin":classSection = "D";break;

                }


                button = "first";

                //progress start



                progressBarStatus =0;
                progressBar = new ProgressDialog(view.getContext());
                // The user can close the dialog early; the polling thread still calls dismiss
                // later.
                progressBar.setCancelable(true);


                progressBar.setMessage("Logging .......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();


                // Checks once a second until Login sets the status to 100, then waits two more
                // seconds and closes the dialog from this worker thread. The dialog therefore
                // stays up at least two seconds after the task ends.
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

                //progress end
                new Login().execute();


            }
        });





    }

    /**
     * Runs the student-list request off the UI thread, fills the shared table and chooses the next
     * screen.
     */
    private class Login extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... args) {
            String url_login = "http://203.0.113.1:80/Attendance/DirectorStudentList";


            List<NameValuePair> params = new ArrayList<>();

            // slcc carries the numeric class code, facultyCode the section letter and table the
            // name held in Identification.TableName.
            params.add(new BasicNameValuePair("slcc", classCode + ""));
            params.add(new BasicNameValuePair("table", Identification.TableName));
            params.add(new BasicNameValuePair("facultyCode", classSection));

            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................7......................................................" + json);
            int i;
            int k;

            // Blanks rows 0-59 in both columns before filling, so names from an earlier class
            // don't show up under the new one.
            for (i = 0; i<60; i++)
            {
                for(k=0; k<2 ; k++)
                {
                    Identification.directorStudentClassList [i][k] = "";

                }
            }


            k=0;
            DataBase db = new DataBase(ctx);
            try {

                String info = json.getString("info");

                if (info.equals("success")) {

                    // Caps the row count at the table size. If the reply reports 75 rows and the
                    // table holds 60, only rows 0-59 are read.
                    int row = Math.min(json.getInt("row"), Identification.directorStudentClassList.length);


                    // Reply keys are indexed, such as name0/roll0 and name1/roll1; column 0 gets
                    // the name and column 1 the roll. A missing key throws and jumps to the catch,
                    // so rows after it stay blank.
                    for( k = 0 ; k< row ; k++)
                    {
                        String namekey = "name"+k;
                        String name = json.getString(namekey);
                        Identification.directorStudentClassList[k][0]=name;

                        String rollkey = "roll"+k;
                        String roll = json.getString(rollkey);
                        Identification.directorStudentClassList[k][1]=roll;

                    }




                    // Both branches open the same list screen; after a non-success reply the table
                    // is still all blank.
                    Intent login = new Intent(getApplicationContext(), StudentListWithClickButton2.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);

                } else {
                    Intent login = new Intent(AdminstudentEdit.this.getApplicationContext(), StudentListWithClickButton2.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while reading the reply, including a missing "info" key, sends the
                // user to the Error screen.
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            // Reached after both branches and after a caught exception, so the polling thread
            // always gets its signal to close the dialog.
            progressBarStatus = 100;

            return null;


        }}

}
