/*
 * Shows a student's home dashboard and loads the data behind it. When Identification.repaetStudent
 * is 0, or when the user refreshes, the Login task fetches the profile, per-subject attendance,
 * transport details and remarks into Identification's static fields. It stores the photo and the
 * per-day attendance rows in DataBase, then restarts this activity so that onCreate draws the new
 * values. Some buttons set clickedbutton and run the same task, which branches on that string to
 * fetch calendar, report-card or notice rows into static arrays and then opens the matching
 * screen; the other buttons open screens straight away. Each fetch shows a spinner, and a polling
 * thread closes it two seconds after the task sets progressBarStatus to 100. Two further tasks
 * download numbered school and event pictures into the database.
 */
package draradex.brns.maplesbudana;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class Student extends AppCompatActivity
{
    private Toolbar toolbar;
    /**
     * Local store for the photo, attendance days and pictures. onCreate assigns it, and the
     * picture tasks read it from their background threads.
     */
    private DataBase database;
    static int rowcal;
    /**
     * Profile endpoint, called with the roll number and the table name. The fallback branch of
     * Login declares a local variable with the same name, which hides this one there.
     */
    private static String url_login = "http://203.0.113.10:80/Attendance/InfromationStudent";
    /**
     * Holds the latest response and is shared by every task. The profile branch reads all of its
     * profile keys before it reuses the field for the attendance-record request.
     */
    JSONObject json;
    /**
     * One parser instance serves all requests from this activity, including the picture tasks.
     */
    JSONParser jParser = new JSONParser();
    /**
     * Chooses the request that Login makes: "ONE" reloads the profile, "Absent" loads the academic
     * calendar, and the values set by the report-card and director buttons load those screens; any
     * other value falls to the daily-attendance request. It is static and read on the background
     * thread, so each button sets it before calling execute().
     */
    static String clickedbutton="ONE";
    /**
     * notice receives the HOD notice just before the remark or homework screen opens.
     * finalAttendance receives the sum of the ten subject counts, times 100, divided by the total
     * lecture count.
     */
    static String notice,finalAttendance;
    TextView name,classfinal,attendanceText,sec,todaystatus,rool;
    /**
     * Login fills report with seven fields per report-card row and DirectorNotice with two fields
     * per notice. The screens it then starts receive no extras, only these statics.
     */
    static String[][] day,report,DirectorNotice;
    /**
     * A new dialog is created on every fetch. The task and the watcher thread dismiss whatever
     * instance this field points to when they reach their dismiss call.
     */
    ProgressDialog progressBar;
    CircleImageView profileImage;
    ImageButton director,detail,transport,attendancepage,teacherRemak,homework,schoolpics,studentpics,feedeatil,reportcard,academic;
    Button refresh, logout;
    Context ctx;
    ImageView imgPerson;
    /**
     * Handshake between Login and the watcher threads. Each button resets it to 0 before a fetch,
     * and doInBackground sets it to 100 as its last step. It is volatile so the polling thread
     * sees that write.
     */
    private volatile int progressBarStatus = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_student);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // Opened before the first fetch so that the profile photo and the attendance cursor
        // further down can be read during this same call.
        database=new DataBase(this);
        System.out.println("Robin student  application code"+Identification.repaetStudent);
        System.out.println("Robin student   rolll  "+Identification.StudentRoll);

        // repaetStudent is 0 only before the first automatic load. The flag is set right after
        // execute(), so the copy of this activity that Login starts renders the statics instead of
        // fetching again.
        if(Identification.repaetStudent==0)
        {
            progressBar = new ProgressDialog(this);
            progressBar.setCancelable(true);
            progressBar.setMessage("Please Wait...");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.setProgress(0);
            progressBar.setMax(100);
            progressBar.show();
            // Watcher: checks progressBarStatus once a second until it reaches 100, then waits two
            // more seconds and dismisses the dialog. Example: a request that ends 3.4 s after the
            // start is seen at the 4 s check, so the dialog closes at about 6 s.
            new Thread(new Runnable() {
                public void run() {
                    while (progressBarStatus < 100) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (progressBarStatus >= 100)
                    {
                        try
                        {
                            Thread.sleep(2000);

                        } catch (InterruptedException e)
                        {
                            e.printStackTrace();
                        }
                        progressBar.dismiss();
                    }
                }
            }).start();

            // Set before execute() so that doInBackground takes the profile-reload branch.
            clickedbutton="ONE";
            // Runs asynchronously: onCreate carries on and draws whatever the statics hold now.
            // Login then restarts the activity, which draws the fetched values.
            new Login().execute();

            // Set straight after the task starts, not when it finishes, so any re-creation during
            // the fetch also skips the automatic load.
            Identification.repaetStudent=1;
        }
        System.out.println("robin  1 value");
        profileImage = (CircleImageView) findViewById(R.id.iamgeview);
        System.out.println("robin  3 value");
        System.out.println("robin  4 value");
        // photoLoaded becomes 1 once Login has stored a photo. The image is then read back from
        // the database by SSRoll, not passed between screens.
        if(Identification.photoLoaded==1)
        {
            System.out.println("robin  5 value");
            profileImage.setImageBitmap(database.getPhoto(Identification.SSRoll));
            System.out.println("robin  1 value 2    "+Identification.bm);
        }
        System.out.println("robin  1 value");
        System.out.println("value before "+Identification.bm);
        name = (TextView) findViewById(R.id.studentname);
        todaystatus = (TextView) findViewById(R.id.studenttoadystatus);
        rool = (TextView) findViewById(R.id.studentRollNo);
        classfinal = (TextView) findViewById(R.id.studentclassfinal);
        sec = (TextView) findViewById(R.id.studentsection);
        attendanceText = (TextView) findViewById(R.id.studentattendance);
        refresh = (Button) findViewById(R.id.refresh);
        director = (ImageButton) findViewById(R.id.button4);
        homework = (ImageButton) findViewById(R.id.button2);
        transport = (ImageButton) findViewById(R.id.button3);
        attendancepage = (ImageButton) findViewById(R.id.button5);
        teacherRemak = (ImageButton) findViewById(R.id.button6);
        schoolpics = (ImageButton) findViewById(R.id.button10);
        studentpics = (ImageButton) findViewById(R.id.button9);
        reportcard = (ImageButton) findViewById(R.id.button22);
        academic = (ImageButton) findViewById(R.id.button21);
        detail = (ImageButton) findViewById(R.id.button);
        rool.setText(Identification.SSRoll);
        System.out.println("value is :"+Identification.classtotallecture);
        System.out.println("value is :"+Identification.SSTOTAL);
        // Attendance percentage. classtotallecture (the server's totalpercent) is the number of
        // lectures attended and SSTOTAL is the total. Both must be numeric strings, because
        // parseInt throws on anything else.
        int attendancePercent=0;
        // A "0" string leaves the attended count at 0; any other value is parsed.
        if (Identification.classtotallecture.equals("0"))
        {

        }
        else
        {
            attendancePercent=Integer.parseInt(Identification.classtotallecture);
        }

        // Defaults to 1 so that the division below can't divide by zero. With a total of 0, the
        // shown value is the attended count times 100.
        int totalLectures=1;
        if (Integer.parseInt(Identification.SSTOTAL)==0)
        {

        }
        else
        {
            totalLectures=Integer.parseInt(Identification.SSTOTAL);
        }
        // Integer division truncates. For example, 37 of 40 gives 3700 / 40 = 92, not 92.5.
        attendancePercent=((attendancePercent*100)/totalLectures);
        attendanceText.setText(attendancePercent+"");
        // Turns the numeric class code from the server into a display label: 21–24 become
        // pre-primary names and 1–12 become Roman numerals. Any other code is shown unchanged.
        String classname=""+Identification.SSClass;
        switch (classname)
        {
            case "21":
                classname="Pre Nur";
                break;

            case "22":
                classname="Nursery";
                break;

            case "23":
                classname="LKG";
                break;

            case "24":
                classname="UKG";
                break;

            case "1":
                classname="I";
                break;

            case "2":
                classname="II";
                break;

            case "3":
                classname="III";
                break;

            case "4":
                classname="IV";
                break;

            case "5":
                classname="V";
                break;

            case "6":
                classname="VI";
                break;

            case "7":
                classname="VII";
                break;

            case "8":
                classname="VIII";
                break;

            case "9":
                classname="IX";
                break;

            case "10":
                classname="X";
                break;

            case "11":
                classname="XI";
                break;

            case "12":
                classname="XII";
                break;

        }
        classfinal.setText(classname);
        // Turns section letters A–D into a stream name for classes XI and XII and into a named
        // section for all other classes; any other letter shows nothing. It relies on classname
        // already holding the Roman numeral. A null SSSection would throw, since switching on a
        // null String throws.
        String sectionName="";
        switch (Identification.SSSection)
        {
            case "A":
                if (classname.equals("XII")||classname.equals("XI"))
                {
                    sectionName="Sc.";
                }
                else
                {
                    sectionName="Rose";
                }
                break;

            case "B":
                if (classname.equals("XII")||classname.equals("XI"))
                {
                    sectionName="Sc.";
                }
                else
                {
                    sectionName="Lily";
                }
                break;

            case "C":
                if (classname.equals("XII")||classname.equals("XI"))
                {
                    sectionName="Comm.";
                }
                else
                {
                    sectionName="Tulip";
                }
                break;

            case "D":
                if (classname.equals("XII")||classname.equals("XI"))
                {
                    sectionName="Art.";
                }
                else
                {
                    sectionName="Penguin";
                }
                break;


        }

        sec.setText(sectionName);
        name.setText(Identification.SSSname);
        // Reopened so the attendance cursor below uses this activity as its context.
        database=new DataBase(ctx);
        // Only the first stored attendance row is read.
        Cursor cs=database.getAttendanceDays(database);
        cs.moveToFirst();
        // Default day "32" matches no day of the month. So when the table is empty and getString
        // throws, the today check below fails and falls through to the Sunday or blank case.
        String recordDay="32";
        try
        {
            recordDay=cs.getString(0);
        }
        catch (Exception e)
        {

        }
        // Date.toString uses the fixed layout "EEE MMM dd HH:mm:ss zzz yyyy", so splitting on
        // whitespace gives weekday, month, two-digit day, time, zone and year as parts 0–5.
        Calendar c = Calendar.getInstance();
        String now=""+c.getTime();
        System.out.println("date is :"+now);
        String[] parts =now.split("\\s++");
        String day=parts[0]; // day of week, e.g. "Sun"
        String month=parts[1]; // month
        String date=parts[2];
        String time=parts[3]; //11:40:00
        String IST=parts[4];
        String year=parts[5];
        // A plain string comparison, so the stored day must use the same two-digit form as
        // Date.toString (for example "05", not "5").
        if((date.equals(recordDay)))
        {
            // Column 3 holds the status, in the order used by insertAttendanceDay in Login: "0"
            // means absent, "2" half day, anything else present.
            String status=cs.getString(3);
            if (status.equals("0"))
            {
                todaystatus.setText("Absent");
            }
            else if(status.equals("2"))
            {
                todaystatus.setText("Half Day");
            }
            else
            {
                todaystatus.setText("Present");
            }
        }
        else if(day.equals("Sun"))
        {
            todaystatus.setText("Sunday");
        }
        else
        {
            todaystatus.setText("");
        }

        // Reloads the profile with the same spinner and watcher as the first load. The status is
        // reset to 0 first; otherwise the new watcher would see the 100 left by the last run and
        // close the dialog at once.
        refresh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                clickedbutton="ONE";
                progressBarStatus=0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please Wait...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                new Thread(new Runnable()
                {
                    public void run() {
                        while (progressBarStatus < 100) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        if (progressBarStatus >= 100)
                        {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            progressBar.dismiss();
                        }
                    }
                }).start();
                // The profile branch ends by restarting this activity and finishing the current
                // one, so this screen is replaced.
                new Login().execute();
            }
        });

        // Same spinner flow, but with the report-card selector. Login fills report and then opens
        // StudentReportCard.
        reportcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                clickedbutton="robin";
                progressBarStatus=0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please Wait...");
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
                        if (progressBarStatus >= 100)
                        {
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

        // The "Absent" selector makes Login load academic-calendar rows into Director.sawan and
        // open AcademicCalendar.
        academic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                clickedbutton="Absent";
                progressBarStatus=0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please Wait...");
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
                        if (progressBarStatus >= 100)
                        {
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

        // Copies the HOD notice into the static notice just before the remark screen opens, so the
        // value comes from the latest profile load.
        teacherRemak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                notice=Identification.SSHODNotice;
                Intent login = new Intent(getApplicationContext(), StudentSubjectTecherRemark.class);
                // CLEAR_TOP: if the target activity is already in the task, the activities above
                // it are closed and that activity is brought forward, instead of stacking a second
                // copy.
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(login);

            }
        });

        // Opens the gallery screen directly; these picture screens make no request from this
        // activity.
        schoolpics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent login = new Intent(getApplicationContext(), SchoolEventImages.class);
                System.out.println("........................................ login.....................................................");
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("........................................ 1......................................................");
                startActivity(login);

            }
        });

        studentpics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                Intent login = new Intent(getApplicationContext(), FeeNotificationGallery.class);
                System.out.println("........................................ login.....................................................");
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("........................................ 1......................................................");
                startActivity(login);
            }
        });

        // The director button's selector makes Login fetch notice rows into DirectorNotice and
        // open StudentDirectorNotice.
        director.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                clickedbutton="robin2";
                progressBarStatus=0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Please Wait...");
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
                        if (progressBarStatus >= 100)
                        {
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

        // Profile details come from the statics filled by the last profile load; nothing is
        // fetched here.
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent login = new Intent(getApplicationContext(), StudentInformationPage.class);
                System.out.println("........................................ login.....................................................");
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("........................................ 1......................................................");
                startActivity(login);
            }
        });


        attendancepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent login = new Intent(getApplicationContext(), StudentAttendanceInformationPage.class);
                System.out.println("........................................ login.....................................................");
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Reset to 0 before the attendance page opens.
                Identification.listOnLaterPage=0;
                System.out.println("........................................ 1......................................................");
                startActivity(login);
            }
        });

        // Copies the HOD notice the same way the remark button does, then opens the homework
        // screen.
        homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                notice=Identification.SSHODNotice;
                Intent login = new Intent(getApplicationContext(), HomeWork.class);
                System.out.println("........................................ login.....................................................");
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("........................................ 1......................................................");
                startActivity(login);
            }
        });
        // Transport details (driver, vehicle, pick-up and drop times and places) were stored in
        // statics by the profile load.
        transport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent login = new Intent(getApplicationContext(), TransportInformationStudent.class);
                System.out.println("........................................ login.....................................................");
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("........................................ 1......................................................");
                startActivity(login);
            }
        });





    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflates the menu whose menu_main item is handled below as logout.
        getMenuInflater().inflate(R.menu.sawan3, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Logout: deletes the stored account, inserts the fixed account values shown into the same
        // table, and closes this screen.
        if (id == R.id.menu_main)
        {
            DataBase db=new DataBase(ctx);
            db.deleteAccount(db);
            System.out.println(" robin value is insert"+db.insertAccount("robin","robin",0,"robin","00000","000000"));
            finish();
        }


        // Returns true for every item, so no menu selection is passed on to the superclass.
        return true;
    }


    /**
     * Makes one request, chosen by clickedbutton, on a background thread. It parses the response
     * into statics or arrays and starts the screen that shows them. It also dismisses the dialog
     * itself when it opens that screen or the Error screen. The returned bitmap is non-null only
     * on the profile path.
     */
    private class Login extends AsyncTask<String, String, Bitmap> {
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        protected Bitmap doInBackground(String... args)
        {
            Bitmap bitmap = null;

            if (clickedbutton.equals("ONE"))
            {

                // The roll number and table name identify the student and the school table on the
                // server. The same pair is sent again for the attendance-record request.
                String username = Identification.StudentRoll;
                String table= Identification.TableName;
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("u", username));
                params.add(new BasicNameValuePair("t", table));
                json = jParser.makeHttpRequest(url_login, "GET", params);
                // A separate helper is opened here because this code runs on the worker thread.
                DataBase db=new DataBase(ctx);

                try
                {

                    // Every key is required. JSONObject.getString throws when a key is missing,
                    // which stops the remaining assignments and jumps to the catch that opens
                    // Error; statics already assigned keep their new values.
                    Identification.SSSname=json.getString("name");
                    Identification.studentfathername=json.getString("fname");
                    Identification.SSRoll=json.getString("Roll");
                    Identification.SSMobile=json.getString("Mobile");
                    Identification.SSEmail=json.getString("Email");
                    Identification.SSSub1=json.getString("Sub1");
                    Identification.SSSub2=json.getString("Sub2");
                    Identification.SSSub3=json.getString("Sub3");
                    Identification.SSSub4=json.getString("Sub4");
                    Identification.SSSub5=json.getString("Sub5");
                    Identification.SSSub6=json.getString("Sub6");
                    Identification.SSSub7=json.getString("Sub7");
                    Identification.SSSub8=json.getString("Sub8");
                    Identification.SSSub9=json.getString("Sub9");
                    Identification.SSSub10=json.getString("Sub10");
                    Identification.SSTOTAL=json.getString("totallec");
                    Identification.SSDirecNotice=json.getString("direcNotice");
                    Identification.SSHODNotice=json.getString("hodNotice");
                    Identification.SSFianlMarks=json.getString("FianlMarks");
                    Identification.home1=json.getString("home1");
                    Identification.home2=json.getString("home2");
                    Identification.home3=json.getString("home3");
                    Identification.home4=json.getString("home4");
                    Identification.home5=json.getString("home5");
                    Identification.home6=json.getString("home6");
                    Identification.home7=json.getString("home7");
                    Identification.home8=json.getString("home8");
                    Identification.home9=json.getString("home9");
                    Identification.home10=json.getString("home10");
                    Identification.drivername=json.getString("DRIVERNAME");
                    Identification.drivermob=json.getString("DRIVERMOB");
                    Identification.drivervehicle=json.getString("DRIVERVECLE");
                    Identification.driverincharge=json.getString("TRANSPORTINCHARGE");
                    Identification.driverinchargemob=json.getString("TRANSPORTINCHARGEMOB");
                    Identification.pictime=json.getString("PICT");
                    Identification.droptime=json.getString("DROPT");
                    Identification.picplace=json.getString("PICP");
                    Identification.dropplace=json.getString("DROPP");
                    // Read as an int, so a non-numeric value also fails the whole load.
                    Identification.tpfacility=json.getInt("TRANSPORTFACILITY");
                    Identification.Reamrk1=json.getString("REMARK1");
                    Identification.Reamrk2=json.getString("REMARK2");
                    Identification.Reamrk3=json.getString("REMARK3");
                    Identification.Reamrk4=json.getString("REMARK4");
                    Identification.Reamrk5=json.getString("REMARK5");
                    Identification.Reamrk6=json.getString("REMARK6");
                    Identification.Reamrk7=json.getString("REMARK7");
                    Identification.Reamrk8=json.getString("REMARK8");
                    Identification.Reamrk9=json.getString("REMARK9");
                    Identification.Reamrk10=json.getString("REMARK10");
                    Identification.Reamrkt1=json.getString("REMARKT1");
                    Identification.Reamrkt2=json.getString("REMARKT2");
                    Identification.Reamrkt3=json.getString("REMARKT3");
                    Identification.Reamrkt4=json.getString("REMARKT4");
                    Identification.Reamrkt5=json.getString("REMARKT5");
                    Identification.Reamrkt6=json.getString("REMARKT6");
                    Identification.Reamrkt7=json.getString("REMARKT7");
                    Identification.Reamrkt8=json.getString("REMARKT8");
                    Identification.Reamrkt9=json.getString("REMARKT9");
                    Identification.Reamrkt10=json.getString("REMARKT10");
                    Identification.DOB=json.getString("DOB");
                    Identification.MotherName=json.getString("MOTHERNAME");
                    Identification.Address=json.getString("ADDRESS");
                    Identification.CTNAME=json.getString("CARETAKERNAME");
                    Identification.CTNO=json.getString("CTMOBILE");
                    Identification.GENDER=json.getString("GENDER");
                    Identification.AADAR=json.getString("ADARCARD");
                    // class2, section and totalpercent feed the class label, the section label and
                    // the attendance percentage that onCreate shows.
                    Identification.SSClass=json.getString("class2");
                    Identification.SSSection=json.getString("section");
                    Identification.classtotallecture=json.getString("totalpercent");

                    String imageBase64=json.getString("image");
                    // Decodes the photo before any deletion, so a malformed Base64 string throws
                    // here and leaves the stored photo as it was.
                    byte[] encodedBytes = Base64.decode(imageBase64,Base64.NO_PADDING);

                    // Old photos are cleared before the new one is stored.
                    db.deletePhotos(db);
                    InputStream myInputStream = new ByteArrayInputStream(encodedBytes);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = false;
                    // inSampleSize 4 quarters each dimension. For example, an 800×600 image
                    // decodes to 200×150, about one sixteenth of the pixels.
                    options.inSampleSize = 4;
                    // BitmapFactory returns null, not an exception, when the bytes are not an
                    // image.
                    bitmap = BitmapFactory.decodeStream(myInputStream, null, options);
                    myInputStream.close();
                    // The finally block runs even if insertPhoto throws. The exception then goes
                    // on to the outer catch only after the attendance request and restart below
                    // have been tried.
                    try
                    {
                        db.insertPhoto(bitmap, Identification.SSRoll);

                    } finally
                    {
                        System.out.println("robin  call culated value");
                        System.out.println("robin  call culated value" + Identification.bm);
                        // Set before the attendance request, so the photo branch in onCreate is
                        // used from now on even if a later step fails.
                        Identification.photoLoaded = 1;
                        // The ten subject values are parsed as lecture counts. A non-numeric value
                        // throws and sends the user to Error.
                        int attended1 = Integer.parseInt(Identification.SSSub1);
                        int attended2 = Integer.parseInt(Identification.SSSub2);
                        int attended3 = Integer.parseInt(Identification.SSSub3);
                        int attended4 = Integer.parseInt(Identification.SSSub4);
                        int attended5 = Integer.parseInt(Identification.SSSub5);
                        int attended6 = Integer.parseInt(Identification.SSSub6);
                        int attended7 = Integer.parseInt(Identification.SSSub7);
                        int attended8 = Integer.parseInt(Identification.SSSub8);
                        int attended9 = Integer.parseInt(Identification.SSSub9);
                        int attended10 = Integer.parseInt(Identification.SSSub10);
                        int totalattendance = Integer.parseInt(Identification.SSTOTAL);
                        if (totalattendance == 0)
                        {
                            totalattendance = 1;
                        }


                        // Sum of the subject counts times 100 divided by the total. Example:
                        // counts adding up to 30 with a total of 40 give 3000 / 40 = 75.
                        finalAttendance = "" + (((attended1 + attended2 + attended3 + attended4 + attended5 + attended6 + attended7 + attended8 + attended9 + attended10) * 100) / totalattendance);
                        System.out.println("final attendance %  :"+finalAttendance);
                        String url_login2 = "http://203.0.113.10:80/Attendance/StudentAttendanceRecord";
                        List<NameValuePair> params2 = new ArrayList<NameValuePair>();
                        params2.add(new BasicNameValuePair("u", username));
                        params2.add(new BasicNameValuePair("t", table));

                        // Overwrites the shared json, which is safe here only because every
                        // profile key has already been read.
                        json = jParser.makeHttpRequest(url_login2, "GET", params2);
                        // The stored days are cleared before the response is checked, so both
                        // branches below rebuild the table from this response alone.
                        db.deleteAttendanceDays(db);

                        // Both branches parse and store the rows the same way, using the "row"
                        // count. The non-success branch also sets repaetStudent to 1.
                        if (json.getString("info").equals("success")) {
                            int rowno = Integer.parseInt(json.getString("row"));
                            // Each row holds date, month, year and status at indexes 0–3, keyed in
                            // the JSON as date0, month0 and so on.
                            Identification.StudentTotalAttendanceRecord = new String[rowno][5];
                            for (int i = 0; i < rowno; i++) {
                                String date = json.getString("date" + i);
                                Identification.StudentTotalAttendanceRecord[i][0] = date;
                                String month = json.getString("month" + i);
                                Identification.StudentTotalAttendanceRecord[i][1] = month;
                                String year = json.getString("year" + i);
                                Identification.StudentTotalAttendanceRecord[i][2] = year;
                                String status = json.getString("status" + i);
                                Identification.StudentTotalAttendanceRecord[i][3] = status;
                            }
                            // Rows are inserted in the order received. onCreate reads only the
                            // first row back to find today's status.
                            for (int i = 0; i < rowno; i++) {
                                System.out.println("...........DataBase class Insert Method is called..........");
                                db.insertAttendanceDay(Identification.StudentTotalAttendanceRecord[i][0], Identification.StudentTotalAttendanceRecord[i][1],
                                        Identification.StudentTotalAttendanceRecord[i][2], Identification.StudentTotalAttendanceRecord[i][3]);
                            }
                            // Restarts this activity so that onCreate redraws from the new
                            // statics. repaetStudent is already 1, so the new copy does not fetch
                            // again.
                            Intent login = new Intent(getApplicationContext(), Student.class);
                            System.out.println("........................................ login.....................................................");
                            login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            System.out.println("........................................ 1......................................................");
                            startActivity(login);
                            progressBar.dismiss();
                            // Closes the copy that started the request, so only the restarted copy
                            // stays.
                            finish();


                        } else {
                            int rowno = Integer.parseInt(json.getString("row"));
                            Identification.StudentTotalAttendanceRecord = new String[rowno][5];
                            for (int i = 0; i < rowno; i++) {
                                String date = json.getString("date" + i);
                                Identification.StudentTotalAttendanceRecord[i][0] = date;
                                String month = json.getString("month" + i);
                                Identification.StudentTotalAttendanceRecord[i][1] = month;
                                String year = json.getString("year" + i);
                                Identification.StudentTotalAttendanceRecord[i][2] = year;
                                String status = json.getString("status" + i);
                                Identification.StudentTotalAttendanceRecord[i][3] = status;
                            }
                            for (int i = 0; i < rowno; i++) {
                                System.out.println("...........DataBase class Insert Method is called..........");
                                db.insertAttendanceDay(Identification.StudentTotalAttendanceRecord[i][0], Identification.StudentTotalAttendanceRecord[i][1],
                                        Identification.StudentTotalAttendanceRecord[i][2], Identification.StudentTotalAttendanceRecord[i][3]);
                            }
                            Intent login = new Intent(getApplicationContext(), Student.class);
                            System.out.println("........................................ login.....................................................");
                            login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            System.out.println("........................................ 1......................................................");
                            startActivity(login);
                            Identification.repaetStudent=1;
                            progressBar.dismiss();
                            finish();

                        }
                    }

                    }catch(Exception e)
                    {
                        e.printStackTrace();
                        progressBar.dismiss();
                        startActivity(new Intent(getApplicationContext(), Error.class));
                    }
                }

            else if(clickedbutton.equals("Absent"))
            {
                // Calendar request: sends only the table name, because the rows are not specific
                // to a student.
                String url_login7 = "http://203.0.113.10:80/Attendance/Academic";
                List<NameValuePair> params7 = new ArrayList<NameValuePair>();
                params7.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......"+clickedbutton);
                json = jParser.makeHttpRequest(url_login7, "GET", params7);
                System.out.println("................ 7......................."+json);

                try
                {
                    if (json.getString("info").equals("success")) {

                        // The assignment inside the array size sets Director.rowCount and sizes
                        // the array in one expression. For example, "absent":"3" gives a 3×2
                        // array, and the loop reads name0–name2 and branch0–branch2.
                        Director.sawan = new String[Director.rowCount = Integer.parseInt(json.getString("absent"))][2];
                        for (int i = 0; i < Director.rowCount; i++)
                        {
                            String nameofpaper = json.getString("name" + i);
                            Director.sawan[i][0] = nameofpaper;
                            String pdffile = json.getString("branch" + i);
                            Director.sawan[i][1] = pdffile;

                        }
                        // The calendar screen receives the rows only through Director's static
                        // fields.
                        Intent login = new Intent(getApplicationContext(), AcademicCalendar.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);

                    } else {


                        Intent login = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);

                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if(clickedbutton.equals("robin"))
            {
                // Report-card request: sends the roll number and the table name.
                String url_login7 = "http://203.0.113.10:80/Attendance/Studentreportcard";
                List<NameValuePair> params7 = new ArrayList<NameValuePair>();
                params7.add(new BasicNameValuePair("t", Identification.TableName));
                params7.add(new BasicNameValuePair("roll", Identification.StudentRoll));
                System.out.println("......"+clickedbutton);
                json = jParser.makeHttpRequest(url_login7, "GET", params7);
                System.out.println("................ 7......................."+json);

                try
                {
                    if (json.getString("info").equals("success")) {

                        // Also records its row count in Director.rowCount. Each row stores, at
                        // indexes 0–6, the subject, teacher, remark, short name, maximum marks,
                        // the marksob value and marks obtained.
                        report = new String[Director.rowCount = Integer.parseInt(json.getString("absent"))][7];
                        for (int i = 0; i < Director.rowCount; i++)
                        {
                            String subjectname= json.getString("SubjectName" + i);
                            report[i][0] = subjectname;

                            String techername= json.getString("TeacherName" + i);
                            report[i][1] = techername;

                            String remark= json.getString("remark" + i);
                            report[i][2] = remark;

                            String shortname= json.getString("name" + i);
                            report[i][3] = shortname;

                            String maxmimummarks= json.getString("Maximummarks" + i);
                            report[i][4] = maxmimummarks;

                            String markoutof= json.getString("marksob" + i);
                            report[i][5] = markoutof;

                            String markobta= json.getString("marksobtained" + i);
                            report[i][6] = markobta;

                        }
                        Intent login = new Intent(getApplicationContext(), StudentReportCard.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);

                    } else {


                        Intent login = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);

                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if(clickedbutton.equals("robin2"))
            {
                // Director-notice request, with the same table and roll parameters as the report
                // card.
                String url_login7 = "http://203.0.113.10:80/Attendance/DirectorNoticeCompleteView";
                List<NameValuePair> params7 = new ArrayList<NameValuePair>();
                params7.add(new BasicNameValuePair("t", Identification.TableName));
                params7.add(new BasicNameValuePair("roll", Identification.StudentRoll));
                System.out.println("......"+clickedbutton);
                json = jParser.makeHttpRequest(url_login7, "GET", params7);
                System.out.println("................ 7......................."+json);

                try
                {
                    if (json.getString("info").equals("success")) {

                        // Shares Director.rowCount as its count too, so rowCount holds the size of
                        // whichever list was loaded last.
                        DirectorNotice = new String[Director.rowCount = Integer.parseInt(json.getString("absent"))][2];
                        for (int i = 0; i < Director.rowCount; i++)
                        {
                            String subject = json.getString("name" + i);
                            DirectorNotice[i][0] = subject;

                            String date = json.getString("branch" + i);
                            DirectorNotice[i][1] = date;

                        }
                        Intent login = new Intent(getApplicationContext(), StudentDirectorNotice.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);

                    } else {


                        Intent login = new Intent(getApplicationContext(), Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);

                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else
            {
                // Fallback for any other clickedbutton value: sends today's two-digit day and
                // three-letter month with the roll number and table. The response is only kept in
                // json and printed, and no screen is opened.
                String url_login = "http://203.0.113.10:80/Attendance/StudentDailyAttendance";
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                Calendar c = Calendar.getInstance();
                String now=""+c.getTime();
                String[] parts =now.split("\\s++");
                String day=parts[0]; // day of week, e.g. "Sun"
                String month=parts[1]; // month
                String date=parts[2];
                String time=parts[3]; //11:40:00
                System.out.println("...date........."+date);
                System.out.println("....month........"+month);
                // Splits the time field into hour, minute and second.
                String[] timing =time.split(":");
                params.add(new BasicNameValuePair("table",Identification.TableName));
                params.add(new BasicNameValuePair("roll",Identification.StudentRoll));
                params.add(new BasicNameValuePair("single","one"));
                params.add(new BasicNameValuePair("date",date));
                params.add(new BasicNameValuePair("mont",month));

                json = jParser.makeHttpRequest(url_login, "GET", params);
                System.out.println("........................................7......................................................"+json);
            }
             // Reached after any branch that returns normally, including those that caught an
             // exception. This lets the watcher thread close the spinner.
             progressBarStatus = 100;
             return bitmap;
        }
    }




    /**
     * Downloads up to 25 event pictures. It runs only while Identification.sawannnnnn is 0, which
     * it increments after the loop, so later runs do nothing.
     */
    class RetrieveFeedTask extends AsyncTask<Void, Void, Void>
    {

        private Exception exception;

        protected Void doInBackground(Void... urls)
        {

            if (Identification.sawannnnnn==0)
            {
                // Slot i is numbered from 0 locally and sent to the server as tsa = i + 1.
                for (int i = 0; i < 25; i++)
                {
                    String url_login3 = "http://203.0.113.10:80/Attendance/SchoolPicStudentDownload";
                    List<NameValuePair> params3 = new ArrayList<>();
                    System.out.println("robin one");

                    // Opens a fresh cursor each pass. It starts before the first row, so move(i)
                    // lands on row i − 1. For i = 0, or past the last row, getString throws, and
                    // the catch sends tsa45 as "0".
                    Cursor cs = database.getEventPictures(database);
                    cs.move(i);
                    try {
                        params3.add(new BasicNameValuePair("t", Identification.TableName));
                        params3.add(new BasicNameValuePair("tsa", "" + (i + 1)));
                        System.out.println("Test 1");
                        System.out.println("Test 1");
                        System.out.println("Test 1");
                        String storedInfoNo = cs.getString(2);
                        System.out.println("Value recevied   " + storedInfoNo);
                        // The add still runs even though it sits inside the print call; the
                        // printed value is add's boolean result.
                        System.out.println("Values of sended " + params3.add(new BasicNameValuePair("tsa45", storedInfoNo)));

                    } catch (Exception e) {
                        e.printStackTrace();
                        params3.add(new BasicNameValuePair("t", Identification.TableName));
                        params3.add(new BasicNameValuePair("tsa", "" + (i + 1)));
                        System.out.println("Values of no one " + params3.add(new BasicNameValuePair("tsa45", "0")));

                    } finally {

                        try {
                            System.out.println("robin one");
                            // Added in finally, so every request carries the roll number whichever
                            // branch built the other parameters.
                            params3.add(new BasicNameValuePair("tsa78", Identification.StudentRoll));
                            json = jParser.makeHttpRequest(url_login3, "GET", params3);
                            System.out.println("robin one");
                            System.out.println("Test 3");
                            System.out.println("Test 3");
                            System.out.println("Test 3");
                            System.out.println("Test 3");
                            // A non-success reply leaves slot i unchanged in both the database and
                            // the images array.
                            if (json.getString("info").equals("success")) {
                                String imageBase64 = json.getString("image");
                                byte[] encodedBytes = Base64.decode(imageBase64, Base64.NO_PADDING);
                                String no = json.getString("infono");

                                System.out.println("Test 4");
                                System.out.println("Test 4");
                                System.out.println("Test 4");

                                InputStream myInputStream = new ByteArrayInputStream(encodedBytes);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = false;
                                options.inSampleSize = 4;
                                Bitmap bitmap = BitmapFactory.decodeStream(myInputStream, null, options);
                                myInputStream.close();
                                System.out.println("Test 5 and" + "   " + no);
                                System.out.println("Test 5 and" + "   " + no);
                                System.out.println("Test 5 and" + "   " + no);
                                System.out.println("Test 5 and" + "   " + no);
                                // Stores the picture at slot i with the server's infono. This
                                // happens before the re-encode below, so a null bitmap is stored
                                // and then throws at compress.
                                database.insertEventPicture(bitmap, i, no);
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                byte[] imageBytes = bos.toByteArray();
                                // Re-encodes the decoded bitmap as JPEG at quality 100 into Base64
                                // with the DEFAULT flag, which inserts line breaks, and keeps it
                                // in SchoolStudentImage.images[i].
                                String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                                SchoolStudentImage.images[i] = encodedImage;

                                System.out.println("Test 7");
                                System.out.println("Test 7");
                                System.out.println("Test 7");
                                System.out.println("Test 7");


                            }


                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        System.out.println("Test 101");
                        System.out.println("Test 101");
                        System.out.println("Test 101");
                        System.out.println("Test 101");
                        System.out.println("........................................ login.....................................................");
                        System.out.println("........................................ 1......................................................");

                        System.out.println("robin one");
                    }
                }
                Identification.sawannnnnn++;
            }
            return null;

        }
    }


    /**
     * Rebuilds the school-picture table. It clears the table, then requests slots 1–50 with the
     * table name and roll number and stores each result at index i. It has no run-once guard, so
     * every execution downloads again.
     */
    class RetrieveFeedTask2 extends AsyncTask<Void, Void, Void>
    {

        private Exception exception;

        protected Void doInBackground(Void... urls)
        {

            // Cleared first so the table holds only this run's results.
            database.deleteSchoolPictures(database);
            for(int i=0;i<50;i++)
            {
                System.out.println("Test   1");
                String url_login3 = "http://203.0.113.10:80/Attendance/PicsDownloadapplication";
                List<NameValuePair> params3 = new ArrayList<>();
                System.out.println("robin one");

                System.out.println("Test   2");
                params3.add(new BasicNameValuePair("t",Identification.TableName));
                params3.add(new BasicNameValuePair("tsa",""+(i+1)));
                params3.add(new BasicNameValuePair("ts",Identification.StudentRoll));

                try
                {
                    System.out.println("Test   3");
                    json = jParser.makeHttpRequest(url_login3, "GET", params3);
                    System.out.println("robin one");
                    if(json.getString("info").equals("success"))
                    {
                        System.out.println("Test   4");

                        // Only a response with imagename "no" is decoded and stored; any other
                        // imagename leaves the slot empty.
                        if(json.getString("imagename").equals("no"))
                        {
                            System.out.println("Test   5");
                            String imageBase64 = json.getString("image");
                            byte[] encodedBytes = Base64.decode(imageBase64, Base64.NO_PADDING);
                            System.out.println("robin value of request      "+i);
                            InputStream myInputStream = new ByteArrayInputStream(encodedBytes);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = false;
                            options.inSampleSize = 4;
                            Bitmap bitmap = BitmapFactory.decodeStream(myInputStream, null, options);
                            myInputStream.close();

                            // Stored at the loop index, so database slots follow the request
                            // numbers minus one.
                            database.insertSchoolPicture(bitmap,i);
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            byte[] imageBytes = bos.toByteArray();
                            System.out.println("robin miller hauahb");
                            String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);

                            System.out.println("Test   7");
                        }
                         else
                        {
                            System.out.println("Test   6");
                        }


                    }
                    else
                    {
                        // On a non-success reply, the fixed string is decoded and whatever
                        // decodeStream returns is stored at slot i, so slot i is written even when
                        // the server reports failure.
                        String imageBase64="nulll";
                        System.out.println("Test   8");
                        byte[] encodedBytes = Base64.decode(imageBase64, Base64.NO_PADDING);
                        InputStream myInputStream = new ByteArrayInputStream(encodedBytes);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        options.inSampleSize = 4;
                        Bitmap bitmap = BitmapFactory.decodeStream(myInputStream, null, options);
                        database.insertSchoolPicture(bitmap,i);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();

                }
                System.out.println("robin one");

            }
            return null;

        }
    }

}
