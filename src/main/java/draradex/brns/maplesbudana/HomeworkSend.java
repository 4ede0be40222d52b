/*
 * Composes a homework message from a subject, the current date and free text, and posts it for the
 * class, section and subject held in FacultyHomeWorkPage's static fields. onCreate fills the date
 * and subject fields. The Post button sets the static button field to "Post" and starts an
 * AsyncTask that builds the message, sends a GET request and opens Successful or Error based on
 * the reply's "info" field. doInBackground also has a "Delete" branch that sends only the table
 * name, the cutoff and an empty value.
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

public class HomeworkSend extends AppCompatActivity {

    EditText edittext;
    EditText editsubject;
    Context ctx;
    Button postButton;
    Button deletebutton;
    Button newbutton;



    TextView editDate;
    JSONParser jParser = new JSONParser();
    JSONObject json;

    private static String url_login = "http://203.0.113.10:80/Attendance/TeacherHomework";
    /**
     * Static and shared by all instances; the task reads it on its worker thread to choose which
     * request to send.
     */
    static String button;

    @Override



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_homework_send);

        edittext = (EditText)findViewById(R.id.noticeEdit);
        editDate = (TextView)findViewById(R.id.noticeDate);
        editsubject = (EditText)findViewById(R.id.noticeSubject);





        // The second setText replaces the first, so the field starts with
        // Identification.direcNotice.
        edittext.setText(Identification.SSDirecNotice);

        edittext.setText(Identification.direcNotice);

        Calendar c = Calendar.getInstance();
        String tme = c.getTime()+"";
        System.out.println("date is :" +tme);
        // Date.toString splits on whitespace into day name, month, day of month, time, zone and
        // year; the displayed date is built from four of these as day, month / date / year.
        String [] parts = tme.split("\\s++");
        String day = parts[0];
        String month = parts[1];
        String date = parts[2];
        String time = parts[3];
        String zone = parts[4];
        String year = parts[5];



            editDate.setText("   "+day+ "    " +month+" /" +date+ " /"+year);

        // The three leading spaces become part of the subject text that is sent.
        editsubject.setText("   "+FacultyHomeWorkPage.subjectname);




        postButton=(Button)findViewById(R.id.Post);





        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button="Post";

                new Login().execute();

            }
        });



    }
    private class Login extends AsyncTask<String, String, String> {



        @Override
        protected String doInBackground(String... args) {

            // The button tag picks the request: "Post" sends the composed message with its class,
            // section and subject codes.
            if (button.equals("Post")) {


                List<NameValuePair> params = new ArrayList<NameValuePair>();


                String text = edittext.getText().toString();
                String date = editDate.getText().toString();
                String message=editsubject.getText().toString();


                // The message is built as "Subject  -->", the subject, a line break, "Date - "
                // with the displayed date, a blank line and then the body, with the field padding
                // kept.
                message="Subject  -->"+message+"  \n Date - "+date+"\n\n"+text;




                params.add(new BasicNameValuePair("cutoff", "Post"));
                params.add(new BasicNameValuePair("value", message));
                params.add(new BasicNameValuePair("classcode", FacultyHomeWorkPage.className));
                params.add(new BasicNameValuePair("sectioncode", FacultyHomeWorkPage.sectionname));
                params.add(new BasicNameValuePair("subjcode", FacultyHomeWorkPage.subjectcode));
                params.add(new BasicNameValuePair("table", Identification.TableName));




                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("........................................ 7......................................................" + json);

                try {
                    String info = json.getString("info");


                    // Both outcomes set FLAG_ACTIVITY_CLEAR_TOP and finish this page; only the
                    // target activity differs.
                    if (info.equals("success")) {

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

                } catch (Exception e) {
                    // Catching Exception also covers a null reply, which opens Error without
                    // finishing the page.
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            } else if (button.equals("Delete")) {


                // The delete request sends "t" with the table name, "cutoff" with the tag and an
                // empty "value"; no class, section or subject codes are included.
                List<NameValuePair> params = new ArrayList<NameValuePair>();


                params.add(new BasicNameValuePair("t",Identification.TableName));


                String text="";




                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("value", text));


                System.out.println("..........."+button);
                System.out.println("..........."+text);

                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("........................................ 7......................................................" + json);

                try {
                    String info = json.getString("info");


                    // On success Successful is started without finishing this page; any other
                    // "info" value starts no activity at all.
                    if (info.equals("success")) {

                        Intent login = new Intent(getApplicationContext(), Successful.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Close all views before launching every

                        System.out.println("........................................ 1......................................................");
                        startActivity(login);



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
