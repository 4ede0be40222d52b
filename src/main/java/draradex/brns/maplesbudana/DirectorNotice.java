/*
 * Lets a user compose a notice with a subject, a body and the current date, and post it to a
 * server, or replace the server's notice with "No Notice". Each button stores its action in the
 * static button field and then starts a Login task, whose doInBackground reads that field to
 * choose the request. The Post click also shows a spinner dialog and starts a watcher thread that
 * polls progressBarStatus. The task sets that flag to 100 when it finishes, which lets the watcher
 * dismiss the dialog. On a "success" reply the task opens Successful, otherwise Error.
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
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class DirectorNotice extends AppCompatActivity {
    EditText edittext;
    TextView editDate;
    EditText editsubject;
    Context ctx;
    Button newbutton, deletebutton, postButton;
    ProgressDialog progressBar;
    /**
     * Written by the background task and read by the watcher thread; volatile makes the task's
     * final write of 100 visible to the polling loop.
     */
    private volatile int progressBarStatus = 0;
    JSONParser jParser = new JSONParser();
    JSONObject json;
    private static String url_login = "http://203.0.113.10:80/Attendance/DirectorNoticeServlet";
    /**
     * Shared between the click handlers and Login: it must be set before execute() is called,
     * since doInBackground branches on "Post" or "Delete".
     */
    static String button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_director_notice);
        edittext = (EditText) findViewById(R.id.noticeEdit);
        editDate = (TextView) findViewById(R.id.noticeDate);
        editsubject=(EditText)findViewById(R.id.noticeSubject);
        Calendar c = Calendar.getInstance();
        String tme=c.getTime()+"";
        System.out.println("date is :"+tme);
        // Date.toString() gives the form "EEE MMM dd HH:mm:ss zzz yyyy", so splitting on runs of
        // whitespace yields six parts in the order read below; only the weekday, month, day of
        // month and year are shown.
        String[] parts = tme.split("\\s++");
        String day =parts[0];
        String month=parts[1];
        String date=parts[2];
        String time=parts[3];
        String zone=parts[4];
        String year=parts[5];
        editDate.setText("   "+day+"    "+month+" /"+date+" /"+year);
        deletebutton=(Button)findViewById(R.id.delete);
        postButton=(Button)findViewById(R.id.Post);
        System.out.println("date is               ..................                                   :");
        System.out.println("date is               ..................                                   :");
        System.out.println("date is               ..................                                   :");
        postButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                button="Post";
                // Reset before each post so that a value of 100 left by an earlier request does
                // not end the new watcher loop at once.
                progressBarStatus = 0;
                progressBar = new ProgressDialog(arg0.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please wait.......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                // Watcher thread: checks the flag once a second until the task sets it to 100,
                // then waits a further two seconds before dismissing the dialog.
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
                // Runs the request off the UI thread; button was set to "Post" just above.
                new DirectorNotice.Login().execute();
            }
        });
        // Delete sends its request without creating a progress dialog.
        deletebutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                button="Delete";
                new DirectorNotice.Login().execute();
            }
        });
    }
    /**
     * Sends the notice request in the background and navigates on the reply's "info" field; it
     * ends by setting progressBarStatus to 100.
     */
    private class Login extends AsyncTask<String, String, String> {
        protected String doInBackground(String... args) {
            if(button.equals("Post")) {


                List<NameValuePair> params = new ArrayList<NameValuePair>();
                // The table name comes from Identification and is sent with both actions.
                params.add(new BasicNameValuePair("t", Identification.TableName));
                String sawan1 = edittext.getText().toString();
                String sawan2 = editDate.getText().toString();
                String sawan3 = editsubject.getText().toString();
                String sawan;
                // The posted value joins the three fields into one string: a subject line, then a
                // date line, then the body, separated by newline characters.
                sawan = "Subject  -->" + sawan3 + "  \n Date - " + sawan2 + "\n" + sawan1;
                params.add(new BasicNameValuePair("cutoff", "Post"));
                params.add(new BasicNameValuePair("value", sawan));
                System.out.println("..........." +button);
                System.out.println("..........." +sawan);
                // Sent as a GET with the keys t, cutoff and value; cutoff tells the server which
                // action to perform.
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("........................................ 7......................................................" + json);
                try {
                    // getString throws if json is null or has no "info" key, and the catch then
                    // opens Error. FLAG_ACTIVITY_CLEAR_TOP in both branches clears activities
                    // above the target if it is already on the stack, and finish() closes this
                    // screen.
                    if (json.getString("info").equals("success")) {
                        Intent login = new Intent(getApplicationContext(
                        ), Successful.class);
                        System.out.println("........................................ login.....................................................");
                        // Clears History of Activity
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        progressBar.dismiss();
                        finish();
                    }
                    else {
                        Intent login = new Intent(getApplicationContext(
                        ), Error.class);
                        System.out.println("........................................ login.....................................................");
                        // Clears History of Activity
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        progressBar.dismiss();
                        finish();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else
            if(button.equals("Delete")) {
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("t", Identification.TableName));
                String sawan=""  ;
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("value", "No Notice"));
                System.out.println("..........." +button);
                System.out.println("..........." +sawan);
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("........................................ 7......................................................" + json);
                try {
                    if (json.getString("info").equals("success")) {
                        Intent login = new Intent(getApplicationContext(
                        ), Successful.class);
                        System.out.println("........................................ login.....................................................");
                        // Clears History of Activity
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            // Reached after either branch, including after a caught exception, so the watcher
            // thread stops polling and dismisses the dialog.
            progressBarStatus = 100;
            return null;
        }
    }
}
