/*
 * Lets an admin compose up to ten homework entries, send them to a server in one GET request, and
 * open a success or error screen depending on the reply. onCreate binds ten text fields and
 * eighteen spinners, half filled from one subject array and half from another, then wires the
 * update button. A click resets progressBarStatus, shows a spinner dialog, starts a thread that
 * polls that status, and runs the Login task. Login reads every spinner and field, builds the
 * request parameters, calls JSONParser, and routes on the reply's "info" value. Its last step sets
 * progressBarStatus to 100, which is the only thing that lets the polling thread dismiss the
 * dialog.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Holds the input views plus the state shared between the click handler, the polling thread and
 * the Login task.
 */
public class AdminHomeWorkEditing  extends AppCompatActivity {
    /**
     * name1 to name9 are each joined with two spinner selections in Login, while name10 is sent on
     * its own.
     */
    EditText name1,name2,name3,name4,name5,name6,name7,name8,name9,name10;
    Button update;
    Context ctx;
    /**
     * One parser instance, reused by every request this activity sends.
     */
    JSONParser jParser = new JSONParser();
    /**
     * Login writes this on its worker thread and the dialog thread started in onClick polls it. It
     * is volatile so the final write of 100 becomes visible to the poller; without that, the
     * poller has no guarantee of ever seeing it. 0 means a request is in flight and 100 means it
     * has ended.
     */
    private volatile int progressBarStatus = 0;
    /**
     * Created anew on each click of update and dismissed by the polling thread, not by Login.
     */
    ProgressDialog progressBar;
    /**
     * Holds the server's reply, assigned in Login. If the parser hands back null, the
     * json.getString call throws and the inner catch in Login opens the error screen.
     */
    JSONObject json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps a reference to this activity.
        ctx=this;
        // The layout must be set before the findViewById calls below, otherwise they return null.
        setContentView(R.layout.activity_admin_home_work_editing);
        // View ids do not follow the field numbering (name6 is bound to sawan1, name7 to
        // editText10). These assignments are therefore what decide which text box ends up in which
        // entry of the request.
        name1 = (EditText) findViewById(R.id.editText5);
        name2 = (EditText) findViewById(R.id.editText6);
        name3 = (EditText) findViewById(R.id.editText7);
        name4 = (EditText) findViewById(R.id.editText8);
        name5 = (EditText) findViewById(R.id.editText9);
        name6 = (EditText) findViewById(R.id.sawan1);
        name7 = (EditText) findViewById(R.id.editText10);
        name8 = (EditText) findViewById(R.id.editText11);
        name9 = (EditText) findViewById(R.id.editText12);
        name10 = (EditText) findViewById(R.id.editText13);

