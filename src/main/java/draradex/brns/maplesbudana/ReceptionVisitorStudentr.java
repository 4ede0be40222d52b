/*
 * Collects a visitor's details from a form, shows today's date, and on Post sends the fields to a
 * server from a background task. The click listener sets the static button to "Post" before
 * starting Login, and doInBackground only sends when it sees that value. The reply's "info" field
 * picks the next screen: "success" opens Successful, anything else opens Error, and in both cases
 * this form is closed.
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

public class ReceptionVisitorStudentr extends AppCompatActivity {

    JSONObject json;
    /**
     * Static, so one value is shared by every instance of this screen. It is read on the
     * background thread, and the listener must set it before calling execute.
     */
    static String button;
    /**
     * Each view is sent under its own key: editsubject as vale, edittext as vae2, mobile as vaue3,
     * ed2 as vale4, ed3 as vaue5, ed4 as vae6, ed5 as vlue7 and ed6 as vaue8.
     */
    EditText edittext,mobile,ed2,ed3,ed4,ed5,ed6,ed7,editsubject;
    TextView editDate;
    Button postnutton,deletebutton,newbutton;

    Context ctx;
    JSONParser jParser=new JSONParser();
    /**
     * The endpoint that every Post request goes to.
     */
    private static  String url_login="http://203.0.113.10:80/Attendance/Reception";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reception_visitor_studentr);

        edittext=(EditText)findViewById(R.id.noticeEdit);
        editDate=(TextView)findViewById(R.id.noticeDate);
        editsubject=(EditText)findViewById(R.id.noticeSubject);
        mobile=(EditText)findViewById(R.id.sa1);
        ed2=(EditText)findViewById(R.id.sa2);
        ed3=(EditText)findViewById(R.id.sa3);
        ed4=(EditText)findViewById(R.id.sa4);
        ed5=(EditText)findViewById(R.id.sa5);
        ed6=(EditText)findViewById(R.id.sa6);


        // Date.toString gives the pattern "EEE MMM dd HH:mm:ss zzz yyyy", so splitting on runs of
        // whitespace yields six tokens in a fixed order: day name, month, day of month, time, zone
        // and year.
        Calendar c = Calendar.getInstance();
        String tme="" + c.getTime();
        System.out.println("date is :" + tme );
        String[] parts = tme.split("\\s++");
        String day=parts[0];
        String month=parts[1];
        String date=parts[2];
        String time=parts[3];
        String zone=parts[4];
        String year=parts[5];

        // The label shows only the day name, month, day of month and year. The time and zone
        // tokens are left out.
        editDate.setText("   "+day+"    "+month+" /"+date+" /"+year);
        postnutton=(Button)findViewById(R.id.Post);

        System.out.println("date is               ..................                                   :");
        System.out.println("date is               ..................                                   :");
        System.out.println("date is               ..................                                   :");

        postnutton.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v){

                // The task checks this value, so it must be set before execute.
                button="Post";
                new Login().execute();

            }


        });


    }


    /**
     * The task does all of its work in doInBackground, including starting the next activity and
     * finishing this one. It always returns null.
     */
    private class Login extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... args) {

            // Nothing is sent for any other action value.
            if (button.equals("Post")) {

                List<NameValuePair> params = new ArrayList<NameValuePair>();
                String sawan1=edittext.getText().toString();
                String sawan3=editsubject.getText().toString();
                String mobileNumber=mobile.getText().toString();
                String address=ed2.getText().toString();
                String governmentId=ed3.getText().toString();
                String organisation=ed4.getText().toString();
                String moreDetails=ed6.getText().toString();
                String otherDetails=ed5.getText().toString();

                // The first two keys are the same on every request: the table name from
                // Identification and the fixed category "Student".
                params.add(new BasicNameValuePair("t", Identification.TableName));
                params.add(new BasicNameValuePair("cutoff", "Student"));

                params.add(new BasicNameValuePair("vale",sawan3));
                params.add(new BasicNameValuePair("vae2", sawan1));


                params.add(new BasicNameValuePair("vaue3", mobileNumber));
                params.add(new BasicNameValuePair("vale4", address));

                params.add(new BasicNameValuePair("vaue5", governmentId));
                params.add(new BasicNameValuePair("vae6", organisation));
                params.add(new BasicNameValuePair("vlue7", otherDetails));
                params.add(new BasicNameValuePair("vaue8", moreDetails));
                // Both trailing keys are always sent, always empty.
                params.add(new BasicNameValuePair("vale9", ""));
                params.add(new BasicNameValuePair("vale10", ""));


                System.out.println("..........."+params);




                // getting JSON Object

                json= jParser.makeHttpRequest(
                        url_login, "GET", params);

                System.out.println(
                        "........................................ 7......................................................"
                                + json);
                Intent login;
                try
                {
                    // If json is null, getString throws NullPointerException. If "info" is
                    // missing, it throws JSONException. Either one ends up in the catch below.
                    if (json.getString("info").equals("success")) {

                        login = new Intent(getApplicationContext(), Successful.class);
                        System.out.println(
                                "........................................ login.....................................................");
                        // With FLAG_ACTIVITY_CLEAR_TOP, if Successful is already in the task, the
                        // activities above it are removed instead of a second copy being stacked.
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println(
                                "........................................ 1......................................................");
                        startActivity(login);
                        // Finishing here means Back does not return to the filled-in form.
                        finish();
                    }
                    else
                    {
                        login = new Intent(getApplicationContext(), Error.class);
                        System.out.println(
                                "........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println(
                                "........................................ 1......................................................");
                        startActivity(login);
                        finish();
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    // Unlike the two branches above, this path does not call finish, so the form
                    // stays under the Error screen.
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }



            }
            return null;


        }

    }
}
