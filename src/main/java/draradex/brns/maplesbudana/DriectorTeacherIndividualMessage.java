/*
 * Lets the user type a subject and a message, stamps them with the date shown on screen, and sends
 * them to a server as one notice. onCreate fills the date label and wires the send button. Each
 * click runs a Login task that reads the three views, builds the notice text and sends it with GET
 * through JSONParser. Depending on the reply's info value it then opens Successful or Error and
 * finishes this screen.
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

public class DriectorTeacherIndividualMessage extends AppCompatActivity
{
    static String button;
    Context ctx;
    EditText sub,mess;
    TextView tv;
    Button send;
    JSONParser jParser = new JSONParser();
    JSONObject json;
    private static String url_login = "http://203.0.113.10:80/Attendance/DrictorIndividualNotice";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_driector_teacher_individual_message);
        tv = (TextView)findViewById(R.id.sawan21);
        send = (Button)findViewById(R.id.send);
        sub=(EditText)findViewById(R.id.sawan31);
        mess=(EditText)findViewById(R.id.sawan41);
        Calendar c = Calendar.getInstance();

        // Date.toString() gives day-of-week, month, day, time, zone and year separated by spaces,
        // so after the split parts[0], [1], [2], [3] and [5] hold those fields and parts[4] holds
        // the zone.
        String tme = c.getTime() + "";
        System.out.println("date is :"+tme);
        String parts[] = tme.split("\\s++");
        String dayofweek = parts[0];
        String month = parts[1];
        String year = parts[5];
        String date = parts[2];
        String time = parts[3];

        // The label reads like "   <day>    <month> /<date> /<year>". Login copies this text as it
        // stands into the notice, so it fixes the date that is sent.
        tv.setText("   "+""+dayofweek+"    "+""+month+" /"+""+date+" /"+year);


        send.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A new task is made per click because an AsyncTask instance can run only once, so
                // several clicks send several notices.
                new Login().execute();
            }
        });



    }
    /**
     * Does the network call off the UI thread. It takes no arguments and always returns null.
     */
    private class Login extends AsyncTask<String, String, String>
    {

        protected String doInBackground(String... args)
        {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("t", Identification.TableName));
            String sawan1=tv.getText().toString();
            String sawan2=sub.getText().toString();
            String sawan3=mess.getText().toString();
            // Example: subject Exam and message Bring ID give "Subject  -->Exam  ", then a line "
            // Date - " plus the label text, then Bring ID on its own line.
            String notice="Subject  -->"+sawan2+"  "+"\n Date - "+sawan1+"\n"+sawan3;

            params.add(new BasicNameValuePair("cutoff","IndividualProject"));
            params.add(new BasicNameValuePair("value",notice));
            // Reads the static code field of DirectorTecherListWithcalling at send time, so it
            // carries whatever that class last stored.
            params.add(new BasicNameValuePair("valu233",DirectorTecherListWithcalling.code));

            System.out.println("............................"+DirectorTecherListWithcalling.code);
            System.out.println("............................"+DirectorTecherListWithcalling.code);
            System.out.println("............................"+DirectorTecherListWithcalling.code);
            System.out.println("............................"+DirectorTecherListWithcalling.code);
            System.out.println("............................"+DirectorTecherListWithcalling.code);
            System.out.println("............................"+DirectorTecherListWithcalling.code);
            System.out.println("............................"+DirectorTecherListWithcalling.code);
            System.out.println("............................"+DirectorTecherListWithcalling.code);
            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................ 7......................................................"+json);

            try
            {
                // Only the exact string success opens Successful, and any other value opens Error.
                // A null reply, or one with no info key, throws here; the catch prints it and the
                // user stays on this screen.
                if(json.getString("info").equals("success"))
                {
                    Intent login = new Intent(getApplicationContext(), Successful.class);
                    System.out.println("........................................ login.....................................................");
                    // finish() removes this form, so going back from the result screen does not
                    // return to it.
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();
                }
                else
                {

                    Intent login = new Intent(getApplicationContext(), Error.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();

                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            return null;
        }

    }
}
