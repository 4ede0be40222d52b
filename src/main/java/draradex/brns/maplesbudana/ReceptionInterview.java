/*
 * Collects an interview entry with seven extra fields, shows today's date, and on Post sends
 * everything as GET parameters to the reception endpoint with cutoff "Interview". onCreate binds
 * the views, including sa7, and hooks the button. The handler sets the static button flag to
 * "Post" and starts a Login task. The task gathers the field text on a background thread, issues
 * the request through JSONParser.makeHttpRequest and opens Successful or Error according to the
 * "info" string in the reply. Binding in onCreate must come first, because the task reads the
 * views directly from the activity.
 */
package draradex.brns.maplesbudana;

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

public class ReceptionInterview extends AppCompatActivity {
    /**
     * This form binds ed7 to sa7 as well, so unlike the events and inquiry forms it fills the
     * vale9 parameter.
     */
    EditText edittext,mobile,ed2,ed3,ed4,ed5,ed6,ed7,editsubject;
    Context ctx;
    Button newbutton,deletebutton,postnutton;
    TextView editDate;
    JSONParser jParser = new JSONParser();
    JSONObject json;
    /**
     * The same endpoint serves every reception form; "cutoff" carries the form type.
     */
    private static String url_login="http://203.0.113.10:80/Attendance/Reception";
    /**
     * Static, so shared by all instances of this activity; it is set in the click handler just
     * before the task that tests it runs.
     */
    static String button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reception_interview);


        edittext= (EditText)findViewById(R.id.noticeEdit);
        editDate=(TextView)findViewById(R.id.noticeDate);
        editsubject=(EditText)findViewById(R.id.noticeSubject);
        mobile=(EditText)findViewById(R.id.sa1);
        ed2=(EditText)findViewById(R.id.sa2);
        ed3=(EditText)findViewById(R.id.sa3);
        ed4=(EditText)findViewById(R.id.sa4);
        ed5=(EditText)findViewById(R.id.sa5);
        ed6=(EditText)findViewById(R.id.sa6);
        ed7=(EditText)findViewById(R.id.sa7);

        Calendar c= Calendar.getInstance();
        // Date.toString is called through the concatenation, giving "EEE MMM dd HH:mm:ss zzz yyyy"
        // in the default zone.
        String tme=""+c.getTime();
        System.out.println("date is :"+tme);
        // Splitting on one or more whitespace characters leaves six tokens, with the day name at 0
        // and the year at 5.
        String []datte=tme.split("\\s++");
        String day1=datte[0];
        String month=datte[1];
        String date=datte[2];
        String time=datte[3];
        String zone=datte[4];
        String year=datte[5];

        // Shows day name, month, day and year; with values D, M, N, Y the text reads "   D    M /N
        // /Y".
        editDate.setText("   "+day1+"    "+month+" /"+date+" /"+year);



        postnutton=(Button)findViewById(R.id.Post);
        System.out.println("date is               ..................                                   :");
        System.out.println("date is               ..................                                   :");
        System.out.println("date is               ..................                                   :");


        postnutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Assigning the flag first makes the background check see "Post" on every task
                // launched from this button.
                button="Post";
                new Login().execute();
            }


        });
    }
    /**
     * The task takes no arguments and always returns null; all of its effects are the request and
     * the activity switch.
     */
    private class Login extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... args) {

            // With any other flag value the task returns without sending anything.
            if (button.equals("Post")) {
                List<NameValuePair> params = new ArrayList<NameValuePair>();

                String sawan = edittext.getText().toString();
                String visitorName = editsubject.getText().toString();
                String sawan1 = mobile.getText().toString();
                String sawan2 = ed2.getText().toString();
                String sawan3 = ed3.getText().toString();
                String sawan4 = ed4.getText().toString();
                // sawan5 reads sa6 and sawan6 reads sa5; they go out as vlue7 and vaue8
                // respectively, so sa6 is sent as vlue7 and sa5 as vaue8.
                String sawan5 = ed6.getText().toString();
                String sawan6 = ed5.getText().toString();
                // sa7's text is sent as vale9; vale10 stays empty.
                String sawan7=ed7.getText().toString();

                // "t" carries Identification.TableName, the subject is sent as vale and the notice
                // text as vae2, ahead of the sa fields.
                params.add(new BasicNameValuePair("t", Identification.TableName));
                params.add(new BasicNameValuePair("cutoff", "Interview"));
                params.add(new BasicNameValuePair("vale", visitorName));
                params.add(new BasicNameValuePair("vae2", sawan));
                params.add(new BasicNameValuePair("vaue3", sawan1));
                params.add(new BasicNameValuePair("vale4", sawan2));
                params.add(new BasicNameValuePair("vaue5", sawan3));
                params.add(new BasicNameValuePair("vae6", sawan4));
                params.add(new BasicNameValuePair("vlue7", sawan5));
                params.add(new BasicNameValuePair("vaue8", sawan6));
                params.add(new BasicNameValuePair("vale9", sawan7));
                params.add(new BasicNameValuePair("vale10", ""));
                System.out.println("..........." + params);
                // Waits on the worker thread for the reply and stores the parsed object in json.
                json = jParser.makeHttpRequest(url_login, "GET", params);

                // check log cat fro response
                System.out.println("........................................ 7......................................................"
                        + json);

                // check for success tag
                try {

                    // getString throws if json is null or lacks "info", so those cases go to the
                    // catch block.
                    if (json.getString("info").equals("success")) {


                        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
                        // Successful rather than adding another copy.
                        Intent i = new Intent(getApplicationContext(), Successful.class);
                        System.out.println("........................................ login.....................................................");

                        // Closing all previous activities
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        System.out.println("........................................ 1......................................................");

                        startActivity(i);
                        // The form is finished after either reply, so Back does not come back to
                        // it.
                        finish();
                    } else {
                        Intent i = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");

                        // Closing all previous activities
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        System.out.println("........................................ 1......................................................");

                        startActivity(i);
                        finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Here Error opens with no flags and this activity is not finished, leaving
                    // the form and its input underneath.
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            return null;
        }
    }
}
