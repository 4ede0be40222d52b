/*
 * Shows one student's name, roll number and last recorded attendance, all read from static fields
 * of HodStudentAttendanceEditing, and lets the user choose present or absent. On update it sends
 * that choice, with today's day of month and month, to the server in a background AsyncTask. sawan
 * holds the chosen status and mohit records whether a choice has been made. While the request
 * runs, a spinner dialog is shown and a separate thread polls progressBarStatus once per second,
 * dismissing the dialog two seconds after the task sets it to 100. The task opens Successful or
 * Error depending on the "info" field of the JSON reply.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class HODStudentAttendanceEditingPage extends AppCompatActivity {

    /*      Variable    Declarations    */

    TextView  status;
    Button present;
    Button absent;
    Button update;
    TextView name;
    TextView roll;
    TextView att;
    Context ctx;
    TextView last;
    ProgressDialog progressBar;

    /*     Asyntasks Attributes    */

    JSONObject json;
    JSONParser jParser = new JSONParser();
    private static String url_login = "http://203.0.113.10:80/Attendance/StudentSubjectSetting";


   /**
    * Status sent under "stauts": 1 after Present, 0 after Absent, and 2 until either button has
    * been pressed.
    */
   int sawan=2;

    /**
     * Written by the task's worker thread and read by the polling thread; volatile so the poller
     * sees the final write of 100.
     */
    private volatile int progressBarStatus=0;

/**
 * Becomes 1 once Present or Absent is tapped; the update button does nothing while it is 0.
 */
int mohit=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_hodstudent_attendance_editing_page);


/* Find ID's fo all veriables*/

        present =(Button)findViewById(R.id.present);
        absent =(Button)findViewById(R.id.absent);
        update = (Button)findViewById(R.id.finalupade);

        name = (TextView)findViewById(R.id.studentname);
        roll = (TextView)findViewById(R.id.studentroll);
        att = (TextView)findViewById(R.id.finalupade);
        status = (TextView)findViewById(R.id.textView19);

        last = (TextView)findViewById(R.id.textView14);



        name.setText(HodStudentAttendanceEditing.name);

        // "0" shows Absent and any other value shows Present; equals is called on the static
        // value, so it must be non-null when this page starts.
        if (HodStudentAttendanceEditing.status.equals("0")){
            last.setText("Absent");
        }else{
            last.setText("Present");
        }


        roll.setText(HodStudentAttendanceEditing.rollno);
        status.setText("Please Click Reqired Button");




        present.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status.setText("Status is : PRESENT");
                sawan=1;
                mohit=1;
            }
        });



        absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status.setText("Status is : Absent");
                sawan=0;
                mohit=1;
            }
        });


        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Without a prior choice no dialog is shown and no request is sent.
                if (mohit!=0){

                    // Reset so that a poller started by this press waits for this request rather
                    // than seeing 100 left from an earlier one.
                    progressBarStatus=0;
                    progressBar = new ProgressDialog(arg0.getContext());
                   progressBar.setCancelable(true);
                    progressBar.setMessage("Please wait a moment.......");
                    progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressBar.setProgress(0);
                    progressBar.setMax(100);
                    progressBar.show();


                    // Loops with one-second sleeps until the task sets progressBarStatus to 100,
                    // then sleeps two more seconds before dismissing the dialog.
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




                // Started right after the poller so the dialog and the request run at the same
                // time; each press creates a new task.
                new Login().execute();}





            }

        });



    }

    /**
     * Returns false for every menu item, so no item is handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }


    private class Login extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... args) {



            // Date.toString gives day name, month abbreviation, two-digit day of month, time, zone
            // and year separated by spaces; splitting on whitespace puts the month abbreviation at
            // index 1 and the day of month at index 2.
            Calendar c = Calendar.getInstance();
            String tme = c.getTime()+"";
            String [] parts = tme.split("\\s++");
            String day = parts[0];
            String month = parts[1];
            String date = parts[2];
            String time = parts[3];


            String sawan2=sawan+"";



            List<NameValuePair> params = new ArrayList<NameValuePair>();

            // Keys are sent exactly as written, as query parameters of a GET request.
            params.add(new BasicNameValuePair("u", HodStudentAttendanceEditing.Searchroll));
            params.add(new BasicNameValuePair("p", Identification.TableName));
            params.add(new BasicNameValuePair("d", date));
            params.add(new BasicNameValuePair("m", month));
            params.add(new BasicNameValuePair("id", "HODStudentAttendanceEditingPage"));
            params.add(new BasicNameValuePair("code", Identification.FianlUserCode));
            params.add(new BasicNameValuePair("stauts", sawan2));




            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................ 7......................................................" + json);

            try {


                String info = json.getString("info");

                System.out.println("........................................ 7......................................................"+info);
                // Any value other than "success" opens Error; both branches set
                // FLAG_ACTIVITY_CLEAR_TOP and finish this page.
                if(info.equals("success"))
                {

                    Intent login = new Intent(getApplicationContext(), Successful.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Close all views before launching every

                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();


                }else{
                    Intent login = new Intent(getApplicationContext(), Error.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Close all views before launching every

                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();

                }
            } catch (JSONException e) {


                e.printStackTrace();
                // On a malformed reply Error is started without finishing, so this page stays on
                // the back stack.
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            // Signals the polling thread to dismiss the dialog; reached after either branch or
            // after a JSONException.
            progressBarStatus = 100;
            return null;
        }

    }
}
