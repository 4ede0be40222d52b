/*
 * Lets a teacher post or clear a remark for one student in one subject. The screen opens with the
 * previous remark, today's date and the subject name, taken from
 * Identification.TeacheroldSubjectreamk and TeacherStudentClass.subjectname. Post and Delete each
 * set the static field button and then start Login, which branches on that value. The student roll
 * and subject code come from static fields of StudentListForTeacher. Post sends the composed
 * remark with the action "TeacherNotice"; Delete sends "No Review" with the action
 * "TeacherNoticeDelete".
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
import java.util.Date;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ClassTeacherFinalRemakPage extends AppCompatActivity {
    Context ctx;

    Button newbutton;
    Button postButton;
    Button deletebutton;
    EditText edittext, editsubject;
    TextView editDate;

    /**
     * Holds "Post" or "Delete". Each click handler sets it before starting Login, which reads it
     * to choose what to send.
     */
    static String button;
    JSONObject json;


    JSONParser jParser = new JSONParser();

    /**
     * Both branches send to this one endpoint and differ only in their parameters.
     */
    private static String url_login = "http://203.0.113.1:80/Attendance/StudentTeacherReamrkSubmission";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctx = this;



        setContentView(R.layout.activity_class_teacher_final_remak_page);

        edittext = (EditText) findViewById(R.id.noticeEdit);
        editDate = (TextView) findViewById(R.id.noticeDate);
        editsubject = (EditText) findViewById(R.id.noticeSubject);

        // Pre-fills the box with the earlier remark so the teacher can edit it instead of retyping
        // it.
        edittext.setText(Identification.TeacheroldSubjectreamk);


        Calendar mCalendar = Calendar.getInstance();
        Date mDate = mCalendar.getTime();
        // Date.toString gives "Day Mon dd HH:mm:ss zone yyyy", so after splitting, tokens 0, 1, 2
        // and 5 are weekday, month, day of month and year.
        String dt = mDate + "";
        System.out.println("date is :" + dt);
        // The possessive "\\s++" treats each run of whitespace as a single separator, so no empty
        // tokens shift the indices.
        String[] splits = dt.split("\\s++");  //(to remove space on splits)
        // Gives a padded label such as "   Day    Mon /dd /yyyy". Post reads this label back,
        // padding included, into the remark.
        String date = "   "+splits[0] + "    " + splits[1] + " /" + splits[2] + " /" + splits[5] ;
        editDate.setText(date);
        // The leading spaces also end up in the posted remark, because Post copies this field's
        // text.
        editsubject.setText("   "+TeacherStudentClass.subjectname);




        postButton = (Button) findViewById(R.id.Post);
        postButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                button = "Post";
                new Login().execute();

            }
        });
        deletebutton = (Button) findViewById(R.id.delete);
        deletebutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                button = "Delete";
                new Login().execute();

            }
        });



    }







    //doinbackground
    private class Login extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... args) {

            // The branch is picked when the task runs, from the static value the last click set.
            if(button.equals("Post")) {
                List<NameValuePair> params2 = new ArrayList<NameValuePair>();

                String sawan1 = edittext.getText().toString();


                String sawan2 = editDate.getText().toString();

                String sawan3 = editsubject.getText().toString();





                // For subject S, label D and text T the value is "Subject  -->S  \n Date -
                // D\n\nT", in that order.
                String remark = "Subject  -->"+sawan3+"  " ;
                remark = remark +  "\n Date - " + sawan2 +"\n";
                remark = remark + "\n"+sawan1;

                // cutoff carries the selected student's roll and subjectcode the subject. Only
                // value and button differ from the Delete branch.
                params2.add(new BasicNameValuePair("cutoff", StudentListForTeacher.studentRoll));
                params2.add(new BasicNameValuePair("value", remark));
                params2.add(new BasicNameValuePair("table", Identification.TableName));
                params2.add(new BasicNameValuePair("subjectcode", StudentListForTeacher.subjectCode));
                params2.add(new BasicNameValuePair("button", "TeacherNotice"));
                json = jParser.makeHttpRequest(url_login, "GET", params2);
                System.out.println("........................................ 7......................................................" + json);

                try {
                    String info = json.getString("info");

                    // On success the Successful screen opens, otherwise Error. Either way this
                    // screen finishes, but an exception is only printed and the screen stays open.
                    if (info.equals("success")) {
                        Intent login = new Intent(ClassTeacherFinalRemakPage.this.getApplicationContext(), Successful.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        finish();
                    } else {
                        Intent login = new Intent(ClassTeacherFinalRemakPage.this.getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        finish();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }


            }
            else if(button.equals("Delete"))
            {
                List<NameValuePair> params = new ArrayList<NameValuePair>();

                String sawan1 = edittext.getText().toString();


                String sawan2 = editDate.getText().toString();

                String sawan3 = editsubject.getText().toString();


                String remark = "Subject  -->"+sawan3+"  " ;
                remark = remark +  "\n Date - " + sawan2 +"\n";
                remark = remark + "\n"+sawan1;


                params.add(new BasicNameValuePair("cutoff", StudentListForTeacher.studentRoll));
                // Instead of the typed text, the fixed text "No Review" replaces the stored
                // remark.
                params.add(new BasicNameValuePair("value", "No Review"));
                params.add(new BasicNameValuePair("table", Identification.TableName));
                params.add(new BasicNameValuePair("subjectcode", StudentListForTeacher.subjectCode));

                params.add(new BasicNameValuePair("button", "TeacherNoticeDelete"));
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("...................................2222..... 7......................................................" + json);

                try {
                    String info = json.getString("info");

                    // Only a success reply leads anywhere; this branch doesn't finish the screen,
                    // and other replies or exceptions leave it as it is.
                    if (info.equals("success")) {
                        Intent login = new Intent(ClassTeacherFinalRemakPage.this.getApplicationContext(), Successful.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
            return null;


        }
    }



}
