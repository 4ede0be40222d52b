/*
 * Runs the administrator's home screen. It shows the signed-in name and code from Identification
 * and the profile photo from the local DataBase, and binds image buttons that open other screens.
 * The staff button shows a spinner dialog, starts a watcher thread, and runs Login, which fetches
 * the staff list over HTTP into the static staffList and staffCount and then opens AdminSIUL, or
 * opens Error on failure. The shared volatile progressBarStatus ties them together: Login sets it
 * to 100 when done, and the watcher then closes the dialog two seconds later. The menu item clears
 * the stored account, writes a fixed record in its place and closes the screen.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class Admin extends AppCompatActivity {
    /**
     * One parser instance serves every staff-list request made from this screen.
     */
    JSONParser jParser = new JSONParser();
    private Toolbar toolbar;
    TextView tv, tv2;
    /**
     * Holds the latest server reply; Login writes it from its background thread.
     */
    JSONObject json;
    ImageButton staffImage,imageupdate,studentdetail,newStudent, homework ,transportsetting,schoolpic,schoolpic2;
    ProgressDialog progressBar;
    /**
     * Written by the Login thread and polled by the watcher thread; volatile makes the write of
     * 100 visible to the polling loop.
     */
    private volatile int progressBarStatus = 0;
    /**
     * One row per staff member: index 0 is the name and index 1 is the code. It is rebuilt on
     * every successful fetch.
     */
    static String[][] staffList;
    /**
     * After a fetch, equals the number of rows actually filled, since it is updated after each
     * row.
     */
    static int staffCount=0;
    Context ctx;
    ImageButton deactivatetecher,homeworkcheck;
    CircleImageView profileImage ;
    Button ok;
    EditText sec,classname;
    String classSection;
    int classCode;
    static  String button = null,classcode = null,sectioncode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_admin);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        tv = (TextView) findViewById(R.id.textname);
        tv2 = (TextView)findViewById(R.id.textname2);
        tv.setText(Identification.FianlUsername);
        tv2.setText(Identification.FianlUserCode);
        DataBase db = new DataBase(ctx);
        Bitmap cs;
        // With no catch, the finally block still binds all the buttons if reading or showing the
        // photo throws. The exception then continues out of onCreate once the finally block ends.
        try {
            profileImage=(CircleImageView)findViewById(R.id.iamgeview);
            cs = db.getProfilePhoto();
            profileImage.setImageBitmap(cs);
        } finally {
            imageupdate = (ImageButton)findViewById(R.id.button3);
            schoolpic = (ImageButton)findViewById(R.id.button7);
            homeworkcheck = (ImageButton)findViewById(R.id.button9);
            studentdetail = (ImageButton)findViewById(R.id.button10);
            staffImage = (ImageButton)findViewById(R.id.button2);
            schoolpic2 = (ImageButton)findViewById(R.id.button8);
            transportsetting = (ImageButton)findViewById(R.id.button1);
            homework = (ImageButton)findViewById(R.id.button5);
            newStudent = (ImageButton)findViewById(R.id.button11);
            // The photo is read and set a second time. The nested finally keeps the listeners
            // below attached even if this second read throws.
            try {
                profileImage=(CircleImageView)findViewById(R.id.iamgeview);
                cs = db.getProfilePhoto();
                profileImage.setImageBitmap(cs);
            } finally {

                // FLAG_ACTIVITY_CLEAR_TOP means that if the target screen is already in the task,
                // the activities above it are closed instead of a further copy being stacked. The
                // other navigation buttons below follow the same pattern.
                homeworkcheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent login = new Intent(getApplicationContext(), DirectorHomeWorkPage.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                });

                deactivatetecher = (ImageButton) findViewById(R.id.deactivatetecher);
                deactivatetecher.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No CLEAR_TOP flag here, so each tap starts a new instance on top of the
                        // stack.
                        startActivity(new Intent(getApplicationContext(), DeactivateTeacherAccount.class));
                    }
                });
                transportsetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent login = new Intent(getApplicationContext(), AdminTransport.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                });
                studentdetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent login = new Intent(getApplicationContext(), AdminstudentEdit.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                });
                staffImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Reset before each run, so the watcher waits for this request rather than
                        // seeing 100 from an earlier one.
                        progressBarStatus = 0;
                        progressBar = new ProgressDialog(view.getContext());
                        // The user can dismiss the spinner with back; the request keeps running
                        // and still opens its next screen.
                        progressBar.setCancelable(true);
                        progressBar.setMessage("Please Wait...");
                        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressBar.setProgress(0);
                        progressBar.setMax(100);
                        progressBar.show();
                        // Polls once a second until Login sets the status to 100, then waits two
                        // more seconds and dismisses the dialog. The loop never ends unless the
                        // status reaches 100.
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
                        // Dialog and watcher are started first, so the spinner is visible for the
                        // whole network request.
                        new Login().execute();                    }
                });
                imageupdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent login = new Intent(getApplicationContext(), ImageUpdateStudentClassList.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                });
                newStudent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent login = new Intent(getApplicationContext(), NewStdentEntry.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                });
                schoolpic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent login = new Intent(getApplicationContext(), UpdateSchoolPic.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                });
                schoolpic2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent login = new Intent(getApplicationContext(), NotActive.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                });
                homework.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent login = new Intent(getApplicationContext(), AdminHomeworkClass.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                });
            }

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sawan_admin, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Deletes the saved account record, inserts a fixed record with zero-valued fields in its
        // place, prints the insert's result and closes this screen.
        if (id == R.id.menu_main) {
            // Reset the stored login record and leave
            DataBase db = new DataBase(ctx);
            db.deleteAccount(db);
            System.out.println(" alex value is insert"+db.insertAccount("alex","alex",0,"alex","00000","000000"));
            finish();
        }
        // Handing every item to the superclass keeps default handling, such as the home button,
        // working.
        return super.onOptionsItemSelected(item);
    }

    //..............................Staff list select..........................//
    private class Login  extends AsyncTask<String, String, String > {

        @Override
        protected String doInBackground(String...args) {
            String url_login = "http://203.0.113.10:80/Attendance/AdminServletAppliaction";
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // "t" carries the table name chosen at login and "content" selects the server
            // operation; the five extra fields are sent as fixed values.
            params.add(new BasicNameValuePair("t",Identification.TableName));
            params.add(new BasicNameValuePair("content", "StaffListSearch"));
            params.add(new BasicNameValuePair("alex1","alex1"));
            params.add(new BasicNameValuePair("alex2","alex2"));
            params.add(new BasicNameValuePair("alex3","alex3"));
            params.add(new BasicNameValuePair("alex4","alex4"));
            params.add(new BasicNameValuePair("alex5","alex5"));
            System.out.println("..........." + params);


            // Sends the parameters as a GET request and keeps the parsed JSON reply in the shared
            // json field.
            json = jParser.makeHttpRequest(url_login, "GET", params);
            System.out.println("........................................ 7......................................................"+json);

            try{
                // The reply must have "info" equal to "success", a count in "nofo", and keys
                // name0, code0, name1, code1 and so on. For example, "nofo" = "2" yields a 2x2
                // table filled from name0/code0 and name1/code1, and staffCount ends at 2.
                if (json.getString("info").equals("success")) {
                    // A non-numeric count throws NumberFormatException and a negative one throws
                    // NegativeArraySizeException; both end in the catch below.
                    int no=Integer.parseInt(json.getString("nofo"));
                    staffList = new String[no][2];
                    for(int i=0;i<no;i++)
                    {
                        staffList[i][0]=json.getString("name"+i);
                        System.out.println(json.getString("name"+i));
                        staffList[i][1]=json.getString("code"+i);
                        System.out.println(json.getString("code" + i));
                        // Set inside the loop, so if a missing nameN or codeN key throws partway
                        // through, staffCount still reports only the rows filled before the
                        // failure.
                        staffCount=i+1;
                    }
                    Intent login = new Intent(getApplicationContext(), AdminSIUL.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    // Closes the spinner as soon as the next screen is launched; the watcher
                    // thread later calls dismiss again after its two-second wait.
                    Admin.this.progressBar.dismiss();
                } else {
                    Intent login = new Intent(getApplicationContext(), Error.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    Admin.this.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            // Runs after both branches and after the catch, so the watcher thread's loop always
            // gets its exit signal once the task body completes.
            progressBarStatus = 100;
            // No onPostExecute is defined, so the returned value is never used.
            return null;
        }
    }
    //..................................End staff list select..........................//
}
