/*
 * Splash screen that reports today's date to the server, then moves on to the main screen.
 * onCreate splits the current date into day, month and year strings and stores them in fields. It
 * then starts the Login task, which sends those fields as a GET request. SplashDelay opens
 * MainActivity after three seconds. The request and the delay run independently, so the splash
 * never waits for the server, and request failures are ignored.
 */
package draradex.brns.maplesbudana;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class Launching extends AppCompatActivity
{
    String dayss;
    String monss;
    String yearss;




    private static String url_login="http://203.0.113.10:80/Attendance/Automaticdateinsert";


    JSONParser jParser = new JSONParser();
    JSONObject json;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        System.out.println(".............11");System.out.println(".............11");System.out.println(".............11");



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launching);

        System.out.println(".............122");System.out.println(".............122");System.out.println(".............122");

        // The pattern gives an eight-digit date, an underscore and a six-digit time. Splitting on
        // the underscore yields the date part at index 0 and the time part at index 1.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss" );
        String redate =df.format(Calendar.getInstance().getTime() );
        String[] dateParts= redate.split("_");

            System.out.println(dateParts[0]);
        System.out.println(dateParts[1]);


        System.out.println( "alexgray  alex" );

        // Characters 0–4 are the year, 4–6 the month and 6 onward the day. Each is zero-padded, so
        // month three becomes "03".
        yearss = dateParts[0].substring(0,4);
        monss = dateParts[0].substring(4,6);
        dayss = dateParts[0].substring(6);

        System.out.println( "alexgray year "+ yearss );
        System.out.println( "alexgray year "+ monss );
        System.out.println( "alexgray year "+ dayss );

        redate = dayss+"/"+monss+"/"+yearss;

            // Started after the three fields are set, because doInBackground reads them.
            new Login().execute();

        System.out.println(redate);

        new SplashDelay().start();

    }



    private class Login extends AsyncTask<String  , String , String > {

        protected String doInBackground(String ...params) {



            System.out.println("........................................ 6......................................................");

            List<NameValuePair> params1 = new ArrayList<NameValuePair>();



            // The day, month and year go out as parameters u, p and b.
            params1.add(new BasicNameValuePair("u",dayss));
            params1.add(new BasicNameValuePair("p",monss));
            params1.add(new BasicNameValuePair("b",yearss));



            //getting json response


            json=jParser.makeHttpRequest(url_login,"GET",params1);

            // Only a success reply prints anything. Other replies, a null reply or a parse failure
            // fall into the empty catch, and the app carries on.
            try {
                if (json.getString("info").equals("success")) {

                    System.out.println(".............");System.out.println(".............");System.out.println(".............");System.out.println("......alex.......");System.out.println(".............");System.out.println(".............");

                }

            } catch (Exception e) {

            }

            return null;

        }
    }
    class SplashDelay extends Thread
    {
        public void run()
        {
            try
            {
                // Sleeps 3000 ms, then opens MainActivity. finish() then removes the splash, so
                // Back from the main screen does not return here.
                sleep(3000);
                Intent i = new Intent(Launching.this, MainActivity.class);
                startActivity(i);
                finish();
            }
            catch (Exception ex){}
        }
    }

}
