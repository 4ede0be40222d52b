/*
 * Lets an administrator edit one student's personal details and send them to the server. onCreate
 * fills the form from static fields of Identification. The update button shows a spinner dialog,
 * starts a watcher thread and launches the Login task. The task sends the edited fields in one GET
 * request through JSONParser and opens the Successful or Error screen based on the reply's "info"
 * value. The task and the watcher thread share progressBarStatus: the task sets it to 100 when it
 * ends, and the watcher then stops polling and closes the dialog.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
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
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AdminStudentDetailEditing extends AppCompatActivity {
    /**
     * Form fields bound in onCreate; the Login task reads them on its worker thread when an update
     * runs.
     */
    EditText aadharNumber,address,gender,fatherName,motherName,dateOfBirth,email,mobile,contactNumber;
    TextView name,roll;
    JSONParser jParser = new JSONParser();
    JSONObject json;
    Button updateButton;
    Context ctx;
    /**
     * Update endpoint; every field value is sent to it as a GET query parameter.
     */
    private static String url_login = "http://203.0.113.10:80/Attendance/AdminStudentDetailUpadte";
    ProgressDialog progressBar;
    /**
     * The Login task writes this value and the watcher thread polls it; volatile makes the task's
     * final write of 100 visible to the watcher.
     */
    private volatile int progressBarStatus = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_admin_student_detail_editing);
        // The layout uses the same view ids as the transport editing form
        fatherName = (EditText) findViewById(R.id.drivername);
        motherName = (EditText) findViewById(R.id.drivermob);
        dateOfBirth = (EditText) findViewById(R.id.drivervehicle);
        gender = (EditText) findViewById(R.id.transport);
        email = (EditText) findViewById(R.id.transportmob);
        mobile = (EditText) findViewById(R.id.piuctime);
        contactNumber = (EditText) findViewById(R.id.doptime);
        aadharNumber = (EditText) findViewById(R.id.picplace);
        address = (EditText) findViewById(R.id.dropplace);
        updateButton=(Button)findViewById(R.id.update);;
        name=(TextView)findViewById(R.id.name);
        roll=(TextView)findViewById(R.id.roll);
        // Name and roll are shown read-only, while each prefilled editable value is sent back
        // unchanged unless the user edits it.
        name.setText(Identification.SSSname);
        roll.setText(Identification.SSRoll);
        fatherName.setText(Identification.studentfathername);
        motherName.setText(Identification.MotherName);
        dateOfBirth.setText(Identification.DOB);
        gender.setText(Identification.GENDER);
        email.setText(Identification.SSEmail);
        mobile.setText(Identification.SSMobile);
        contactNumber.setText(Identification.CTNO);
        aadharNumber.setText(Identification.AADAR);
        address.setText(Identification.Address);

        updateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Reset on every click so the new watcher thread keeps polling until this run's
                // task sets it to 100.
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please wait..");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                // Polls once a second until the task marks completion, then waits two more seconds
                // before dismissing the dialog.
                new Thread(new Runnable() {
                    public void run() {
                        while (progressBarStatus < 100) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }


                        }
                        if (progressBarStatus >= 100) {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            progressBar.dismiss();
                        }
                    }
                }).start();

                // The dialog is shown before execute, so it is already visible while the request
                // is in flight.
                new Login().execute();

            }

        });

    }

    private class Login extends AsyncTask<String, String,   String> {

        @Override
        protected String doInBackground(String... args) {


            // Keys must match the server's parameter names exactly. The student is selected by the
            // table name from Identification and by the roll stored in StudentListWithClickButton2
            // under the key branch. This form sends no param6.
            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("t",Identification.TableName));
            params.add(new BasicNameValuePair("branch",StudentListWithClickButton2.studentRoll));
            params.add(new BasicNameValuePair("param1", fatherName.getText().toString()));
            params.add(new BasicNameValuePair("para21", motherName.getText().toString()));
            params.add(new BasicNameValuePair("param3",  dateOfBirth.getText().toString()));
            params.add(new BasicNameValuePair("param4",  gender.getText().toString()));
            params.add(new BasicNameValuePair("param5", email.getText().toString()));
            params.add(new BasicNameValuePair("param7", mobile.getText().toString()));
            params.add(new BasicNameValuePair("param8", contactNumber.getText().toString()));
            params.add(new BasicNameValuePair("param9", aadharNumber.getText().toString()));
            params.add(new BasicNameValuePair("param10", address.getText().toString()));




            // Blocks this worker thread until the reply is parsed, and the parsed reply is printed
            // for debugging.
            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................ 7......................................................"+json);
            try {

                // Any "info" value other than "success" opens Error. A null reply, or one without
                // "info", throws and falls into the catch block, which also opens Error.
                if (json.getString("info").equals("success")) {

                    Intent intent = new Intent(getApplicationContext(),
                            Successful.class);
                    System.out
                            .println("........................................ login.....................................................");
                    // CLEAR_TOP reuses an existing Successful activity in the task and closes the
                    // activities above it instead of stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out
                            .println("........................................ 1......................................................");
                    startActivity(intent);
                    progressBar.dismiss();
                    // Closes the form so that pressing Back from the result screen does not return
                    // to the submitted edit.
                    finish();


                } else {
                    Intent intent = new Intent(getApplicationContext(),
                            Error.class);
                    System.out
                            .println("........................................ login.....................................................");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out
                            .println("........................................ 1......................................................");
                    startActivity(intent);
                    progressBar.dismiss();
                    finish();

                }
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            // Reached after the success, failure and caught-exception paths, so the watcher thread
            // leaves its loop in each of them.
            progressBarStatus = 100;
            return null;

        }


    }

}
