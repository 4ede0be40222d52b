/*
 * Lets an administrator edit the transport record of the student chosen in StudentTransportList
 * and send it to the server. onCreate prefills nine fields from static values in Identification
 * and shows the name and roll stored in StudentTransportList. The update button starts the Login
 * task. The task sends the fields as GET parameters in one request and opens Successful or Error
 * based on the reply's "info" value. This form shows no progress dialog while the request runs.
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
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AdminTransportEditing extends AppCompatActivity {
    /**
     * Nine editable transport fields bound in onCreate; the Login task reads them on its worker
     * thread.
     */
    EditText driverName,driverMobile,vehicle,inchargeName,inchargeMobile,pickupTime,dropTime,pickupPlace,dropPlace;
    TextView name,roll;
    JSONParser jParser = new JSONParser();
    JSONObject json;
    Button updateButton;
    Context ctx;
    /**
     * Update endpoint; every field value is sent to it as a GET query parameter.
     */
    private static String url_login = "http://203.0.113.10:80/Attendance/AdminTransportUpdate";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_admin_transport_editing);
        driverName = (EditText) findViewById(R.id.drivername);
        driverMobile = (EditText) findViewById(R.id.drivermob);
        vehicle = (EditText) findViewById(R.id.drivervehicle);
        inchargeName = (EditText) findViewById(R.id.transport);
        inchargeMobile = (EditText) findViewById(R.id.transportmob);
        pickupTime = (EditText) findViewById(R.id.piuctime);
        dropTime = (EditText) findViewById(R.id.doptime);
        pickupPlace = (EditText) findViewById(R.id.picplace);
        dropPlace = (EditText) findViewById(R.id.dropplace);
        name=(TextView)findViewById(R.id.name);
        roll=(TextView)findViewById(R.id.roll);
        // Name and roll come from StudentTransportList rather than Identification, and the update
        // also sends that roll as the record key.
        name.setText(StudentTransportList.name);
        roll.setText(StudentTransportList.studentRoll);
        driverName.setText(Identification.drivername);
        driverMobile.setText(Identification.drivermob);
        vehicle.setText(Identification.drivervehicle);
        inchargeName.setText(Identification.driverincharge);
        inchargeMobile.setText(Identification.driverinchargemob);
        pickupTime.setText(Identification.pictime);
        dropTime.setText(Identification.droptime);
        pickupPlace.setText(Identification.picplace);
        dropPlace.setText(Identification.dropplace);
        updateButton=(Button)findViewById(R.id.update);

        updateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each click starts a new task, whose doInBackground makes the network call off
                // the main thread.
                new Login().execute();
            }
        });

    }

    private class Login extends AsyncTask<String, String,   String> {

        @Override
        protected String doInBackground(String... args) {


            // Keys param1 to param9 must match the server's names, and para21 holds the second
            // value. Values follow the form order, from driver name to drop place. The record is
            // chosen by the table name and by the roll under the key branch.
            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("t",Identification.TableName));
            params.add(new BasicNameValuePair("branch",StudentTransportList.studentRoll));
            params.add(new BasicNameValuePair("param1", driverName.getText().toString()));
            params.add(new BasicNameValuePair("para21", driverMobile.getText().toString()));
            params.add(new BasicNameValuePair("param3", vehicle.getText().toString()));
            params.add(new BasicNameValuePair("param4", inchargeName.getText().toString()));
            params.add(new BasicNameValuePair("param5", inchargeMobile.getText().toString()));
            params.add(new BasicNameValuePair("param6", pickupTime.getText().toString()));
            params.add(new BasicNameValuePair("param7", dropTime.getText().toString()));
            params.add(new BasicNameValuePair("param8", pickupPlace.getText().toString()));
            params.add(new BasicNameValuePair("param9", dropPlace.getText().toString()));


            // Blocks the worker thread until the reply is parsed, and the parsed reply is printed
            // for debugging.
            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................ 7......................................................"+json);
            try {

                // Only an "info" value of exactly "success" opens Successful, and any other value
                // opens Error.
                if (json.getString("info").equals("success")) {

                    Intent intent = new Intent(getApplicationContext(),
                            Successful.class);
                    System.out
                            .println("........................................ login.....................................................");
                    // CLEAR_TOP reuses an existing Successful activity in the task and closes the
                    // activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out
                            .println("........................................ 1......................................................");
                    startActivity(intent);
                    // Closes the form so that pressing Back from the result screen does not reopen
                    // the submitted edit.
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
                    finish();

                }
            } catch (Exception e) {
                // A null reply, or one without "info", lands here. Unlike the two branches above,
                // this path opens Error without finishing the form, so the edits stay behind it.
                e.printStackTrace();
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            return null;

        }


    }


}