        //		Spinner subject1 starts here
        update= (Button) findViewById(R.id.update);
        // Spinners 1 to 9 each get their own adapter over R.array.Subjectn and supply the first
        // part of entries 1 to 9. Login reads each selection directly with getSelectedItem rather
        // than through the listeners attached here.
        Spinner spinner1 = (Spinner) findViewById(R.id.spinner_brn1);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.Subjectn, android.R.layout.simple_spinner_item);
        // The closed spinner uses simple_spinner_item and the opened list uses the dropdown
        // layout. Every spinner below repeats this same pattern.
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter1);
        spinner1.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //		Spinner subject2 starts here

        Spinner spinner2 = (Spinner) findViewById(R.id.spinner_brn2);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.Subjectn, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
        spinner2.setOnItemSelectedListener(new MyOnItemSelectedListener());

        //		Spinner subject3 starts here

        Spinner spinner3 = (Spinner) findViewById(R.id.spinner_brn3);
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this,
                R.array.Subjectn, android.R.layout.simple_spinner_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(adapter3);
        spinner3.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //		Spinner subject4 starts here

        Spinner spinner4 = (Spinner) findViewById(R.id.spinner_brn4);
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this,
                R.array.Subjectn, android.R.layout.simple_spinner_item);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(adapter4);
        spinner4.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //		Spinner subject5 starts here

        Spinner spinner5 = (Spinner) findViewById(R.id.spinner_brn5);
        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this,
                R.array.Subjectn, android.R.layout.simple_spinner_item);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner5.setAdapter(adapter5);
        spinner5.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //		Spinner subject6 starts here

        Spinner spinner6 = (Spinner) findViewById(R.id.spinner_brn6);
        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this,
                R.array.Subjectn, android.R.layout.simple_spinner_item);
        adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner6.setAdapter(adapter6);
        spinner6.setOnItemSelectedListener(new MyOnItemSelectedListener());

        //		Spinner subject7 starts here

        Spinner spinner7 = (Spinner) findViewById(R.id.spinner_brn7);
        ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this,
                R.array.Subjectn, android.R.layout.simple_spinner_item);
        adapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner7.setAdapter(adapter7);
        spinner7.setOnItemSelectedListener(new MyOnItemSelectedListener());

        //		Spinner subject8 starts here

        Spinner spinner8 = (Spinner) findViewById(R.id.spinner_brn8);
        ArrayAdapter<CharSequence> adapter8 = ArrayAdapter.createFromResource(this,
                R.array.Subjectn, android.R.layout.simple_spinner_item);
        adapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner8.setAdapter(adapter8);
        spinner8.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //		Spinner subject9 starts here

        Spinner spinner9 = (Spinner) findViewById(R.id.spinner_brn9);
        ArrayAdapter<CharSequence> adapter9 = ArrayAdapter.createFromResource(this,
                R.array.Subjectn, android.R.layout.simple_spinner_item);
        adapter9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner9.setAdapter(adapter9);
        spinner9.setOnItemSelectedListener(new MyOnItemSelectedListener());

        //      Spinner Home Subject1 starts here
        Spinner spinner11 = (Spinner) findViewById(R.id.spinner_brn11);
        ArrayAdapter<CharSequence> adapter11 = ArrayAdapter.createFromResource(this,
                R.array.SubjectHome, android.R.layout.simple_spinner_item);
        adapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner11.setAdapter(adapter11);
        spinner11.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //      Spinner Home Subject2 starts here
        Spinner spinner12 = (Spinner) findViewById(R.id.spinner_brn12);
        ArrayAdapter<CharSequence> adapter12 = ArrayAdapter.createFromResource(this,
                R.array.SubjectHome, android.R.layout.simple_spinner_item);
        adapter12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner12.setAdapter(adapter12);
        spinner12.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //      Spinner Home Subject3 starts here
        Spinner spinner13 = (Spinner) findViewById(R.id.spinner_brn13);
        ArrayAdapter<CharSequence> adapter13 = ArrayAdapter.createFromResource(this,
                R.array.SubjectHome, android.R.layout.simple_spinner_item);
        adapter13.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner13.setAdapter(adapter13);
        spinner13.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //      Spinner Home Subject4 starts here
        Spinner spinner14 = (Spinner) findViewById(R.id.spinner_brn14);
        ArrayAdapter<CharSequence> adapter14 = ArrayAdapter.createFromResource(this,
                R.array.SubjectHome, android.R.layout.simple_spinner_item);
        adapter14.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner14.setAdapter(adapter14);
        spinner14.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //      Spinner Home Subject5 starts here
        Spinner spinner15 = (Spinner) findViewById(R.id.spinner_brn15);
        ArrayAdapter<CharSequence> adapter15 = ArrayAdapter.createFromResource(this,
                R.array.SubjectHome, android.R.layout.simple_spinner_item);
        adapter15.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner15.setAdapter(adapter15);
        spinner15.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //      Spinner Home Subject6 starts here
        Spinner spinner16 = (Spinner) findViewById(R.id.spinner_brn16);
        ArrayAdapter<CharSequence> adapter16 = ArrayAdapter.createFromResource(this,
                R.array.SubjectHome, android.R.layout.simple_spinner_item);
        adapter16.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner16.setAdapter(adapter16);
        spinner16.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //      Spinner Home Subject7 starts here
        Spinner spinner17 = (Spinner) findViewById(R.id.spinner_brn17);
        ArrayAdapter<CharSequence> adapter17 = ArrayAdapter.createFromResource(this,
                R.array.SubjectHome, android.R.layout.simple_spinner_item);
        adapter17.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner17.setAdapter(adapter17);
        spinner17.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //      Spinner Home Subject8 starts here
        Spinner spinner18 = (Spinner) findViewById(R.id.spinner_brn18);
        ArrayAdapter<CharSequence> adapter18 = ArrayAdapter.createFromResource(this,
                R.array.SubjectHome, android.R.layout.simple_spinner_item);
        adapter18.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner18.setAdapter(adapter18);
        spinner18.setOnItemSelectedListener(new MyOnItemSelectedListener());
        //      Spinner Home Subject9 starts here
        Spinner spinner19= (Spinner) findViewById(R.id.spinner_brn19);
        ArrayAdapter<CharSequence> adapter19 = ArrayAdapter.createFromResource(this,
                R.array.SubjectHome, android.R.layout.simple_spinner_item);
        adapter19.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner19.setAdapter(adapter19);
        spinner19.setOnItemSelectedListener(new MyOnItemSelectedListener());
        // Each click starts its own dialog, polling thread and Login task.
        update.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                // Reset before the poller starts, so that a 100 left over from an earlier request
                // cannot end the new wait at once.
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                // The back key can close the dialog early, and the polling thread still calls
                // dismiss when it finishes.
                progressBar.setCancelable(true);
                progressBar.setMessage("Logging...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                // The poller checks the flag once per second, then waits two more seconds before
                // dismissing. Example: if Login finishes 2.5 s after the click, the poller sees
                // 100 when it wakes at 3 s and dismisses at 5 s.
                new Thread(new Runnable() {
                    public void run() {
                        while (progressBarStatus < 100) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                // An interruption is only logged and the loop continues, so the
                                // thread leaves the loop only once the flag reaches 100.
                                e.printStackTrace();
                            }

                        }

                        // The loop exits only when the flag is at least 100, so this branch runs
                        // whenever the loop ends.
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
                // Runs alongside the poller; the flag was already reset above, so Login's final
                // write is the one the poller waits for.
                new Login().execute();
            }
        });


    }

    /**
     * Sends the entries and opens the result screen from its background method; its String
     * arguments are ignored.
     */
    private class Login extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... args) {
            // Any exception in this outer block that the inner catch does not handle is only
            // logged, and no screen is opened. Examples are a spinner with no selection or the
            // parser throwing. The flag is still set to 100 afterwards.
            try {

                // Fixed endpoint; the parameters are passed to the parser together with the method
                // "GET".
                String url_login = "http://203.0.113.10:80/Attendance/AdminHomeWorkUpdate";

                List<NameValuePair> params = new ArrayList<NameValuePair>();
                // Each spinner is looked up again by id. getSelectedItem returns null when nothing
                // is selected, and toString on that throws a NullPointerException, which lands in
                // the outer catch.
                String branch1 = ((Spinner) findViewById(R.id.spinner_brn1)).getSelectedItem().toString();
                String branch2 = ((Spinner) findViewById(R.id.spinner_brn2)).getSelectedItem().toString();
                String branch3 = ((Spinner) findViewById(R.id.spinner_brn3)).getSelectedItem().toString();
                String branch4 = ((Spinner) findViewById(R.id.spinner_brn4)).getSelectedItem().toString();
                String branch5 = ((Spinner) findViewById(R.id.spinner_brn5)).getSelectedItem().toString();
                String branch6 = ((Spinner) findViewById(R.id.spinner_brn6)).getSelectedItem().toString();
                String branch7 = ((Spinner) findViewById(R.id.spinner_brn7)).getSelectedItem().toString();
                String branch8 = ((Spinner) findViewById(R.id.spinner_brn8)).getSelectedItem().toString();
                String branch9 = ((Spinner) findViewById(R.id.spinner_brn9)).getSelectedItem().toString();

                String branch11 = ((Spinner) findViewById(R.id.spinner_brn11)).getSelectedItem().toString();
                String branch21 = ((Spinner) findViewById(R.id.spinner_brn12)).getSelectedItem().toString();
                String branch31 = ((Spinner) findViewById(R.id.spinner_brn13)).getSelectedItem().toString();
                String branch41 = ((Spinner) findViewById(R.id.spinner_brn14)).getSelectedItem().toString();
                String branch51 = ((Spinner) findViewById(R.id.spinner_brn15)).getSelectedItem().toString();
                String branch61 = ((Spinner) findViewById(R.id.spinner_brn16)).getSelectedItem().toString();
                String branch71 = ((Spinner) findViewById(R.id.spinner_brn17)).getSelectedItem().toString();
                String branch81 = ((Spinner) findViewById(R.id.spinner_brn18)).getSelectedItem().toString();
                String branch91 = ((Spinner) findViewById(R.id.spinner_brn19)).getSelectedItem().toString();

                // Each entry is built as "first - second text". Example: selections "A" and "B"
                // with text "C" give "A - B C". Empty text leaves a trailing space, as in "A - B
                // ".
                String Home1=branch1+" - "+branch11+" "+name1.getText().toString();
                String Home2=branch2+" - "+branch21+" "+name2.getText().toString();
                String Home3=branch3+" - "+branch31+" "+name3.getText().toString();
                String Home4=branch4+" - "+branch41+" "+name4.getText().toString();
                String Home5=branch5+" - "+branch51+" "+name5.getText().toString();
                String Home6=branch6+" - "+branch61+" "+name6.getText().toString();
                String Home7=branch7+" - "+branch71+" "+name7.getText().toString();
                String Home8=branch8+" - "+branch81+" "+name8.getText().toString();
                String Home9=branch9+" - "+branch91+" "+name9.getText().toString();


                // These three values come from static fields of Identification and
                // AdminHomeworkClass and are read at send time, so they must already be set when
                // update is clicked.
                params.add(new BasicNameValuePair("t", Identification.TableName));
                params.add(new BasicNameValuePair("alexmorgan", AdminHomeworkClass.classcode));
                params.add(new BasicNameValuePair("alexfaltu", AdminHomeworkClass.sectioncode));

                // Entries 1 to 9 go under numbered keys in order, and entry 10 is the raw text of
                // name10 with no spinner parts.
                params.add(new BasicNameValuePair("alex1",  Home1));
                params.add(new BasicNameValuePair("alex2", Home2));
                params.add(new BasicNameValuePair("alex3", Home3));
                params.add(new BasicNameValuePair("alex4", Home4));
                params.add(new BasicNameValuePair("alex5", Home5));
                params.add(new BasicNameValuePair("alex6", Home6));
                params.add(new BasicNameValuePair("alex7", Home7));
                params.add(new BasicNameValuePair("alex8", Home8));
                params.add(new BasicNameValuePair("alex9", Home9));
                params.add(new BasicNameValuePair("alex10", name10.getText().toString()));


                // Blocks this worker thread until the parser returns. The reply is printed to
                // standard output before it is checked.
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("........................................7......................................................" + json);
                // Covers only the handling of the reply, so a bad or missing reply leads to the
                // error screen rather than to nothing.
                try {
                    // Check your log cat for JSON response


                    if (json.getString("info").equals("success")) {

                        Intent login = new Intent(getApplicationContext(), Successful.class);
                        System.out.println("........................................ login.....................................................");
                        // CLEAR_TOP reuses an existing Successful instance in the task if there is
                        // one, clearing the activities above it.
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        // This screen is finished only on success. On the error paths it stays in
                        // the back stack, so the admin can return to the typed entries.
                        finish();
                    } else {

                        Intent login = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after success, after a server-side failure and after any caught exception,
            // so in each of these cases the poller can stop.
            progressBarStatus = 100;
            // Nothing in this class reads the task's result.
            return null;
        }
    }
}
