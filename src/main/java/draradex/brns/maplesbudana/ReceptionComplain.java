/*
 * Collects a complaint entry from a form, shows the current day and date, and on Post sends every
 * field to the Reception servlet with cutoff "complain" from a background task. The reply's info
 * field decides the next screen: "success" opens Successful and anything else opens Error, and
 * both close this form.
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

public class ReceptionComplain extends AppCompatActivity {

    EditText edittext, mobile,editsubject;
    TextView editDate;
    Context ctx;
    Button newbutton, deletebutton, postnutton;
    EditText ed2, ed3, ed4, ed5, ed6, ed7;

    /**
     * Mode checked by Login; the only click handler sets it to "Post" before the task runs.
     */
    static String button;
    JSONObject json;
    JSONParser jParser = new JSONParser();
    private static String url_login = "http://203.0.113.10:80/Attendance/Reception";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reception_complain);
        edittext = (EditText) findViewById(R.id.noticeEdit);
        editDate = (TextView) findViewById(R.id.noticeDate);
        editsubject = (EditText) findViewById(R.id.noticeSubject);

        mobile = (EditText) findViewById(R.id.sa1);
        ed2 = (EditText) findViewById(R.id.sa2);
        ed3 = (EditText) findViewById(R.id.sa3);
        ed4 = (EditText) findViewById(R.id.sa4);
        ed5 = (EditText) findViewById(R.id.sa5);
        ed6 = (EditText) findViewById(R.id.sa6);


        Calendar c = Calendar.getInstance();
        String date;
        String Currently;
        // Takes the text of java.util.Date.toString, which has six space-separated tokens:
        // weekday, month, day of month, time, zone and year.
        date = c.getTime() + "";

        System.out.println("date is :" + date);
        // Splits on runs of whitespace, so ar[0] to ar[5] map to those six tokens. Time and zone
        // are read but not shown.
        String[] ar = date.split("\\s++");

        String day = ar[0];
        String month = ar[1];
        String date1 = ar[2];
        String time = ar[3];
        String TimeZone = ar[4];
        String year = ar[5];
        // The label is three spaces, the weekday, four spaces, then month, day and year separated
        // by " /".
        Currently = "   " + day + "    " + month + " /" + date1 + " /" + year;
        editDate.setText(Currently);

        postnutton = (Button) findViewById(R.id.Post);
        postnutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button = "Post";

                new ReceptionComplain.Login().execute();

            }
        });


    }

    private class Login extends AsyncTask<String, String, String> {


        /**
         * Sends the request only for the "Post" mode; any other mode does nothing. The method
         * returns null on both paths.
         */
        protected String doInBackground(String... args) {

            if (button.equals("Post")) {

                List<NameValuePair> params = new ArrayList<NameValuePair>();
                // Form-to-key mapping: noticeSubject goes as value and noticeEdit as value2. sa1
                // goes as value3, and sa2 to sa4 go as value4 to value6. sa5 (otherDetails) goes
                // as value7 and sa6 (moreDetails) as value8. value9 and value10 are always empty.
                String details = edittext.getText().toString();
                String visitorName = editsubject.getText().toString();
                String mobileNumber = mobile.getText().toString();
                String address, governmentId, organisation, otherDetails, moreDetails;
                address = ed2.getText().toString();
                governmentId = ed3.getText().toString();
                organisation = ed4.getText().toString();
                moreDetails = ed6.getText().toString();
                otherDetails = ed5.getText().toString();

                params.add(new BasicNameValuePair("t", Identification.TableName));
                params.add(new BasicNameValuePair("cutoff", "complain"));
                params.add(new BasicNameValuePair("value", visitorName));
                params.add(new BasicNameValuePair("value2", details));
                params.add(new BasicNameValuePair("value3", mobileNumber));
                params.add(new BasicNameValuePair("value4", address));
                params.add(new BasicNameValuePair("value5", governmentId));
                params.add(new BasicNameValuePair("value6", organisation));
                params.add(new BasicNameValuePair("value7", otherDetails));
                params.add(new BasicNameValuePair("value8", moreDetails));
                params.add(new BasicNameValuePair("value9", ""));
                params.add(new BasicNameValuePair("value10", ""));

                System.out.println("..........." + button);
                System.out.println("..........." + visitorName);
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("........................................ 7......................................................" + json);
                try {
                    // Both reply outcomes finish this form after starting the next screen.
                    if (json.getString("info").equals("success")) {

                        Intent login = new Intent(getApplicationContext(), Successful.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(login.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        finish();
                    } else {

                        Intent login = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(login.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);

                        finish();

                    }
                } catch (Exception e) {
                    // An exception, such as a reply with no info key, opens Error but leaves the
                    // form open with its entries.
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }

            return null;
        }
    }

}
