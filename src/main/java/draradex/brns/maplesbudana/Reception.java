/*
 * Serves as a home screen that shows the signed-in name and a profile photo from the local
 * DataBase, and opens other screens from a grid of image buttons. Three of the buttons share one
 * pattern: each writes a mode string into the static button field, resets progressBarStatus, shows
 * a spinner dialog, starts a watcher thread and then runs the Login AsyncTask. Login reads that
 * mode and sends a GET request to the matching servlet. It copies the JSON reply into local tables
 * or static fields on Director, dismisses the dialog and opens a result or error screen. Its last
 * step sets progressBarStatus to 100, which is what lets the watcher thread end. The options menu
 * replaces the stored account with a guest row and closes the screen.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Reception extends AppCompatActivity {
    ImageButton schoolInformation,absentThreeTimes,teacherList;
    Button logout;
    TextView name;
    Context ctx;
    JSONObject json;
    CircleImageView im;
    private Toolbar toolbar;
    ImageButton defalter,student,visitors,teacherNotice,homeworpage,absentToday,academiccalendar;
    JSONParser jParser = new JSONParser();
    private static String url_login = "http://203.0.113.10:80/Attendance/DirectorNoticeServlet";
    ProgressDialog progressBar;
    /**
     * Handshake between Login and each click's watcher thread: it is set to 0 on the UI thread
     * before the task starts and to 100 at the end of doInBackground. It is volatile so the
     * polling thread sees the write made on the task's thread and can leave its loop.
     */
    private volatile int progressBarStatus = 0;
    /**
     * Mode read by Login.doInBackground to pick its branch: "Absent", "AbsentStudent" or
     * "AbsentStudent2". It must be assigned before execute(), and because it is static it holds
     * whatever the last click wrote, across every instance.
     */
    static String button;
    /**
     * Count of rows from the last AbsentStudent or AbsentStudent2 reply; the Absent branch leaves
     * it unchanged.
     */
    static int absentCount;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_reception);

        name = (TextView) findViewById(R.id.textView52);
        DataBase db = new DataBase(ctx);
        db.getProfiles(db);
        // The name shown comes from the static Identification.FianlUsername field, read right
        // after db.getProfiles is called on the same DataBase instance.
        name.setText(Identification.FianlUsername);
        // The finally block runs all the button wiring whether or not finding the image view or
        // loading the photo throws. There is no catch, so such an exception still leaves onCreate
        // once the wiring is done.
        try {
            im = (CircleImageView) findViewById(R.id.iamgeview);
            Bitmap cs = db.getProfilePhoto();
            im.setImageBitmap(cs);
        } finally {
            student = (ImageButton) findViewById(R.id.button2);
            toolbar = (Toolbar) findViewById(R.id.app_bar);
            setSupportActionBar(toolbar);
            student.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(Reception.this, DirectorStudentFinal.class);
                    Reception.this.startActivity(intent);
                }
            });
            visitors = (ImageButton) findViewById(R.id.button1);
            visitors.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(Reception.this, ReceptionVisistor.class);
                    Reception.this.startActivity(intent);
                }
            });
            homeworpage = (ImageButton) findViewById(R.id.button3);//TO CALL THE HOME WORK OF THE STUDENTS
            absentToday = (ImageButton) findViewById(R.id.button4);
            absentThreeTimes = (ImageButton) findViewById(R.id.button5);
            academiccalendar = (ImageButton) findViewById(R.id.button6);
            homeworpage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent login = new Intent(getApplicationContext(), DirectorHomeWorkPage.class);
                    System.out.println("........................................ login.....................................................");
                    // This button opens the homework screen directly, with no request.
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing DirectorHomeWorkPage in the task
                    // to the front and removes the activities above it, instead of stacking a new
                    // copy.
                    login.addFlags(login.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                }
            });
            // Whatever the field name suggests, this button runs the "Absent" mode, which fetches
            // rows from the Academic servlet and opens AcademicCalendar.
            academiccalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    button = "Absent";
                    // Reset before the watcher starts. A value of 100 left over from an earlier
                    // task would let the new watcher skip its loop and dismiss this dialog after
                    // only about two seconds.
                    progressBarStatus = 0;
                    progressBar = new ProgressDialog(v.getContext());
                    // Cancelable lets the user close the dialog with back; the Login task keeps
                    // running and still opens its result screen.
                    progressBar.setCancelable(true);
                    progressBar.setMessage("Please wait......");
                    progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressBar.setProgress(0);
                    progressBar.setMax(100);
                    progressBar.show();

                    // The watcher thread polls once a second until Login writes 100, then waits
                    // two more seconds and dismisses the dialog. For a request taking 3.5 s, the
                    // checks fall at about 1, 2, 3 and 4 s; the loop ends at 4 s and dismiss()
                    // runs near 6 s. Login's branches dismiss the dialog themselves, so this call
                    // usually comes second.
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
                    // Started last, after button and progressBarStatus are set, so doInBackground
                    // sees this click's mode and the watcher is already waiting for its 100.
                    new Login().execute();

                }
            });

            // "AbsentStudent" mode: handled by Login's first branch, which fills the table written
            // by insertTodayAbsentee and opens TodayAbsentList, or opens Error4 when the count is
            // zero.
            absentToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    button = "AbsentStudent";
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
            // "AbsentStudent2" mode: same endpoint as absentToday but a different cutoff value.
            // Its rows carry three extra fields and go to the table written by insertAbsence.
            absentThreeTimes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    button = "AbsentStudent2";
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
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sawan_reception, menu);
        return true;
    }

    /**
     * The menu_main2 item deletes the stored account, inserts a guest row, logs the insert's
     * return value and finishes this screen. The item is still passed to super afterwards.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_main2) {
            DataBase db = new DataBase(ctx);
            db.deleteAccount(db);
            System.out.println(" guest value is insert" + db.insertAccount("guest","guest",0,"guest","00000","000000"));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the "absent" field as a decimal string and rejects counts below zero or above the
     * number of keys in the whole reply. Example: a reply with keys info, absent, name0, branch0
     * and Section0 has length 5, so "3" passes while "7" or "-1" throws JSONException. A
     * non-numeric value throws NumberFormatException from parseInt. Callers catch either one and
     * open Error.
     */
    private static int readAbsentCount(JSONObject response) throws JSONException {
        int count = Integer.parseInt(response.getString("absent"));
        if (count < 0 || count > response.length()) {
            throw new JSONException("absent count out of range: " + count);
        }
        return count;
    }

    /**
     * Background task that runs the request chosen by the static button field; it takes no
     * arguments and returns null. Reply handling, dialog dismissal and starting the next screen
     * all happen inside doInBackground, and its last statement releases the watcher thread.
     */
    private class Login extends AsyncTask<String, String, String> {




        protected String doInBackground(String... args) {
            if (button.equals("AbsentStudent")) {
                String url_login2 = "http://203.0.113.10:80/Attendance/AbesentData";
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                // Query for this mode: t carries Identification.TableName and text is a fixed
                // value. cutoff repeats the mode string, which is the only parameter that differs
                // from the AbsentStudent2 request.
                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));

                json = jParser.makeHttpRequest(url_login2, "GET", params);
                System.out.println("................ 7......................." + json);
                DataBase db = new DataBase(ctx);
                try {
                    // A reply whose info is anything but "success" opens Error. A missing info key
                    // throws and lands in the catch below, which also opens Error.
                    if (json.getString("info").equals("success")) {
                        int no;
                        no = readAbsentCount(json);
                        // The chained assignment stores the same count in both
                        // Reception.absentCount and Director.absentCount.
                        absentCount=Director.absentCount=no;
                        // On a zero count the local table is not cleared, so rows from an earlier
                        // successful request remain while Error4 is shown.
                        if(no!=0) {
                            // Cleared first so that the table holds exactly this reply's rows.
                            db.deleteTodayAbsentees(db);
                            for (int g = 0; g < no; g++) {
                                // Rows are read by index suffix: g = 0 uses name0, branch0 and
                                // Section0. branch must parse as an int. A missing key or a
                                // non-numeric branch throws mid-loop, which keeps the rows
                                // inserted so far and sends control to the catch.
                                db.insertTodayAbsentee(json.getString("name" + g), Integer.parseInt(json.getString("branch" + g)),
                                        json.getString("Section" + g));
                            }
                            Intent login = new Intent(Reception.this, TodayAbsentList.class);
                            System.out.println("........................................ login.....................................................");
                            // Dismissed here before the next screen opens; the watcher thread
                            // calls dismiss() again later.
                            progressBar.dismiss();
                            System.out.println("........................................ 1......................................................");
                            startActivity(login);
                        }
                        else{
                            Intent login = new Intent(Reception.this, Error4.class);
                            System.out.println("........................................ login.....................................................");
                            progressBar.dismiss();
                            System.out.println("........................................ 1......................................................");
                            startActivity(login);
                        }
                    } else {
                        Intent login = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(login.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            } else if (button.equals("AbsentStudent2")) {
                String url_login2 = "http://203.0.113.10:80/Attendance/AbesentData";
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));

                json = jParser.makeHttpRequest(url_login2, "GET", params);
                System.out.println("................ 7......................." + json);
                DataBase db = new DataBase(ctx);
                try {
                    if (json.getString("info").equals("success")) {
                        int no;
                        no = readAbsentCount(json);
                        absentCount=no;
                        if(no!=0) {
                            // Cleared first so the table holds only this reply's rows.
                            db.deleteAbsences(db);
                            for (int g = 0; g < no; g++) {
                                // Each row takes six keys with the index appended. For g = 1 they
                                // are name1, branch1, Section1, guest11, guest21 and name21, where
                                // guest11 is "guest1" + 1. Every row is stored with the constant 1
                                // as its last argument.
                                db.insertAbsence(json.getString("name" + g), Integer.parseInt(json.getString("branch" + g)),
                                        json.getString("Section" + g),json.getString("guest1"+g),json.getString("guest2"+g)
                                ,json.getString("name2"+g),1);

                            }
                            Intent login = new Intent(Reception.this, TodayMoreThanAbsentThree.class);
                            System.out.println("........................................ login.....................................................");
                            progressBar.dismiss();
                            System.out.println("........................................ 1......................................................");
                            startActivity(login);
                        }
                        else{
                            Intent login = new Intent(Reception.this, Error3.class);
                            System.out.println("........................................ login.....................................................");
                            progressBar.dismiss();
                            System.out.println("........................................ 1......................................................");
                            startActivity(login);
                        }
                    } else {
                        Intent login = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(login.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
                } else if (button.equals("Absent")) {
                String url_login2 = "http://203.0.113.10:80/Attendance/Academic";
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);

                json = jParser.makeHttpRequest(url_login2, "GET", params);
                System.out.println("................ 7......................." + json);
                DataBase db = new DataBase(ctx);
                try {
                    if (json.getString("info").equals("success")) {
                        int no;
                        // Unlike the other two branches, this one has no zero check: a count of 0
                        // gives an empty array and AcademicCalendar still opens.
                        no = readAbsentCount(json);
                        Director.rowCount = no;
                        // A fresh array replaces the previous one, so rows from an earlier call
                        // never linger. Column 0 takes name g and column 1 takes branch g, kept as
                        // an unparsed string.
                        Director.sawan = new String[no][2];
                        for (int g = 0; g < no; g++) {
                            Director.sawan[g][0] = json.getString("name" + g);
                            Director.sawan[g][1] = json.getString("branch" + g);
                        }
                        Intent login = new Intent(getApplicationContext(), AcademicCalendar.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(login.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    } else {
                        Intent login = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(login.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }

            }
            // Reached after every branch, including the error paths and an unmatched mode, so the
            // click's watcher thread can leave its loop.
            progressBarStatus = 100;
            return null;
        }
    }
}
