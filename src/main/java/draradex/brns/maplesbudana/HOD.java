/*
 * Runs a dashboard screen that shows two identity strings and a stored profile photo, and wires
 * each image button either to a direct screen change or to a background server request. Most
 * buttons store a branch key in select, show a ProgressDialog, start a thread that polls
 * progressBarStatus, and run the Login task. Login's doInBackground picks the endpoint by that
 * key, copies the JSON reply into static fields of Identification and opens the next screen, or
 * Error when the call fails. Setting progressBarStatus to 100 at the end of every Login run is
 * what lets the polling thread finish and dismiss the dialog.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import org.json.JSONObject;

/**
 * Keeps view references, the branch key and the dialog state in fields so the anonymous click
 * listeners and the inner Login task can share them; the static fields outlive any single instance
 * of this activity.
 */
public class HOD extends AppCompatActivity {

    private Toolbar toolbar;
    ImageButton attendance;
    ImageButton homework;
    TextView tv,tv2;
    Context ctx;

    ImageButton studentdetail;
    ImageButton principalNotice;
    ImageButton schoolnotice;
    ImageButton defaulter;
    ImageButton attendanceEditing;
    /**
     * Static, so its value is shared by every instance of this activity.
     */
    static int loop;
    /**
     * Filled from the first local class-student row by the attendance button just before this
     * screen finishes, so it holds that row's first column after the switch.
     */
    static String name;
    /**
     * Filled together with name, from the second column of the same first row.
     */
    static String roll;
    /**
     * Branch key written by a click listener on the UI thread and read by Login.doInBackground to
     * choose which request to make; each listener sets it just before execute().
     */
    String select;
    ImageButton classhomeworkpage;
    ImageButton studentRemark;
    /**
     * Set from the metter2 field of a PrincipalNotice reply; static, so the value remains after
     * the notice screen is opened.
     */
    static String individualNotice;
    /**
     * Set from the metter3 field of the same PrincipalNotice reply.
     */
    static String staff;
    ImageButton teacherreview;
    static int att;
    Button opdate;
    /**
     * Static cursor over the local class-student table, reassigned on each attendance click; only
     * its first row is read here.
     */
    static Cursor cs;
    /**
     * One parser shared by every Login run; all requests are GET requests built from name/value
     * pairs.
     */
    JSONParser jParser = new JSONParser();
    CircleImageView profileImage;

    /**
     * Most recent JSON reply. The update branch reassigns it three times in a row, so each success
     * check reads the reply of the request made just before it.
     */
    JSONObject json;
    /**
     * Dialog shown by every button that runs Login; a new one is created per click and replaces
     * the reference, so a later dismiss() only reaches the newest dialog.
     */
    ProgressDialog progressBar;
    /**
     * volatile because Login writes it on its worker thread while a separate polling thread reads
     * it; without that the polling loop might never see the value 100.
     */
    private volatile int progressBarStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything below looks up views from activity_hod, so setContentView must come first or
        // findViewById returns null.
        super.onCreate(savedInstanceState);
        // The activity itself serves as the Context for every DataBase instance created on this
        // screen, including those built inside Login on the worker thread.
        ctx=this;
        setContentView(R.layout.activity_hod);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        tv=(TextView)findViewById(R.id.textname);
        tv2=(TextView)findViewById(R.id.textname2);
        // Both labels read static Identification fields, so they show whatever values were set
        // before this screen opened.
        tv.setText(Identification.FianlUsername);
        tv2.setText(Identification.FianlUserCode);


