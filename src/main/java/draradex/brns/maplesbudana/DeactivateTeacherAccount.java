/*
 * Deactivates an account, identified by the code typed in one text box, by sending it to a single
 * server endpoint in the background. Each of four buttons passes its own account-type tag to the
 * task as its only argument. The task's four branches build the same three parameters: the table
 * name from Identification.TableName, the typed code and the tag. On a "success" reply the task
 * returns to the Admin screen. Any other reply, or an exception, opens the Error screen.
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

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class DeactivateTeacherAccount extends AppCompatActivity {
    Context ctx;
    JSONParser jParser = new JSONParser();
    Button adminButton, classTeacherButton, teacherButton, studentButton;
    JSONObject json;
    /**
     * Holds the tag of the last button pressed. The task reads its own argument, not this field.
     */
    String accountType;
    /**
     * Its text is read on the background thread when the task starts, not when the button is
     * pressed.
     */
    EditText code;
    private static String url_login = "http://203.0.113.1:80/Attendance/AdminAccountDelete";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctx = this;


        setContentView(R.layout.activity_deactivate_teacher_account);


        code = (EditText) findViewById(R.id.editText);
        adminButton = (Button) findViewById(R.id.button1);
        classTeacherButton = (Button) findViewById(R.id.button2);
        teacherButton = (Button) findViewById(R.id.button3);
        studentButton = (Button) findViewById(R.id.Student);



        // The admin button sends the first of the four tags.
        adminButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                accountType = "sawan1";

                new Login().execute(accountType);




            }
        });

        // The class-teacher button sends the second tag.
        classTeacherButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                accountType= "sawan2";
                new Login().execute(accountType);





            }
        });

        // The teacher button sends the third tag.
        teacherButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                accountType="sawan3";
                new Login().execute(accountType);

            }
        });

        // The student button sends the fourth tag.
        studentButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                accountType="sawan4";
                new Login().execute(accountType);





            }
        });





    }


    /**
     * Runs one deactivation request for the tag it receives and picks the next screen from the
     * reply.
     */
    private class Login extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... args) {
            // The tag arrives as the first execute argument; every click handler passes exactly
            // one.
            String accountType = args[0];
            // Empty input is not checked here; it goes out as an empty branch value.
            String text = code.getText().toString();


            // The four branches are identical except for the tag value compared here, and each
            // sends the matching tag. Any other tag skips every branch, so no request is made.
            if( accountType.equals("sawan1") )

            {

            List<NameValuePair> params = new ArrayList<NameValuePair>();
                System.out.println ("  text  " +text);
            // t carries the table name, branch the typed code and the third parameter the account
            // tag; the same three go out from every branch.
            params.add(new BasicNameValuePair("t", Identification.TableName));
            params.add(new BasicNameValuePair("branch", text ));
            params.add(new BasicNameValuePair("sawan",accountType));

            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................ 7......................................................" + json);

            try {
                String info = json.getString("info");

                // Success returns to Admin with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen,
                // so Back won't return to it.
                if (info.equals("success")) {
                    Intent login = new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Admin.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();
                } else {
                    // A reply whose info is anything other than "success" opens Error and also
                    // finishes this screen.
                    Intent login = new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Error.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();
                }
            } catch (Exception e) {

                e.printStackTrace();
                // On an exception, such as a reply without "info", Error opens but this screen is
                // not finished, so it stays underneath.
                startActivity(new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Error.class));
            }

        }
            else if(accountType.equals("sawan2"))
        {

            // Second tag: the same request and outcomes as the first branch.
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            System.out.println ("  text  " +text);
            params.add(new BasicNameValuePair("t", Identification.TableName));
            params.add(new BasicNameValuePair("branch", text ));
            params.add(new BasicNameValuePair("sawan",accountType));

            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................ 7......................................................" + json);

            try {
                String info = json.getString("info");

                // Same routing as the first branch: Admin on success, Error otherwise, finishing
                // the screen in both cases.
                if (info.equals("success")) {
                    Intent login = new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Admin.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();
                } else {
                    Intent login = new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Error.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();
                }
            } catch (Exception e) {

                e.printStackTrace();
                // As in the first branch, an exception opens Error without finishing this screen.
                startActivity(new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Error.class));
            }


        }





            else if(accountType.equals("sawan3"))
        {

            // Third tag: the same parameters, with only the tag value changed.
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            System.out.println ("  text  " +text);
            params.add(new BasicNameValuePair("t", Identification.TableName));
            params.add(new BasicNameValuePair("branch", text ));
            params.add(new BasicNameValuePair("sawan",accountType));

            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................ 7......................................................" + json);

            try {
                String info = json.getString("info");

                // Success returns to Admin; any other reply opens Error; both finish this screen.
                if (info.equals("success")) {
                    Intent login = new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Admin.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();
                } else {
                    Intent login = new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Error.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();
                }
            } catch (Exception e) {

                e.printStackTrace();
                // An exception opens Error and leaves this screen open beneath it.
                startActivity(new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Error.class));
            }


        }
             else if(accountType.equals("sawan4"))
        {

            // Fourth tag: the same request and outcomes as the other three branches.
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            System.out.println ("  text  " +text);
            params.add(new BasicNameValuePair("t", Identification.TableName));
            params.add(new BasicNameValuePair("branch", text ));
            params.add(new BasicNameValuePair("sawan",accountType));

            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................ 7......................................................" + json);

            try {
                String info = json.getString("info");

                // Success returns to Admin and any other reply opens Error; both finish this
                // screen.
                if (info.equals("success")) {
                    Intent login = new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Admin.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();
                } else {
                    Intent login = new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Error.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    finish();
                }
            } catch (Exception e) {

                e.printStackTrace();
                // An exception opens Error without finishing this screen.
                startActivity(new Intent(DeactivateTeacherAccount.this.getApplicationContext(), Error.class));
            }


        }


        // The result is null for every path, and nothing in this class uses it after the task
        // finishes.
        return null;


        }
    }


}
