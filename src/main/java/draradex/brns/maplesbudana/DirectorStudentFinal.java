/*
 * Lets the user pick a class and a section from two spinners, then fetches that class's student
 * list from a server and shows it in StudentListWithClickButton. The click handler converts the
 * spinner labels into the classCode and classSection fields, shows a spinner dialog with a watcher
 * thread, and starts Login. Login sends those fields and clears the shared
 * Identification.directorStudentClassList table. It then fills that table with names and roll
 * numbers from the reply. Finally it sets progressBarStatus to 100 so that the watcher can dismiss
 * the dialog.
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

public class DirectorStudentFinal extends AppCompatActivity {
    Context ctx;
    ProgressDialog progressBar;
    /**
     * volatile so that the background task's write of 100 is seen by the watcher thread that polls
     * it.
     */
    private volatile int progressBarStatus = 0;
    JSONParser jParser = new JSONParser();
    JSONObject json;
    Button listButton;
    /**
     * Read by Login as the slcc parameter; if the selected label matches no case below, the value
     * from the previous click (0 at first) is sent.
     */
    int classCode;
    String classSection;
    static String button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       ctx =this;
        setContentView(R.layout.activity_director_student_final);
        Spinner spinner = (Spinner) findViewById(R.id.spinner_brn1);
        // Branch labels come from the Branches string array; the switch below must match those
        // strings exactly, including case.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.Branches, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
        Spinner spinner2=(Spinner)findViewById(R.id.spinner_sec1);
        ArrayAdapter<CharSequence> adapter2=ArrayAdapter.createFromResource(this,
                R.array.Section,android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
        spinner2.setOnItemSelectedListener(new MyOnItemSelectedListener());
        listButton=(Button)findViewById(R.id.button26);
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataBase dbh = new DataBase(ctx);
                Spinner sp = (Spinner) findViewById(R.id.spinner_brn1);
                String value = sp.getSelectedItem().toString();
                // Maps each label to a numeric code, e.g. "Play" gives 21 and "THIRD" gives 3.
                switch (value) {
                    case "Play":
                        classCode = 21;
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

                Spinner sp2 = (Spinner) findViewById(R.id.spinner_sec1);
                classSection = sp2.getSelectedItem().toString();
                // -1 marks a label that matched none of the four names; the second switch then
                // leaves classSection as the raw spinner text.
                int option = -1;
                switch (classSection) {
                    case "Rose":
                        option = 0;
                        break;
                    case "Lily":
                        option = 1;
                        break;
                    case "Tulip":
                        option = 2;
                        break;
                    case "Penguin":
                        option = 3;
                        break;
                }
                // Second step of the section mapping, e.g. "Lily" gives option 1 and then
                // classSection "B".
                switch (option) {
                    case 0:
                        classSection="A";
                        break;
                    case 1:
                        classSection="B";
                        break;
                    case 2:
                        classSection="C";
                        break;
                    case 3:
                        classSection="D";
                        break;
                }
                button="first";
                // Reset so that a value of 100 left by an earlier request does not end the new
                // watcher loop at once.
                progressBarStatus = 0;
                progressBar = new ProgressDialog(view.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please Wait...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                // Checks the flag every second until Login sets it to 100, then waits two more
                // seconds and dismisses the dialog.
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
                new DirectorStudentFinal.Login().execute();
            }
        });
    }
    /**
     * Fetches the student list for classCode and classSection and copies it into
     * Identification.directorStudentClassList before opening the list screen.
     */
    private class Login extends AsyncTask<String, String, String> {
        protected String doInBackground(String... args) {
            String url_login = "http://203.0.113.10:80/Attendance/DirectorStudentList";
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The class code is sent as text, e.g. 21 becomes "21"; the section letter goes under
            // the facultyCode key.
            params.add(new BasicNameValuePair("slcc", classCode+""));
            params.add(new BasicNameValuePair("table", Identification.TableName));
            params.add(new BasicNameValuePair("facultyCode", classSection));
            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println(
                    "........................................" + 7 + "......................................................"
                            + json);
            // Clears rows 0 to 59 before the reply is read, so names from an earlier query are
            // gone even if this one fails or returns fewer rows.
            for(int sa=0;sa<60 ;sa++) {
                for(int sawa=0;sawa<2 ;sawa++) {

                    Identification.directorStudentClassList[sa][sawa] = "";
                }
            }
            int k=0;
            new DataBase(ctx);
                try {
                    // getString throws when json is null or lacks "info", which sends control to
                    // the catch and opens Error; a reply other than "success" opens nothing.
                    if (json.getString("info").equals("success"))
                    {
                        // The reply is flat: with row = 3, the keys name0..name2 and roll0..roll2
                        // fill rows 0 to 2, with column 0 holding the name and column 1 the roll.
                        // A row count beyond the array's length throws and takes the Error path.
                        for (k = 0; k < json.getInt("row"); k++)
                    {
                        Identification.directorStudentClassList[k][0]=json.getString("name"+k);
                        Identification.directorStudentClassList[k][1]=json.getString("roll"+k);

                    }
                        // The list screen is started only after every row has been copied, so the
                        // table is filled before it opens.
                        Intent login = new Intent(getApplicationContext(), StudentListWithClickButton.class);
                        System.out.println("........................................ login.....................................................");
                        // Clears History of Activity
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);

                }
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            // Set after success or after a caught exception, letting the watcher thread end its
            // loop and dismiss the dialog.
            progressBarStatus = 100;
            return null;
        }
    }
}
