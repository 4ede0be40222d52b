/*
 * Lets the user write a remark, prefilled from Identification.SSHODNotice, about the student whose
 * roll number is in Identification.HODStudentRollNO, and then post it or clear it on the server.
 * onCreate builds today's date as day/month/year in redate, and the post path prefixes it to the
 * remark. Each button sets the static button field before starting the task, and doInBackground
 * branches on that value. Both paths send a GET request and open Successful when "info" is
 * "success", or Error otherwise or on any exception.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class HODStudentRemarkPage extends AppCompatActivity {

    EditText content;
    Context ctx;
    Button post;
    Button delete;


    JSONParser jParser = new JSONParser();
    JSONObject json;
    String redate;
    private static String url_login = "http://203.0.113.10:80/Attendance/TeacherNotice";
    /**
     * Static, so every instance shares it; each click sets it before starting the task, and the
     * task reads it on its worker thread.
     */
    static String button;


    String day;
    String month;
    String year;





    @Override


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hodstudent_remark_page);

        content = (EditText)findViewById(R.id.noticeEdit);

        delete=(Button)findViewById(R.id.button29);
        post=(Button)findViewById(R.id.button28);




        // Splitting at "_" gives an 8-digit date and a 6-digit time; substrings 0–4, 4–6 and 6 to
        // the end of the date part give year, month and day.
        String date = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());

        String[] parts = date.split("_");
        System.out.println(parts[0]);
        System.out.println(parts[1]);
        System.out.println("jordanlee  jordan");

        char[] ramsawan=parts[0].toCharArray();

        ramsawan.toString();
        year=parts[0].substring(0, 4);
        month=parts[0].substring(4, 6);
        day=parts[0].substring(6);
        System.out.println("jordanlee year "+year);
        System.out.println("jordanlee year "+month);
        System.out.println("jordanlee year "+day);
        // Formatted once in onCreate, so a post made after midnight still carries the day the page
        // was opened.
        redate=day+"/"+month+"/"+year;


        content.setText(Identification.SSHODNotice);


        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button="PostJordan2";
                new Login().execute();

            }
        });



        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button="DeleteJordan";

                new Login().execute();
            }
        });

    }

    private class Login extends AsyncTask<String, String, String> {



        @Override
        protected String doInBackground(String... args) {

            // Only the two tags set by the buttons are handled; any other value sends nothing and
            // opens no page.
            if (button.equals("PostJordan2")) {


                List<NameValuePair> params = new ArrayList<NameValuePair>();


                String remark = content.getText().toString();

                // The stored remark begins with "Date - dd/MM/yyyy", then a line break, then the
                // text the user typed.
                remark="Date - "+redate+"   \n   "+remark;




                // In the post path, "Rolll" carries the roll number, "roll" carries the remark
                // text, "value" is the literal "null" and "user" is the button tag.
                params.add(new BasicNameValuePair("t", Identification.TableName));
                params.add(new BasicNameValuePair("Rolll", Identification.HODStudentRollNO));
                System.out.println("student rol no valye    "+Identification.HODStudentRollNO);

                params.add(new BasicNameValuePair("value", "null"));
                params.add(new BasicNameValuePair("roll", remark));
                params.add(new BasicNameValuePair("user", button));


                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("........................................ 7......................................................" + json);

                try {
                    String info = json.getString("info");


                    if (info.equals("success")) {

                        Intent login = new Intent(getApplicationContext(), Successful.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Close all views before launching every

                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        finish();


                    } else {
                        // Unlike the success branch, this leaves the page open under Error.
                        startActivity(new Intent(getApplicationContext(), Error.class));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            } else if (button.equals("DeleteJordan")) {


                List<NameValuePair> params = new ArrayList<NameValuePair>();


                 String remark="null";




                // In the delete path, the roll number goes under "roll", "value" is the literal
                // "null", "branch" is empty and "user" is "Post" rather than the button tag.
                params.add(new BasicNameValuePair("t", Identification.TableName));
                params.add(new BasicNameValuePair("branch", ""));
                params.add(new BasicNameValuePair("value", remark));
                params.add(new BasicNameValuePair("roll", Identification.HODStudentRollNO));
                params.add(new BasicNameValuePair("user", "Post"));



                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("........................................ 7......................................................" + json);

                try {
                    String info = json.getString("info");


                    if (info.equals("success")) {

                        Intent login = new Intent(getApplicationContext(), Successful.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Close all views before launching every

                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        finish();


                    } else {
                        startActivity(new Intent(getApplicationContext(), Error.class));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }


            }

            return null;
        }



    }
}
