/*
 * Lets the user pick a class and a section, then asks the server for that class's students and
 * opens the student list. The button handler turns the spinner text into a numeric class code and
 * a one-letter section. It then shows a spinner dialog, starts a watcher thread and runs the Login
 * task. The task fills Identification.directorStudentClassList, opens the list screen, and sets
 * progressBarStatus to 100. The watcher polls that field to know when to close the dialog.
 * classCode and classSection are written on the UI thread before the task starts, and the task
 * reads them in the background.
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

public class ImageUpdateStudentClassList extends AppCompatActivity
{

    Button showListButton;
    JSONObject json ;
    Context ctx;
    int classCode;
    String classSection;

    JSONParser jParser = new JSONParser();
    ProgressDialog progressBar;
    static String button;
    /**
     * Volatile because the background task writes it and the watcher thread reads it. Without
     * this, the watcher might never see the task's final value of 100.
     */
    private volatile int progressBarStatus =0 ;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_update_student_class_list);


        Spinner spinner = (Spinner) findViewById(R.id.spinner_brn1);



        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.Branches, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());


        Spinner spinner1 = (Spinner) findViewById(R.id.spinner_sec1);



        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.Section, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        spinner1.setAdapter(adapter1);
        spinner1.setOnItemSelectedListener(new MyOnItemSelectedListener());


        showListButton=(Button)findViewById(R.id.button26);


        showListButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                DataBase dbb=new DataBase(ctx);


                Spinner sp = (Spinner)findViewById(R.id.spinner_brn1);
                String brn=sp.getSelectedItem().toString();

                // Maps the spinner text to a class code: "SEVENTH" gives 7 and "Play" gives 21.
                // Text that matches no case leaves classCode at its previous value, which is 0 on
                // the first click.
                switch (brn)
                {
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
                }

                Spinner sp1 = (Spinner)findViewById(R.id.spinner_sec1);
                classSection=sp1.getSelectedItem().toString();

                int sectionIndex= -1;

                // Two steps: the spinner name picks an index, then the index picks a letter. For
                // example, "Lily" gives 1, which gives "B". A name outside the four cases leaves
                // the index at -1, and the raw spinner text is sent as the section.
                switch(classSection)
                {
                    case "Rose":sectionIndex=0;
                        break;
                    case "Lily":sectionIndex=1;
                        break;

                    case "Tulip":sectionIndex=2;
                        break;

                    case "Penguin":sectionIndex=3;
                        break;
                }

                switch (sectionIndex)
                {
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


                button="first";


                // Reset before the watcher starts. Otherwise a second click after a finished
                // request would see 100 and close the new dialog almost at once.
                progressBarStatus = 0;
                progressBar = new ProgressDialog(view.getContext());
                // Cancelable, so the user can close the dialog before the request finishes; the
                // task keeps running either way.
                progressBar.setCancelable(true);
                progressBar.setMessage("Please Wait...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();

                new Thread(new Runnable() {
                    public void run() {

                        // Checks the shared status once a second. After the task sets 100, the
                        // dialog closes within roughly two to three seconds.
                        while (progressBarStatus < 100)
                        {

                            try
                            {
                                Thread.sleep(1000);
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }

                        if( progressBarStatus >= 100)
                        {
                            try
                            {
                                Thread.sleep(2000);
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                            progressBar.dismiss();
                        }

                    }
                }).start();
                // Started after the watcher thread, so the dialog is already showing while the
                // request runs.
                new Login().execute();



            }
        });

    }

    private class Login extends AsyncTask<String  , String , String > {

        protected String doInBackground(String ...params)
            {
                String url_login = "http://203.0.113.10:80/Attendance/DirectorStudentList";
                {
                    List<NameValuePair> params1 = new ArrayList<NameValuePair>();

                    // Sends slcc as the numeric class code, table as Identification.TableName, and
                    // facultyCode as the section letter.
                    params1.add(new BasicNameValuePair("slcc",classCode+""));
                    params1.add(new BasicNameValuePair("table",Identification.TableName));
                    params1.add(new BasicNameValuePair("facultyCode",classSection));

                    json = jParser.makeHttpRequest(url_login, "GET", params1);

                    System.out.println("........................................7......................................................" + json);

                    // Clears every slot first, so names from an earlier, longer class cannot
                    // remain below a shorter new list.
                    for (int row = 0; row < 60; row++)
                    {
                        for (int column = 0; column < 2; column++)
                        {
                            Identification.directorStudentClassList[row][column] = "";
                        }
                    }


                    DataBase db = new DataBase(ctx);

                    try
                    {
                        // The reply must have info equal to "success". Any other value skips the
                        // fill and the navigation, and only the dialog closes. A null reply or a
                        // missing key throws, and the catch below opens the error screen.
                        if (json.getString("info").equals("success"))
                        {
                            // The reply's "row" count drives keys name0/roll0, name1/roll1 and so
                            // on. For example, row = 2 fills rows 0 and 1 and leaves rows 2 to 59
                            // as "".
                            for (int i = 0; i < json.getInt("row"); i++)
                            {
                                String name = json.getString("name" + i);
                                Identification.directorStudentClassList[i][0] = name;

                                String rool = json.getString("roll" + i);
                                Identification.directorStudentClassList[i][1] = rool;

                            }

                            Intent login = new Intent(getApplicationContext(), StudentListWithClickButton4.class);
                            System.out.println("........................................ login.....................................................");
                            // Clears any activities above an existing instance of the list screen
                            // in the back stack, so repeated searches do not stack list screens.
                            login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            System.out.println("........................................ 1......................................................");
                            startActivity(login);

                        }




                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        startActivity(new Intent(getApplicationContext(), Error.class));
                    }
                }
                // Runs after success, after a non-success reply, and after a caught exception, so
                // the watcher thread ends and the dialog closes in each of these cases.
                progressBarStatus = 100;
                return null;
            }




        }
}