        // The toolbar becomes the action bar, which is where onCreateOptionsMenu puts its items.
        setSupportActionBar(toolbar);
        attendance=(ImageButton)findViewById(R.id.button);
        studentdetail =(ImageButton)findViewById(R.id.button3);
        teacherreview=(ImageButton)findViewById(R.id.button6);
        studentRemark=(ImageButton) findViewById(R.id.button5);
        defaulter=(ImageButton)findViewById(R.id.button8);
        attendanceEditing=(ImageButton)findViewById(R.id.button4);
        principalNotice=(ImageButton)findViewById(R.id.button9);
        classhomeworkpage=(ImageButton)findViewById(R.id.button7);
        // Used only for the profile photo; each listener and Login branch opens its own DataBase
        // instance.
        DataBase db=new DataBase(ctx);
        /** Load the user's profile image from the database and show it at the top of the page */
        try{
            // The try has an empty finally and no catch, so an exception from getProfilePhoto
            // still propagates out of onCreate.
            profileImage =(CircleImageView)findViewById(R.id.iamgeview);
            profileImage.setImageBitmap(db.getProfilePhoto());}
        finally{

        }
        opdate=(Button)findViewById(R.id.opdate);
        schoolnotice=(ImageButton)findViewById(R.id.schoolnotice);
        // One listener serves two buttons and picks the branch key by comparing the clicked view's
        // identity. Unlike the other buttons it starts no polling thread, so for these two keys
        // the dialog is closed only by the dismiss calls inside the Login branches.
        View.OnClickListener branch = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a click on opdate gives "update", which runs the upload-and-refresh
                // sequence; a click on schoolnotice gives "SchoolNotice".
                select = v == opdate ? "update" : "SchoolNotice";
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setMessage("Please wait..");
                progressBar.show();
                // A new task instance is needed for each click, because an AsyncTask can be
                // executed only once.
                new Login().execute();
            }
        };
        opdate.setOnClickListener(branch);
        schoolnotice.setOnClickListener(branch);
        // Runs entirely on the UI thread with no request: it reads the local class list and moves
        // to the attendance-taking screen.
        attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DataBase db=new DataBase(ctx);

                    // The cursor is kept in the static cs field; moveToFirst on an empty cursor
                    // returns false and leaves no current row.
                    cs =db.getClassStudents(db);
                    cs.moveToFirst();
                    try{
                    // With an empty table, getString has no row to read and throws; the catch
                    // below then opens Error3 instead of the attendance screen.
                    name = cs.getString(0);
                    roll = cs.getString(1);
                    Intent login = new Intent(getApplicationContext(), Faculty_Student_Final_Sawan.class);
                    startActivity(login);
                    // Only the success path finishes this activity; after the Error3 path, this
                    // screen stays in the back stack.
                    finish();}
                catch (Exception e)
                {
                    Intent login = new Intent(getApplicationContext(), Error3.class);
                    startActivity(login);
                }
            }
        });
        // The homework button is looked up here rather than with the other buttons, but it still
        // has to be found before its listener is attached.
        homework=(ImageButton)findViewById(R.id.button2);
        homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "home" makes Login fetch ten homework texts and open HomeWork.
                select = "home";
                // Reset before the polling thread starts; otherwise the 100 left over from an
                // earlier run would end the new loop at once.
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Updating Please wit .......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                // Background thread that waits for Login to finish. It checks progressBarStatus
                // once a second, then waits two more seconds before closing the dialog, so after a
                // reply the dialog stays up for about two to three seconds.
                new Thread(new Runnable() {
                    public void run() {
                        // Ends only when Login sets the status to 100 as its last step; until then
                        // this thread keeps sleeping.
                        while (progressBarStatus < 100) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // Always true once the loop above has ended.
                        if (progressBarStatus >= 100) {

                            // sleep 2 seconds, so that you can see the 100%
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            progressBar.dismiss();
                        }
                    }
                }).start();
                // Runs after the polling thread has started, so that thread is already waiting
                // when Login finishes.
                new Login().execute();

            }
        });

        // Same dialog and polling pattern as the homework button; "studentList456" loads the
        // teacher's class list and opens FacultyHomeWorkPage.
        classhomeworkpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                select = "studentList456";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Updating Please wit .......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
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

                            // sleep 2 seconds, so that you can see the 100%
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
        // "studentList3" loads the class roll and opens HodStudentAttendanceEditing; only the
        // dialog message differs from the other polling buttons.
        attendanceEditing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = "studentList3";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Getting data Please  wait.......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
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

                            // sleep 2 seconds, so that you can see the 100%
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
        // "PrincipalNotice" reads the director notice texts and opens DrictorNotice.
        principalNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = "PrincipalNotice";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Updating Please wit .......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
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

                            // sleep 2 seconds, so that you can see the 100%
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

        // "studentList" loads the class roll and opens StudentListWithClickButton.
        studentdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select="studentList";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Updating Please wit .......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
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

                            // sleep 2 seconds, so that you can see the 100%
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
        // Opens HODDefaulter directly, with no request or dialog, and leaves this screen in the
        // back stack.
        defaulter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent login = new Intent(getApplicationContext(), HODDefaulter.class);
                startActivity(login);
            }
        });



        // "studentList2" loads the same class roll and opens HODStudentRemarkPageIndividual.
        studentRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select="studentList2";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Updating Please wit .......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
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

                            // sleep 2 seconds, so that you can see the 100%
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
        // "studentList45" loads the teacher's class list and opens TeacherStudentClass.
        teacherreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select="studentList45";
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Updating Please wit .......");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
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

                            // sleep 2 seconds, so that you can see the 100%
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
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sawan_hod, menu);
        // Returning true makes the inflated sawan_hod menu visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu_main2 item replaces the stored account with a fixed row built from literal
        // constants, then closes this screen; the insert result is only printed.
        if (item.getItemId() == R.id.menu_main2) {
            DataBase db= new DataBase(ctx);
            // The delete runs before the insert, so the table ends up holding the inserted row in
            // place of the earlier one.
            db.deleteAccount(db);
            System.out.println(" jordan value is insert"+db.insertAccount("jordan", "jordan", 0, "jordan", "00000", "000000"));
            finish();

        }

        // Every item, handled or not, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Background task for every button that needs the server. It has no pre or post hooks, so each
     * branch in doInBackground dismisses the dialog and starts the next activity itself, and hands
     * its results over only through static fields.
     */
    private class Login extends AsyncTask<String, String, String> {

        /**
         * The select key picks exactly one branch; a key that matches none skips straight to the
         * final status update. The return value is always null.
         */
        @Override
        protected String doInBackground(String... strings) {

            String url_login;

            // Syncs attendance in three calls. First it uploads every local class-student row; on
            // success it clears that table and downloads the fresh list into
            // Identification.StudentRecord and the local table. Then it uploads the local
            // attendance marks, and on success it clears them and opens Successful.
            if (select.equals("update")) {
                url_login = "http://203.0.113.10:80/Attendance/ClassTeacherattendanceupdate";
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                DataBase db = new DataBase(ctx);
                // This local cursor hides the static cs field inside this branch.
                Cursor cs = db.getClassStudents(db);
                int rowCount = cs.getCount();
                int k = 0;
                // moveToNext from the start position of -1 lands on row 0, so the loop reads from
                // the first row. With zero rows the loop does not run, and only the summary pairs
                // are sent, with row set to 0.
                cs.moveToNext();
                System.out.println("  row value is   :  " + rowCount);
                // Each row adds five pairs that share the row index as a suffix. For two students
                // the request carries name0, roll0, branch0, section0, attendance0, then name1
                // through attendance1.
                for (int i = 0; i < cs.getCount(); i++) {
                    params.add(new BasicNameValuePair("name" + i, cs.getString(0)));
                    params.add(new BasicNameValuePair("roll" + i, cs.getString(1)));
                    params.add(new BasicNameValuePair("branch" + i, "" + cs.getInt(2)));
                    params.add(new BasicNameValuePair("section" + i, cs.getString(3)));
                    params.add(new BasicNameValuePair("attendance" + i, "" + cs.getInt(4)));
                    cs.moveToNext();
                }
                // The pairs after the loop describe the batch: row repeats the cursor count, and
                // table and facultyCode come from Identification.
                params.add(new BasicNameValuePair("classtotal", Identification.classtotallecture));
                params.add(new BasicNameValuePair("row", "" + cs.getCount()));
                System.out.println("no of rows :" + cs.getCount());
                params.add(new BasicNameValuePair("table", Identification.TableName));
                System.out.println("Table name :" + cs.getCount());
                params.add(new BasicNameValuePair("facultyCode", Identification.StudentRoll));
                System.out.println("Faculty COde :" + Identification.StudentRoll);

                json = jParser.makeHttpRequest(url_login, "GET", params);
                try {
                    // Only an info of success lets the local rows be deleted; any other value
                    // keeps them and opens Error, so the same rows can be uploaded again on a
                    // later click.
                    if (json.getString("info").equals("success")) {
                        // The table is emptied before the download, so the inserts below rebuild
                        // it from the server's copy rather than adding to the old rows.
                        db.deleteClassStudents(db);

                        List<NameValuePair> params2 = new ArrayList<NameValuePair>();
                        // Sends classtecherbranchcode as it stands before the loop below
                        // overwrites it.
                        params2.add(new BasicNameValuePair("u", Identification.classtecherbranchcode));
                        params2.add(new BasicNameValuePair("t", Identification.TableName));
                        int studentCount;
                        String info;
                        String url_login2 = "http://203.0.113.10:80/Attendance/CLassTeacherAttendance";
                        json = jParser.makeHttpRequest(url_login2, "GET", params2);
                        System.out.println(json.getString("info"));
                        info = json.getString("info");
                        // The reply's row value decides both the array size and how many indexed
                        // keys are read; it is read before info is checked.
                        studentCount = json.getInt("row");
                        System.out.println("m value....." + studentCount);
                        if (info.equals("success")) {
                            int j = 0;
                            k = 0;
                            // Rebuilt with exactly studentCount rows of five columns: name, roll,
                            // branch, section and attendance. A key missing from the reply, such
                            // as Section3 when row is 4, makes getString throw, and the outer
                            // catch turns that into the Error screen.
                            Identification.StudentRecord = new String[studentCount][5];
                            System.out.println("inseide        " + Identification.StudentRecord.length);
                            System.out.println("condition is : " + j);
                            System.out.println("condition is : " + studentCount);
                            for (j = 0; j < studentCount; j++) {
                                // The reply's keys use capitalised Section and Attendance, unlike
                                // the lowercase keys used in the upload.
                                String name = json.getString("name" + k);
                                Identification.StudentRecord[j][0] = name;
                                String roll = json.getString("roll" + k);
                                Identification.StudentRecord[j][1] = roll;
                                String branch = json.getString("branch" + k);
                                // classtecherbranchcode and classteachersection are overwritten on
                                // each row, so after the loop they hold the last row's values;
                                // classtecherbranchcode is then replaced again by SubjectCode.
                                Identification.classtecherbranchcode = branch;
                                Identification.StudentRecord[j][2] = branch;
                                String section = json.getString("Section" + k);
                                Identification.classteachersection = section;
                                Identification.StudentRecord[j][3] = section;
                                String Attendance = json.getString("Attendance" + k);
                                Identification.StudentRecord[j][4] = Attendance;

                                k++;
                            }
                            Identification.classtecherbranchcode = json.getString("SubjectCode");

                            // Reinserts the downloaded rows into the emptied table in reply order,
                            // so a later update click uploads this fresh list.
                            for (int i = 0; i < studentCount; i++) {
                                System.out.println("...........DataBase class Insert Method is called..........");
                                db.insertClassStudent(Identification.StudentRecord[i][0], Identification.StudentRecord[i][1], Identification.StudentRecord[i][2], Identification.StudentRecord[i][3], Identification.StudentRecord[i][4]);
                                System.out.println("Value from table" + studentCount);
                            }


                            String url_login4;
                            url_login4 = "http://203.0.113.10:80/Attendance/StudentRecordUpdateAttendance";
                            List<NameValuePair> params4 = new ArrayList<NameValuePair>();
                            // The second upload reads the attendance-marks table, ten columns per
                            // record.
                            Cursor cs3 = db.getAttendanceMarks(db);
                            int recordCount = cs3.getCount();
                            // As before, this steps from position -1 to the first record.
                            cs3.moveToNext();

                            System.out.println("  row value is   :  " + recordCount);
                            // k goes up after every pair rather than once per record, so the
                            // suffixes run on: the first record sends name0, roll1, subject2 up to
                            // number9, and the second record starts at name10. With three records
                            // the last suffix is 29.
                            k = 0;
                            for (int i = 0; i < cs3.getCount(); i++) {
                                params4.add(new BasicNameValuePair("name" + k, cs3.getString(0)));
                                System.out.println("................" + cs3.getString(0));
                                k++;
                                params4.add(new BasicNameValuePair("roll" + k, cs3.getString(1)));
                                System.out.println("................" + cs3.getString(1));
                                k++;
                                params4.add(new BasicNameValuePair("subject" + k, "" + cs3.getInt(2)));
                                System.out.println("................" + cs3.getString(2));
                                k++;
                                params4.add(new BasicNameValuePair("faculty" + k, cs3.getString(3)));
                                System.out.println("................" + cs3.getString(3));
                                k++;
                                params4.add(new BasicNameValuePair("day" + k, "" + cs3.getString(4)));
                                System.out.println("................" + cs3.getString(4));
                                k++;
                                params4.add(new BasicNameValuePair("month" + k, "" + cs3.getString(5)));
                                System.out.println("................" + cs3.getString(5));
                                k++;
                                params4.add(new BasicNameValuePair("year" + k, "" + cs3.getString(6)));
                                System.out.println("................" + cs3.getString(6));
                                k++;
                                params4.add(new BasicNameValuePair("hour" + k, "" + cs3.getString(7)));
                                System.out.println("................" + cs3.getString(7));
                                k++;
                                params4.add(new BasicNameValuePair("minu" + k, "" + cs3.getString(8)));
                                System.out.println("................" + cs3.getString(8));
                                k++;
                                params4.add(new BasicNameValuePair("number" + k, "" + cs3.getInt(9)));
                                System.out.println("................" + cs3.getString(9));
                                k++;
                                cs3.moveToNext();
                            }
                            // row gives the record count, 3 in the example above, not the last
                            // suffix used.
                            params4.add(new BasicNameValuePair("row", "" + recordCount));
                            params4.add(new BasicNameValuePair("table", Identification.TableName));

                            json = jParser.makeHttpRequest(url_login4, "GET", params4);
                            // This reply's status is read from info6, not from info.
                            if (json.getString("info6").equals("success")) {
                                // The marks are deleted only after the server reports success, so
                                // a failed upload keeps them for the next attempt.
                                db.deleteAttendanceMarks(db);
                                Intent login = new Intent(getApplicationContext(), Successful.class);

                                System.out.println("........................................ login.....................................................");
                                // With FLAG_ACTIVITY_CLEAR_TOP, if Successful is already in the
                                // task, the activities above it are closed instead of a second
                                // copy being stacked.
                                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                progressBar.dismiss();

                                System.out.println("........................................ 1......................................................");
                                startActivity(login);

                                // Only the fully successful path finishes this screen; each error
                                // path below leaves it in the back stack under Error.
                                finish();
                            } else {
                                // A failed marks upload leaves the class list already refreshed
                                // locally, because those steps are not undone.
                                Intent login = new Intent(getApplicationContext(), Error.class);
                                System.out.println("........................................ login.....................................................");
                                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                System.out.println("........................................ 1......................................................");
                                progressBar.dismiss();
                                startActivity(login);
                            }
                        } else {
                            Intent login = new Intent(getApplicationContext(), Error.class);
                            System.out.println("........................................ login.....................................................");
                            login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            System.out.println("........................................ 1......................................................");
                            progressBar.dismiss();
                            startActivity(login);
                        }
                    } else {
                        Intent login = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        progressBar.dismiss();
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            } else if (select.equals("home")) {
                // "home" sends the table name and faculty code and expects ten fixed keys, home1
                // to home10. A missing key throws before HomeWork is opened, so the fields set up
                // to that point keep their new values while the catch shows Error.
                url_login = "http://203.0.113.10:80/Attendance/ClassTecherHomeworkPage";
                List<NameValuePair> params2 = new ArrayList<NameValuePair>();
                params2.add(new BasicNameValuePair("table", Identification.TableName));
                params2.add(new BasicNameValuePair("facultyCode", Identification.StudentRoll));
                json = jParser.makeHttpRequest(url_login, "GET", params2);
                try {
                    if (json.getString("info").equals("success")) {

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
                        Intent login = new Intent(getApplicationContext(), HomeWork.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        progressBar.dismiss();
                        startActivity(login);
                    } else {
                        progressBar.dismiss();
                        // A reply whose info is not success opens Error without the clear-top flag
                        // the success path uses.
                        startActivity(new Intent(getApplicationContext(), Error.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if (select.equals("studentList")) {
                // "studentList" loads the class roll. Unlike the update branch, a reply that is
                // not success starts nothing here; the dialog is then closed only by the polling
                // thread once the status reaches 100.
                url_login = "http://203.0.113.10:80/Attendance/ClassList";
                List<NameValuePair> params2 = new ArrayList<NameValuePair>();
                params2.add(new BasicNameValuePair("table", Identification.TableName));
                params2.add(new BasicNameValuePair("facultyCode", Identification.StudentRoll));
                json = jParser.makeHttpRequest(url_login, "GET", params2);
                // Rows 0 to 59 are reset to NO before new data is copied, so rows past the reply's
                // count read NO rather than names from an earlier reply. This reset runs even when
                // the request itself failed.
                for(int sa=0;sa<60;sa++)
                {
                    for(int sawa=0;sawa<2;sawa++) {


                        Identification.directorStudentClassList[sa][sawa] = "NO";
                    }
                }

                int k = 0;

                DataBase db=new DataBase(ctx);

                try {
                    if (json.getString("info").equals("success")) {

                        // The row count is read again on each pass; every index below it must have
                        // both a name and an fname key, or getString throws and the catch opens
                        // Error.
                        for (k = 0; k < json.getInt("row"); k++) {
                            String name = json.getString("name" + k);
                            Identification.directorStudentClassList[k][0] = name;
                            String roll = json.getString("fname" + k);
                            // The second column is filled from the fname key, not from a roll key.
                            Identification.directorStudentClassList[k][1] = roll;                    }
                        Intent login = new Intent(getApplicationContext(), StudentListWithClickButton.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        progressBar.dismiss();
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if (select.equals("studentList3")) {
                // "studentList3" repeats the studentList request, reset and parsing; only the
                // destination differs, HodStudentAttendanceEditing.
                url_login = "http://203.0.113.10:80/Attendance/ClassList";
                List<NameValuePair> params2 = new ArrayList<NameValuePair>();
                params2.add(new BasicNameValuePair("table", Identification.TableName));
                params2.add(new BasicNameValuePair("facultyCode", Identification.StudentRoll));
                json = jParser.makeHttpRequest(url_login, "GET", params2);
                for(int sa=0;sa<60;sa++)
                {
                    for(int sawa=0;sawa<2;sawa++) {


                        // The same 60-row reset to NO as the studentList branch, so the editing
                        // screen never sees rows left over from an earlier reply.
                        Identification.directorStudentClassList[sa][sawa] = "NO";
                    }
                }

                int k = 0;

                DataBase db=new DataBase(ctx);

                try {
                    if (json.getString("info").equals("success")) {

                        for (k = 0; k < json.getInt("row"); k++) {
                            String name = json.getString("name" + k);
                            Identification.directorStudentClassList[k][0] = name;
                            String roll = json.getString("fname" + k);
                            Identification.directorStudentClassList[k][1] = roll;                    }
                        // Destination for the attendance-editing button.
                        Intent login = new Intent(getApplicationContext(), HodStudentAttendanceEditing.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        progressBar.dismiss();
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }

            else if (select.equals("studentList2")) {
                // "studentList2" repeats the same request and parsing, with
                // HODStudentRemarkPageIndividual as the destination.
                url_login = "http://203.0.113.10:80/Attendance/ClassList";
                List<NameValuePair> params2 = new ArrayList<NameValuePair>();
                params2.add(new BasicNameValuePair("table", Identification.TableName));
                params2.add(new BasicNameValuePair("facultyCode", Identification.StudentRoll));
                json = jParser.makeHttpRequest(url_login, "GET", params2);
                for(int sa=0;sa<60;sa++)
                {
                    for(int sawa=0;sawa<2;sawa++) {


                        Identification.directorStudentClassList[sa][sawa] = "NO";
                    }
                }

                int k = 0;

                DataBase db=new DataBase(ctx);

                try {
                    if (json.getString("info").equals("success")) {

                        for (k = 0; k < json.getInt("row"); k++) {
                            String name = json.getString("name" + k);
                            Identification.directorStudentClassList[k][0] = name;
                            String roll = json.getString("fname" + k);
                            Identification.directorStudentClassList[k][1] = roll;                    }
                        // Destination for the student-remark button.
                        Intent login = new Intent(getApplicationContext(), HODStudentRemarkPageIndividual.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        progressBar.dismiss();
                        startActivity(login);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if (select.equals("PrincipalNotice")) {
                // "PrincipalNotice" and "SchoolNotice" call the same endpoint with the same t and
                // text parameters; they differ only in which reply fields they keep and which
                // screen they open.
                url_login = "http://203.0.113.10:80/Attendance/TeacherReadDirectorNotice";
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("t", Identification.TableName));
                params.add(new BasicNameValuePair("text", Identification.FianlUserCode));
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("................ 7......................." + json);
                try {
                    if (json.getString("info").equals("success")) {
                        // All three fields must be present; a missing metter2 or metter3 throws
                        // after metter has already been stored, and the catch opens Error.
                        Identification.TeacherNoticePrincipalSend = json.getString("metter");
                        individualNotice = json.getString("metter2");
                        staff = json.getString("metter3");
                        /** Go to the notice page */
                        Intent login = new Intent(getApplicationContext(), DrictorNotice.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
            else if (select.equals("SchoolNotice")) {
                // Reached only from the shared listener, so no polling thread runs for this key;
                // every dismiss of the dialog has to happen inside this branch.
                url_login = "http://203.0.113.10:80/Attendance/TeacherReadDirectorNotice";
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("t", Identification.TableName));
                params.add(new BasicNameValuePair("text", Identification.FianlUserCode));
                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("................ 7......................." + json);
                try {
                    if (json.getString("info").equals("success")) {
                        // The chained assignment stores the same metter text in both
                        // Student.notice and Identification.TeacherNoticePrincipalSend.
                        Student.notice = Identification.TeacherNoticePrincipalSend=json.getString("metter");

                        /** Go to the notice page */
                        Intent login = new Intent(getApplicationContext(), DirectorStudentNoticePage.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
            else if (select.equals("studentList45")) {
                // "studentList45" fetches the classes and subjects tied to the faculty code in
                // StudentRoll and fills Identification.TeacherStudentClassList.
                url_login = "http://203.0.113.10:80/Attendance/TeacherStudentList";
                List<NameValuePair> params3 = new ArrayList<NameValuePair>();
                params3.add(new BasicNameValuePair("u", Identification.StudentRoll));
                params3.add(new BasicNameValuePair("t", Identification.TableName));
                json = jParser.makeHttpRequest(url_login, "GET", params3);
                // The count is reset before the request is checked, so a failed reply leaves it at
                // 0; on success it ends equal to the number of rows parsed.
                Identification.teacherClassCount=0;

                System.out.println("................ 7......................." + json);


                int k = 0;

                try {
                    if (json.getString("info").equals("success")) {
                        int s1=json.getInt("row");
                        // Rows 0 to 9 and columns 0 to 4 are reset to "0" only after a success
                        // reply, so a failed request leaves the previous table in place.
                        for(int i=0;i<10;i++)
                        {
                            for(int j=0;j<5;j++)
                            {
                                Identification.TeacherStudentClassList[i][j]="0";
                            }
                        }
                        // For each of the s1 rows, five keys are read: class name, section name,
                        // subject code, subject name and the subject total. A reply with row 2
                        // fills rows 0 and 1 and leaves rows 2 to 9 at "0".
                        for (k = 0; k < s1; k++) {
                            Identification.TeacherStudentClassList[k][0] = json.getString("classname" + k);
                            Identification.TeacherStudentClassList[k][1] = json.getString("sectionname" + k);
                            Identification.TeacherStudentClassList[k][2] = json.getString("subjectcode" + k);
                            Identification.TeacherStudentClassList[k][3] = json.getString("subjectname" + k);
                            Identification.TeacherStudentClassList[k][4] = json.getString("totalsubject" + k);
                            Identification.teacherClassCount++;

                        }
                        Intent login = new Intent(getApplicationContext(), TeacherStudentClass.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");

                        // Here the next screen is started before the dialog is dismissed, the
                        // reverse of the order used in the roll branches.
                        startActivity(login);
                        progressBar.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if (select.equals("studentList456")) {
                // "studentList456" repeats the studentList45 request and parsing and differs only
                // in its destination, FacultyHomeWorkPage.
                url_login = "http://203.0.113.10:80/Attendance/TeacherStudentList";
                List<NameValuePair> params3 = new ArrayList<NameValuePair>();
                params3.add(new BasicNameValuePair("u", Identification.StudentRoll));
                params3.add(new BasicNameValuePair("t", Identification.TableName));
                json = jParser.makeHttpRequest(url_login, "GET", params3);
                Identification.teacherClassCount=0;

                System.out.println("................ 7......................." + json);


                int k = 0;

                try {
                    if (json.getString("info").equals("success")) {
                        int s1=json.getInt("row");

                        for(int i=0;i<10;i++)
                        {
                            for(int j=0;j<5;j++)
                            {
                                Identification.TeacherStudentClassList[i][j]="0";
                            }
                        }
                        for (k = 0; k < s1; k++) {
                            Identification.TeacherStudentClassList[k][0] = json.getString("classname" + k);
                            Identification.TeacherStudentClassList[k][1] = json.getString("sectionname" + k);
                            Identification.TeacherStudentClassList[k][2] = json.getString("subjectcode" + k);
                            Identification.TeacherStudentClassList[k][3] = json.getString("subjectname" + k);
                            Identification.TeacherStudentClassList[k][4] = json.getString("totalsubject" + k);
                            Identification.teacherClassCount++;
                            System.out.println("value of subject no    "+Identification.teacherClassCount);
                        }
                        // Destination for the class-homework button.
                        Intent login = new Intent(getApplicationContext(), FacultyHomeWorkPage.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");

                        startActivity(login);
                        progressBar.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            // Set after every branch whatever its outcome, including an unmatched key or a caught
            // exception. This is the signal the polling thread waits for; it then dismisses the
            // newest dialog about two seconds later.
            progressBarStatus = 100;
            return null;
        }

    }
}
