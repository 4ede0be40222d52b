/*
 * Lets a user compose a staff notice from a date line, subject and message, and either post it or
 * replace it with a blank notice on a remote servlet through an HTTP GET. Each button sets the
 * static button field to an action name and then runs the Login task. The task's doInBackground
 * branches on that name, sends the table name, action and text, and opens Successful or Error
 * depending on the reply's info field. The post button also shows a spinner that a watcher thread
 * dismisses once the task sets progressBarStatus to 100.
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

public class DrictorTeacherNotice extends AppCompatActivity {
    Context ctx;
    TextView editDate;
    EditText edittext,editsubject;
    Button post,delete;
    ProgressDialog progressBar;
    JSONParser jParser = new JSONParser();
    JSONObject json;
    /**
     * Volatile because the task's worker thread writes it while a separate watcher thread polls
     * it; 100 means the request has finished, whatever its outcome.
     */
    private volatile int progressBarStatus = 0;
    /**
     * Action name read by the task; each click handler sets it just before execute, so the task
     * sends the action of the click that started it.
     */
    static String button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_drictor_teacher_notice);
        post = (Button) findViewById(R.id.Post);
        delete = (Button) findViewById(R.id.delete);
        edittext = (EditText) findViewById(R.id.noticeEdit);
        // The message box starts with the notice currently held in
        // Identification.DrictorFacultyNotice, so posting edits the existing text.
        edittext.setText(Identification.DrictorFacultyNotice);

        this.editDate=(TextView)findViewById(R.id.noticeDate);
        this.editsubject=(EditText)findViewById(R.id.noticeSubject);

        Calendar c = Calendar.getInstance();


        // Date.toString gives space-separated fields in the order weekday, month, day of month,
        // time, zone and year. parts[0], [1], [2] and [5] build the shown date as weekday, month
        // /day /year, and the time and zone in parts[3] and [4] are not displayed.
        String tme = ""+c.getTime();
        System.out.println("date is :"+tme);
        String[] parts = tme.split("\\s++");

        String day = parts[0];
        String month = parts[1];
        String date=parts[2];
        String s=parts[3];
        String s1=parts[4];
        String year= parts[5];
        editDate.setText("   "+day+"    "+month+" /"+date+" /"+year) ;


        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                button="TeacherNoticeSubmit";
                // Reset to 0 so the watcher below waits for this request rather than seeing the
                // 100 left by an earlier one.
                progressBarStatus=0;
                progressBar = new ProgressDialog(view.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please wait.......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();

                // Polls once a second until the task reports completion, then waits two more
                // seconds and dismisses the dialog; the submit branch also dismisses it directly
                // after a success or non-success reply.
                new Thread(new Runnable() {
                    public void run() {
                        while(progressBarStatus < 100){
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        if(progressBarStatus>=100){

                            // sleep 2 seconds
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            progressBar.dismiss();
                        }
                    }
                }).start();
                new Login().execute();


            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing shows no progress dialog, yet the task still sets progressBarStatus to
                // 100 at its end.
                button = "DeletedroictorStratf";
                new Login().execute();
            }
        });
    }

    private class Login extends AsyncTask<String, String, String> {

        protected String doInBackground(String... args) {
            if (DrictorTeacherNotice.button.equals("TeacherNoticeSubmit")) {
                String url_login2 = "http://203.0.113.10:80/Attendance/DirectorNoticeServlet";
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                // t carries the table name from Identification.TableName and cutoff carries the
                // action name, so the same servlet URL serves both posting and clearing.
                params.add(new BasicNameValuePair("t", Identification.TableName));

                String sawan1 = edittext.getText().toString();
                String sawan2 = editDate.getText().toString();
                String sawan3 = editsubject.getText().toString();

                // The sent text is "Date- " plus the date line, a blank line, "Subject- " plus the
                // subject, a blank line, then " Message- " plus the body; the date line keeps the
                // leading spaces it was displayed with.
                String text = "Date- " +sawan2 + "\n\n"+"Subject- "+sawan3+ "\n\n Message- "+sawan1;

                params.add(new BasicNameValuePair("cutoff", button));

                params.add(new BasicNameValuePair("text", text));


                // If this yields null, or a reply without info, the getString below throws and the
                // catch opens Error instead.
                json = jParser.makeHttpRequest(url_login2, "GET", params);
                System.out.println("................ 7......................." + json);

                try {
                    if (json.getString("info").equals("success")) {
                        Intent login = new Intent(getApplicationContext(), Successful.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        progressBar.dismiss();
                    }
                    else {
                        Intent login = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");

                        startActivity(login);
                        progressBar.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if(DrictorTeacherNotice.button.equals("DeletedroictorStratf"))
            {
                String url_login2 = "http://203.0.113.10:80/Attendance/DirectorNoticeServlet";
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("t", Identification.TableName));

                String sawan1 = edittext.getText().toString();
                String sawan2 = editDate.getText().toString();
                String sawan3 = editsubject.getText().toString();

                String text = "Date - "+sawan2+"\n\n"+"Subject"+sawan3+"\n\n"+ sawan1;
                params.add(new BasicNameValuePair("cutoff", button));

                // Clearing sends the fixed text "No Notice " as the new notice in place of the
                // fields' contents.
                params.add(new BasicNameValuePair("text", "No Notice "));


                json = jParser.makeHttpRequest(url_login2, "GET", params);

                System.out.println("................ 7......................." + json);

                try {
                    if (json.getString("info").equals("success")) {
                        Intent login = new Intent(getApplicationContext(), Successful.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                    else {
                        Intent login = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");

                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            // Reached after either branch, including its exception path, which lets the watcher
            // thread stop polling and finish.
            progressBarStatus = 100;
            return null;
        }

    }
}
