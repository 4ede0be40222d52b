/*
 * Shows up to ten homework lines for a chosen date and lets the user fetch the lines for another
 * date from a web endpoint. When the screen is created, its text views are filled from
 * Identification's static home1 to home10 fields. The show button reads day, month and year from
 * three spinners and compares them with today's date, then either reloads the screen or starts
 * Login. Login sends the date together with Identification's table, class code and section values.
 * On success it writes the returned lines back into those same static fields and restarts this
 * activity, so onCreate displays them.
 */
package draradex.brns.maplesbudana;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class PreviousHomeworkDetail extends AppCompatActivity {

    String selectedDay,selectedMonth,selectedYear;

    TextView homeworkLine1,homeworkLine2,homeworkLine3,homeworkLine4,homeworkLine5,homeworkLine6,homeworkLine7,homeworkLine8,
            homeworkLine9,homeworkLine10;

    Button show,okButton;

    /**
     * Only stringSlot10 gets an initial empty string; the other nine start as null.
     */
    static String stringSlot1,stringSlot2,stringSlot3,stringSlot4,stringSlot5,stringSlot6,stringSlot7,stringSlot8,stringSlot9,stringSlot10="";

    Context ctx;
    JSONObject json;
    JSONParser jParser = new JSONParser();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_previous_homework_detail);


        show=(Button)findViewById(R.id.show);
        okButton=(Button)findViewById(R.id.ok);

        homeworkLine1=(TextView)findViewById(R.id.home1);
        homeworkLine2=(TextView)findViewById(R.id.home2);
        homeworkLine3=(TextView)findViewById(R.id.home3);
        homeworkLine4=(TextView)findViewById(R.id.home4);
        homeworkLine5=(TextView)findViewById(R.id.home5);
        homeworkLine6=(TextView)findViewById(R.id.home6);
        homeworkLine7=(TextView)findViewById(R.id.home7);
        homeworkLine8=(TextView)findViewById(R.id.home8);
        homeworkLine9=(TextView)findViewById(R.id.home9);
        homeworkLine10=(TextView)findViewById(R.id.home10);

        // The text comes from the last successful Login, or from whatever Identification held
        // before; this screen has no other source for it.
        homeworkLine1.setText(Identification.home1);
        homeworkLine2.setText(Identification.home2);
        homeworkLine3.setText(Identification.home3);
        homeworkLine4.setText(Identification.home4);
        homeworkLine5.setText(Identification.home5);
        homeworkLine6.setText(Identification.home6);
        homeworkLine7.setText(Identification.home7);
        homeworkLine8.setText(Identification.home8);
        homeworkLine9.setText(Identification.home9);
        homeworkLine10.setText(Identification.home10);



        // Spinner element
        Spinner spinner = (Spinner) findViewById(R.id.spinner);


        // Spinner Drop down elements
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.DateSelector,
                android.R.layout.simple_spinner_item);


        // Drop down layout style
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(adapter);


        // Each spinner gets its own MyOnItemSelectedListener instance, while the show button reads
        // the selections directly at click time.
        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());


        Spinner spinner2 = (Spinner) findViewById(R.id.spinner2);


        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.MonthSelector,
                android.R.layout.simple_spinner_item);


        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner2.setAdapter(adapter2);


        spinner2.setOnItemSelectedListener(new MyOnItemSelectedListener());


        Spinner spinner3 = (Spinner) findViewById(R.id.spinner3);

        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.YearSelector,
                android.R.layout.simple_spinner_item);


        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner3.setAdapter(adapter3);


        spinner3.setOnItemSelectedListener(new MyOnItemSelectedListener());



        show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Spinner sp1 = (Spinner) findViewById(R.id.spinner);
                // getSelectedItem returns null for an empty spinner, so each array resource needs
                // at least one entry before toString is called.
                selectedDay = sp1.getSelectedItem().toString();

                Spinner sp2 = (Spinner) findViewById(R.id.spinner2);
                selectedMonth = sp2.getSelectedItem().toString();


                Spinner sp3 = (Spinner) findViewById(R.id.spinner3);
                selectedYear = sp3.getSelectedItem().toString();


                // Today's date and time formatted as yyyyMMdd_HHmmss; splitting on the underscore
                // puts the eight-digit date in redate2[0] and the time in redate2[1].
                String date = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());

                String[] redate2 = date.split("_");

                System.out.println(redate2[0]);
                System.out.println(redate2[1]);

                System.out.println("stepcheck  step");


                // Fixed-width slices of the yyyyMMdd part: characters 0 to 3 are the year, 4 to 5
                // the month and 6 to 7 the day, so a month written 03 parses to 3 below.
                String ye = redate2[0].substring(0, 4);
                String mo = redate2[0].substring(4, 6);
                String da = redate2[0].substring(6);


                // The DateSelector, MonthSelector and YearSelector entries must be plain integers;
                // anything else throws NumberFormatException on the UI thread.
                int dayNumber = Integer.parseInt(selectedDay);
                int monthNumber = Integer.parseInt(selectedMonth);
                int yearNumber = Integer.parseInt(selectedYear);


                int dateDay = Integer.parseInt(da);
                int dateMonth = Integer.parseInt(mo);
                int dateYear = Integer.parseInt(ye);


                // a selected date later than today reloads the screen instead of querying
                if (yearNumber > dateYear || (yearNumber == dateYear && (monthNumber > dateMonth
                        || (monthNumber == dateMonth && dayNumber > dateDay)))) {

                    // Restarts this screen with CLEAR_TOP and finishes the current one. For
                    // example, with today's year and month selected, day 20 chosen and today being
                    // the 15th, the year and month comparisons tie and 20 > 15 chooses this
                    // branch.
                    Intent login = new Intent(getApplicationContext(), PreviousHomeworkDetail.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();

                }
                else
                    {
                        // Dates on or before today, including today itself, reach the server
                        // query.
                        new Login().execute();
                    }



            }
        });




    }


    /**
     * Queries the homework lines for the selected date on a background thread, stores them in
     * Identification's static fields and reopens this screen; always returns null.
     */
    private class Login extends AsyncTask<String, String, String>
    {

        @Override
        protected String doInBackground(String... args)
        {

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            String url_login = "http://203.0.113.10:80/Attendance/HomeworkPrevious";

            // The three date values below are sent as the raw spinner strings, set on the UI
            // thread before execute.
            params.add(new BasicNameValuePair("table", Identification.FianlTableanme));


            System.out.println("table name    "+Identification.FianlTableanme);


            params.add(new BasicNameValuePair("sectio", ""+Identification.homeworkClassCode));

            System.out.println("section name    "+Identification.homeworkClassCode);


            params.add(new BasicNameValuePair("school", Identification.hsec));

            System.out.println("sectionnn name    "+Identification.hsec);

            params.add(new BasicNameValuePair("ddffg", selectedDay));
            params.add(new BasicNameValuePair("faculffggtyCode", selectedMonth));
            params.add(new BasicNameValuePair("facuyhyltyCode", selectedYear));




            json = jParser.makeHttpRequest(url_login, "GET", params);

            // Only the response of this second request is kept in json and checked below.
            json = jParser.makeHttpRequest(url_login, "GET", params);

            System.out.println("................ 7......................."+json);

            try
            {
                // A response whose info is anything other than success changes nothing: no field
                // is updated and no screen opens.
                if (json.getString("info").equals("success"))
                {

                    // getString throws if any of home1 to home10 is missing, which skips the
                    // restart and goes to the catch; fields assigned before the missing key keep
                    // their new values.
                    Identification.home1 = json.getString("home1");
                    Identification.home2 = json.getString("home2");
                    Identification.home3 = json.getString("home3");
                    Identification.home4 = json.getString("home4");
                    Identification.home5 = json.getString("home5");
                    Identification.home6 = json.getString("home6");
                    Identification.home7 = json.getString("home7");
                    Identification.home8 = json.getString("home8");
                    Identification.home9 = json.getString("home9");
                    Identification.home10 = json.getString("home10");





                    // Restarting with CLEAR_TOP and finishing this instance makes onCreate run
                    // again and copy the new static values into the text views.
                    Intent login = new Intent(getApplicationContext(), PreviousHomeworkDetail.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();
                }
            } catch (Exception e)
            {
                e.printStackTrace();
                // Reached on network, parsing or missing-key failures; the Error screen is started
                // without finishing this one.
                startActivity(new Intent(getApplicationContext(), Error.class));
            }

            return null;
        }
    }


}
