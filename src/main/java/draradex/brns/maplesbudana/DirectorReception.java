/*
 * Lets the user pick one of seven views, fetches that view's rows from a web service, and opens a
 * matching screen to show them. A button handler records its code (b1 to b7) in the static field
 * button, shows a spinner dialog, starts a watcher thread, and then runs a Login task. The task
 * sends that code to the server in a GET request. On a "success" reply it copies the numbered
 * fields into the static records table and opens the screen chosen by the code. The watcher thread
 * and the task share only progressBarStatus: the task sets it to 100 when it ends, and the watcher
 * then closes the dialog. The code must be stored before the task starts, because the task reads
 * it on its background thread.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen with seven query buttons; the rows fetched by each button are left in static fields, so
 * they belong to the class rather than to this instance.
 */
public class DirectorReception extends AppCompatActivity {
    /**
     * One button per query; their click handlers differ only in the code string they store and in
     * nothing else.
     */
    Button b1,b2,b3,b4,b5,b6,b7;
    private Toolbar toolbar;
    /**
     * Code of the last button pressed, "b1" to "b7"; Login reads it both to fill the "cutoff"
     * request parameter and to pick which screen to open.
     */
    static String button;
    Context ctx;
    /**
     * Shared request helper; every Login task uses this one instance.
     */
    JSONParser jParser = new JSONParser();
    /**
     * Address of the service endpoint, the same for all seven queries; the query is told apart
     * only by its parameters.
     */
    private static String url_login = "http://203.0.113.10:80/Attendance/DirectorReception";
    /**
     * Last reply parsed by Login; each new request replaces it.
     */
    JSONObject json;
    /**
     * Row count taken from the reply's "no" field, set before the rows are copied, so it can be
     * larger than the number of rows actually filled if a copy fails partway.
     */
    static int recordCount;
    /**
     * Fetched rows, one per record, with seven columns in this order: name, mobile, address, id,
     * or, comtact, Date.
     */
    static String records[][];
    /**
     * Spinner dialog for the current request; each click replaces it with a new one, so the
     * watcher thread and Login both act on the most recent dialog.
     */
    ProgressDialog progressBar;
    /**
     * Set to 0 by a click and to 100 when Login finishes; volatile so that the write from the
     * task's background thread is seen by the watcher thread's loop.
     */
    private volatile int progressBarStatus = 0;
    Button logout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_reception);

        // Button fields are bound to layout ids as they stand: b5, b6 and b7 use button6, button7
        // and button8.
        b1 = (Button) findViewById(R.id.button1);
        b2 = (Button) findViewById(R.id.button2);
        b3 = (Button) findViewById(R.id.button3);
        b4 = (Button) findViewById(R.id.button4);
        b5= (Button) findViewById(R.id.button6);
        b6 = (Button) findViewById(R.id.button7);
        b7 = (Button) findViewById(R.id.button8);

        // Each click handler follows the same steps: store the code, reset the status, show the
        // dialog, start the watcher, and run the task. The code is stored first because the task
        // reads it later.
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button = "b1";
                // The reset keeps the new watcher thread waiting until this request's task has
                // finished.
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                // Cancelable, so Back can close the dialog; the task does not check the dialog and
                // keeps running either way.
                progressBar.setCancelable(true);
                progressBar.setMessage("Please wait......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                // Watcher thread: it checks the status once a second and, after the task reports
                // 100, waits two more seconds and then closes the dialog.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Polls with a one-second sleep. If the task ends 3.4 s after the click,
                        // the loop leaves at its fourth check, about 4 s in, and the dialog closes
                        // about 6 s after the click.
                        while (progressBarStatus < 100) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                // An interrupt is only logged; the loop keeps going, so it still
                                // waits for the status to reach 100.
                                e.printStackTrace();

                            }
                        }
                        if (progressBarStatus >= 100) {
                            try {
                                // Extra two-second pause before closing, so the dialog does not
                                // vanish the moment the status changes.
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();

                            }
                            // Closes the dialog even if Login already closed it on success. On
                            // failure or a non-success reply, this is the only place the dialog is
                            // closed.
                            progressBar.dismiss();
                        }
                    }
                }).start();
                // Runs the request off the UI thread; it takes no arguments because it reads the
                // button code from the static field.
                new Login().execute();
            }
        });

        // Same steps as b1 with code "b2"; Login then opens DirectorComplain.
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button = "b2";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please wait......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                new Thread(new Runnable() {
                    @Override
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
                new Login().execute();
            }
        });

        // Same steps as b1 with code "b3"; Login then opens DirectorInterview.
        b3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button = "b3";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please wait......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                new Thread(new Runnable() {
                    @Override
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
                new Login().execute();
            }
        });

        // Same steps as b1 with code "b4"; Login then opens DirectorDelivery.
        b4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button = "b4";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please wait......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                new Thread(new Runnable() {
                    @Override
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
                new Login().execute();
            }
        });

        // Same steps as b1 with code "b5"; Login then opens DirectorEvents.
        b5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button = "b5";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please wait......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                new Thread(new Runnable() {
                    @Override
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
                new Login().execute();
            }
        });

        // Same steps as b1 with code "b6"; Login then opens DirectorCommon.
        b6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button = "b6";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please wait......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                new Thread(new Runnable() {
                    @Override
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
                new Login().execute();
            }
        });

        // Same steps as b1 with code "b7"; Login then opens DirectorStudentReception.
        b7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                button = "b7";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please wait......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                new Thread(new Runnable() {
                    @Override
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
                new Login().execute();
            }
        });
    }


    /**
     * Background task that sends the query for the stored button code, fills recordCount and
     * records from the reply, and opens the target screen. Its result is always null, and it adds
     * no onPostExecute.
     */
    private class Login extends AsyncTask<String, String, String> {

        /**
         * Reads and checks the row count before any array is allocated, so a bad count ends in an
         * exception instead of an oversized table.
         */
        private int rowCount(JSONObject response) throws JSONException {
            // A non-numeric "no" makes parseInt throw NumberFormatException, and a missing key
            // makes getString throw JSONException. The caller's catch handles both and opens the
            // Error screen.
            int no = Integer.parseInt(response.getString("no"));
            // The upper bound is the number of keys in the reply. A valid count cannot exceed it,
            // because each row needs seven keys of its own. Example: info, no and two rows of
            // seven fields give 16 keys, so no=2 passes and no=20 throws.
            if (no < 0 || no > response.length()) {
                throw new JSONException("Invalid row count: " + no);
            }
            return no;
        }

        /**
         * Only the branch matching the stored code runs, and each branch is identical except for
         * the target screen. If the code matches no branch, the method only sets the status.
         */
        protected String doInBackground(String... args) {
            // Request parameters: t is Identification.TableName, cutoff is the button code, and
            // text is a fixed value.
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            if (button.equals("b1")) {
                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));
                // Blocking GET to the shared endpoint. This is allowed here because doInBackground
                // runs off the main thread.
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("................ 7......................." + json);

                try {
                    // Any reply whose "info" is not "success" leaves records as it was and opens
                    // no screen. The dialog is then closed only by the watcher thread.
                    if (json.getString("info").equals("success")) {
                        // A count of 0 is valid: records becomes an empty array, and the target
                        // screen still opens.
                        int no=rowCount(json);
                        recordCount=no;
                        // A new array replaces the old one before the rows are read, so if a key
                        // is missing midway, records keeps the new array with only its earlier
                        // rows filled.
                        records=new String[no][7];
                        // Row sa is read from keys with sa appended. For example, row 1 uses
                        // name1, mobile1, address1, id1, or1, comtact1 and Date1.
                        for(int sa=0;sa<no;sa++)
                        {
                            records[sa][0]=json.getString("name"+sa);
                            records[sa][1]=json.getString("mobile"+sa);
                            records[sa][2]=json.getString("address"+sa);
                            records[sa][3]=json.getString("id"+sa);
                            records[sa][4]=json.getString("or"+sa);
                            records[sa][5]=json.getString("comtact"+sa);
                            records[sa][6]=json.getString("Date"+sa);
                        }
                        // Target screen for b1; the other branches differ only in this class.
                        Intent login = new Intent(getApplicationContext(), DirectorInqiry.class);
                        System.out.println("........................................ login.....................................................");
                        // CLEAR_TOP: if the target screen is already in the task, the screens
                        // above it are closed and it is brought forward instead of a second copy
                        // being stacked.
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Closes the dialog before the new screen opens; the watcher thread's
                        // later close of the same dialog comes after this.
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                } catch (Exception e) {
                    // Any failure in parsing or counting, including an exception thrown inside
                    // rowCount, lands here.
                    e.printStackTrace();
                    // On any such failure, opens the Error screen instead of the target.
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if(button.equals("b2"))
            {
                // Same request, count check and row copy as b1; only the target screen differs.
                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("................ 7......................." + json);

                try {
                    if (json.getString("info").equals("success")) {
                        int no=rowCount(json);
                        recordCount=no;
                        records=new String[no][7];
                        for(int sa=0;sa<no;sa++)
                        {
                            records[sa][0]=json.getString("name"+sa);
                            records[sa][1]=json.getString("mobile"+sa);
                            records[sa][2]=json.getString("address"+sa);
                            records[sa][3]=json.getString("id"+sa);
                            records[sa][4]=json.getString("or"+sa);
                            records[sa][5]=json.getString("comtact"+sa);
                            records[sa][6]=json.getString("Date"+sa);
                        }
                        // Target screen for b2.
                        Intent login = new Intent(getApplicationContext(), DirectorComplain.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if(button.equals("b3"))
            {
                // Same request and parsing as b1, with code "b3".
                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("................ 7......................." + json);

                try {
                    if (json.getString("info").equals("success")) {
                        int no=rowCount(json);
                        recordCount=no;
                        records=new String[no][7];
                        for(int sa=0;sa<no;sa++)
                        {
                            records[sa][0]=json.getString("name"+sa);
                            records[sa][1]=json.getString("mobile"+sa);
                            records[sa][2]=json.getString("address"+sa);
                            records[sa][3]=json.getString("id"+sa);
                            records[sa][4]=json.getString("or"+sa);
                            records[sa][5]=json.getString("comtact"+sa);
                            records[sa][6]=json.getString("Date"+sa);
                        }
                        // Target screen for b3.
                        Intent login = new Intent(getApplicationContext(), DirectorInterview.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if(button.equals("b4"))
            {
                // Same request and parsing as b1, with code "b4".
                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("................ 7......................." + json);

                try {
                    if (json.getString("info").equals("success")) {
                        int no=rowCount(json);
                        recordCount=no;
                        records=new String[no][7];
                        for(int sa=0;sa<no;sa++)
                        {
                            records[sa][0]=json.getString("name"+sa);
                            records[sa][1]=json.getString("mobile"+sa);
                            records[sa][2]=json.getString("address"+sa);
                            records[sa][3]=json.getString("id"+sa);
                            records[sa][4]=json.getString("or"+sa);
                            records[sa][5]=json.getString("comtact"+sa);
                            records[sa][6]=json.getString("Date"+sa);
                        }
                        // Target screen for b4.
                        Intent login = new Intent(getApplicationContext(), DirectorDelivery.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if(button.equals("b5"))
            {
                // Same request and parsing as b1, with code "b5".
                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("................ 7......................." + json);

                try {
                    if (json.getString("info").equals("success")) {
                        int no=rowCount(json);
                        recordCount=no;
                        records=new String[no][7];
                        for(int sa=0;sa<no;sa++)
                        {
                            records[sa][0]=json.getString("name"+sa);
                            records[sa][1]=json.getString("mobile"+sa);
                            records[sa][2]=json.getString("address"+sa);
                            records[sa][3]=json.getString("id"+sa);
                            records[sa][4]=json.getString("or"+sa);
                            records[sa][5]=json.getString("comtact"+sa);
                            records[sa][6]=json.getString("Date"+sa);
                        }
                        // Target screen for b5.
                        Intent login = new Intent(getApplicationContext(), DirectorEvents.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }

            else if(button.equals("b6"))
            {
                // Same request and parsing as b1, with code "b6".
                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("................ 7......................." + json);

                try {
                    if (json.getString("info").equals("success")) {
                        int no=rowCount(json);
                        recordCount=no;
                        records=new String[no][7];
                        for(int sa=0;sa<no;sa++)
                        {
                            records[sa][0]=json.getString("name"+sa);
                            records[sa][1]=json.getString("mobile"+sa);
                            records[sa][2]=json.getString("address"+sa);
                            records[sa][3]=json.getString("id"+sa);
                            records[sa][4]=json.getString("or"+sa);
                            records[sa][5]=json.getString("comtact"+sa);
                            records[sa][6]=json.getString("Date"+sa);
                        }
                        // Target screen for b6.
                        Intent login = new Intent(getApplicationContext(), DirectorCommon.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }

            else if(button.equals("b7"))
            {
                // Same request and parsing as b1, with code "b7".
                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("................ 7......................." + json);

                try {
                    if (json.getString("info").equals("success")) {
                        int no=rowCount(json);
                        recordCount=no;
                        records=new String[no][7];
                        for(int sa=0;sa<no;sa++)
                        {
                            records[sa][0]=json.getString("name"+sa);
                            records[sa][1]=json.getString("mobile"+sa);
                            records[sa][2]=json.getString("address"+sa);
                            records[sa][3]=json.getString("id"+sa);
                            records[sa][4]=json.getString("or"+sa);
                            records[sa][5]=json.getString("comtact"+sa);
                            records[sa][6]=json.getString("Date"+sa);
                        }
                        // Target screen for b7.
                        Intent login = new Intent(getApplicationContext(), DirectorStudentReception.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            // Set on every path that reaches this line, whether the reply was a success, a failure
            // or unmatched, so the watcher thread always leaves its loop and closes the dialog.
            progressBarStatus = 100;
            // The result is unused, since the task has no onPostExecute.
            return null;
        }
    }

}
