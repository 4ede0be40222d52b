/*
 * Drives the director's home screen: it shows the stored profile name and photo and wires a grid
 * of image buttons to other screens. Some buttons start an activity at once, while the rest store
 * a request code in the static field button, show a ProgressDialog and run the inner Login task.
 * Login reads that code on a worker thread, sends an HTTP GET through JSONParser and copies the
 * JSON reply into Identification statics, the local DataBase or this class's statics, then opens
 * the matching screen. When Login finishes it sets progressBarStatus to 100; per-click watcher
 * threads poll that field and close the dialog.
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
import org.json.JSONObject;

public class Director extends AppCompatActivity {
    /**
     * Looked up in onCreate; student, eventImages, schoolimage, homeworpage and reception open a
     * screen directly, and the rest go through Login.
     */
    ImageButton student,teacherList,teacherNotice,defalter,schoolInformation,notice,homeworpage,reception,academic,eventImages,schoolimage;
    /**
     * Holds the reply of the most recent Login request; each branch that calls the server replaces
     * it before reading any keys.
     */
    JSONObject json;
    JSONParser jParser = new JSONParser();
    /**
     * Endpoint used by the Notice, School and Sc branches; the TeacherNotice, AbsentStudent,
     * AbsentStudent2 and Absent branches declare a local url_login that hides this field.
     */
    private static String url_login = "http://203.0.113.10:80/Attendance/DirectorNoticeServlet";
   /**
    * Request code shared between the click handlers and Login: a handler must assign it before
    * calling execute, because doInBackground only reads it once the task runs. A value that
    * matches no branch only sets progressBarStatus to 100.
    */
   static String button;
    TextView name;
    Context ctx;
    CircleImageView im;
    ImageButton absentToday,absentThreeTimes;
    Button logout;
  /**
   * Filled by the Absent branch with one row per reply entry: column 0 holds the name, column 1
   * the branch, both kept as strings.
   */
  static String [][] sawan;
    /**
     * Count taken from the absent key by the AbsentStudent and AbsentStudent2 branches, stored
     * even when it is zero.
     */
    static int absentCount;
    /**
     * Set by the Absent branch to the same count used to size sawan, so it always equals
     * sawan.length after that branch succeeds.
     */
    static int rowCount;
    private Toolbar toolbar;
    ProgressDialog progressBar;
    /**
     * Handshake between Login and the watcher threads: click handlers reset it to 0 and
     * doInBackground sets it to 100 at the end. It is volatile so a watcher polling on its own
     * thread sees the write made on the task's thread.
     */
    private volatile int progressBarStatus=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director);
        ctx=this;
        name=(TextView)findViewById(R.id.textView52);
        DataBase db=new DataBase(ctx);
        // The profile lookup runs before the name label and photo are filled in from
        // Identification and the DataBase.
        db.getProfiles(db);
        name.setText(Identification.FianlUsername);
        // The try has no catch, so the finally block wires all buttons whether or not loading the
        // photo throws; if it throws, the exception still leaves onCreate after the listeners are
        // set.
        try {

            im=(CircleImageView)findViewById(R.id.iamgeview);
            Bitmap cs=db.getProfilePhoto();
            im.setImageBitmap(cs);
        }
        finally {

            student=(ImageButton)findViewById(R.id.button2);
            toolbar = (Toolbar) findViewById(R.id.app_bar);
            setSupportActionBar(toolbar);
            // Opens the student screen with no server call and no progress dialog.
            student.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(Director.this,DirectorStudentFinal.class);
                    startActivity(intent);
                }
            });
           defalter=(ImageButton)findViewById(R.id.button5);
            absentToday=(ImageButton)findViewById(R.id.button7);
            absentThreeTimes=(ImageButton)findViewById(R.id.button8);
          schoolimage=(ImageButton) findViewById(R.id.button11);
            academic=(ImageButton)findViewById(R.id.button10);
            schoolInformation=(ImageButton)findViewById(R.id.schoolInformation);
            // Unlike the other request buttons, this one neither resets progressBarStatus nor
            // starts a watcher thread, so only the Sc branch's own dismiss calls close this
            // dialog.
            schoolInformation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button="Sc";
                    progressBar = new ProgressDialog(v.getContext());
                    progressBar.setMessage("Please wait..");
                    progressBar.show();
                    new Login().execute();
                }
            });
            absentToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    button="AbsentStudent";
                    // The reset is needed because the previous task left the field at 100; without
                    // it the new watcher would see 100 at once and close the dialog two seconds
                    // later, before this request ends.
                    progressBarStatus=0;

                    progressBar = new ProgressDialog(v.getContext());
                    progressBar.setCancelable(true);
                    progressBar.setMessage("Please wait......");
                    progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressBar.setProgress(0);
                    progressBar.setMax(100);
                    progressBar.show();
                    // The watcher checks the field once per second, then waits two more seconds
                    // before dismissing. Example: if Login finishes 3.4 s after the click, the
                    // check at about 4 s sees 100 and the dialog closes at about 6 s. For branches
                    // that dismiss the dialog themselves, this is a second dismiss.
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

                    // Started after the dialog is shown, so the dialog is visible while the
                    // AbsentStudent request runs.
                    new Login().execute();



                }
            });
            academic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses code Absent, which Login sends to the Academic endpoint and which fills
                    // sawan and rowCount.
                    button="Absent";
                    progressBarStatus=0;

                    progressBar = new ProgressDialog(v.getContext());
                    progressBar.setCancelable(true);
                    progressBar.setMessage("Please wait......");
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
            absentThreeTimes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same flow as the absentToday button, with code AbsentStudent2, which stores
                    // its rows through insertAbsence instead of insertTodayAbsentee.
                    button="AbsentStudent2";
                    progressBarStatus=0;

                    progressBar = new ProgressDialog(v.getContext());
                    progressBar.setCancelable(true);
                    progressBar.setMessage("Please wait......");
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
           defalter.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   button="Defaulter";
               // Reset before the task starts, so the Defaulter branch, which makes no request,
               // opens DefaulterCutOf with this value at 0.
               Identification.listOnLaterPage=0;

                   progressBarStatus=0;

                   progressBar = new ProgressDialog(view.getContext());
                   progressBar.setCancelable(true);
                   progressBar.setMessage("Please wait.......");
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
                               try {
                                   Thread.sleep(2000);
                               } catch (InterruptedException e) {
                                   e.printStackTrace();
                               }
                               progressBar.dismiss();
                           }
                       }
                   }).start();

                   // For Defaulter the task only opens a screen, so progressBarStatus reaches 100
                   // almost at once and the watcher closes the dialog about one to three seconds
                   // later.
                   new Login().execute();


               }
           });
           eventImages=(ImageButton)findViewById(R.id.button12);

            eventImages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent login=new Intent(getApplicationContext(),SchoolEventImages.class);
                    System.out.println("........................................ login.....................................................");
                    // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of
                    // the target in the task instead of stacking a new copy on top of them.
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println(".....22................................... 1......................................................");
                    startActivity(login);
                }
            });
            schoolimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent login=new Intent(getApplicationContext(),UpdateSchoolPic.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println(".....22................................... 1......................................................");
                    startActivity(login);
                }
            });
            notice=(ImageButton)findViewById(R.id.button1);
            notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The Notice code reaches the branch that reads the email key of the reply
                    // into Identification.direcNotice.
                    button = "Notice";
                    progressBarStatus = 0;

                    progressBar = new ProgressDialog(view.getContext());
                    progressBar.setCancelable(true);
                    progressBar.setMessage("Please wait......");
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

            teacherList=(ImageButton)findViewById(R.id.button6);
            teacherList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The School code fetches the teacher rows, replaces the local teacher table
                    // and opens the teacher list.
                    button="School";
                    progressBarStatus=0;

                    progressBar = new ProgressDialog(view.getContext());
                    progressBar.setCancelable(true);
                    progressBar.setMessage("Please wait .......");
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
            teacherNotice=(ImageButton) findViewById(R.id.button4);
            teacherNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The TeacherNotice code reads the name key of the reply into
                    // Identification.DrictorFacultyNotice.
                    button="TeacherNotice";
                    progressBarStatus=0;

                    progressBar = new ProgressDialog(view.getContext());
                    progressBar.setCancelable(true);
                    progressBar.setMessage("Please wait.......");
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


            homeworpage=(ImageButton) findViewById(R.id.button3);
            homeworpage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the homework screen directly with no request and no dialog.
                    Intent login=new Intent(getApplicationContext(),DirectorHomeWorkPage.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                }
            });
            reception=(ImageButton) findViewById(R.id.button9);
            reception.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the reception screen directly, in the same way as the homework button.
                    Intent login=new Intent(getApplicationContext(),DirectorReception.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                }
            });

        }

}

    /**
     * Returning true makes the inflated menu appear in the toolbar set up in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sawan, menu);
        return true;
    }
    /**
     * Handles the toolbar menu: menu_main replaces the stored account and closes this screen, and
     * every item is still passed to the superclass afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.menu_main) {
            DataBase db=new DataBase(ctx);
            // The stored account is deleted before the fixed row below is inserted, so the table
            // does not keep the old login next to it.
            db.deleteAccount(db);
            // Inserts a row built from the literal values shown and prints insertAccount's return
            // value.
            System.out.println(" sawan value is insert"+db.insertAccount("sawan","sawan",0,"sawan","00000","000000"));
            // finish closes this activity; execution still reaches the superclass call below.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Runs the request chosen by button and opens the matching screen.
    private class Login extends AsyncTask<String, String, String> {

        /**
         * Runs on the AsyncTask worker thread and picks one branch by comparing button with each
         * code in turn. Each network branch builds a query, makes a blocking GET, checks info for
         * success, stores the reply fields and starts the next screen. Every branch also calls
         * dismiss on the dialog itself, and every path ends by setting progressBarStatus to 100.
         */
        @Override
        protected String doInBackground(String... args) {

            // Makes no server call: it only closes the dialog and opens DefaulterCutOf.
            if(button.equals("Defaulter")){
                Intent login=new Intent(getApplicationContext(),DefaulterCutOf.class);
                System.out.println("........................................ login.....................................................");
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("........................................ 1......................................................");
                progressBar.dismiss();
                startActivity(login);
            }
            else if(button.equals("Notice")){
                // The query has three pairs: t with Identification.TableName, cutoff with the
                // button code and the fixed text value. Notice, School, Sc, TeacherNotice and both
                // absent codes all use this shape.
                List<NameValuePair> params = new ArrayList<NameValuePair>();

                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                // The code itself travels as cutoff, which lets one servlet URL serve the Notice,
                // School, Sc and TeacherNotice requests.
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));
                // Blocks this worker thread until the server answers; the UI thread stays free, so
                // the dialog keeps spinning.
                json = jParser.makeHttpRequest(url_login, "GET", params);

                // check your log for json response
                System.out.println("................ 7......................." + json);

                // If info is anything but success, no screen opens and no dismiss runs here; the
                // dialog is closed only by the watcher thread once progressBarStatus becomes 100.
                try {
                    // JSONObject.getString throws JSONException when a key is missing, which lands
                    // in the catch below and opens the Error screen.
                    if (json.getString("info").equals("success")) {
                        // The email key of the reply is kept in Identification.direcNotice before
                        // DirectorNotice starts.
                        Identification.direcNotice= json.getString("email");
                        Intent login=new Intent(getApplicationContext(),DirectorNotice.class);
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
            else if(button.equals("School")){
                // Opened before the request so the teacher table can be cleared inside the same
                // try.
                DataBase db=new DataBase(ctx);
                List<NameValuePair> params = new ArrayList<NameValuePair>();

                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));
                json = jParser.makeHttpRequest(url_login, "GET", params);

                // check your log for json response
                System.out.println("................7......................." + json);

                try {


                    // The local teacher table is emptied before info is checked, so on a
                    // non-success reply the list screen opens with no stored teachers.
                    db.deleteTeachers(db);

                    if (json.getString("info").equals("success")) {
                        String name;
                        String designation;
                        String phone;
                        // row gives how many teachers follow; it arrives as a string and is
                        // parsed, so a non-numeric value throws and ends in the catch.
                        int rowno=Integer.parseInt(json.getString("row"));
                        Identification.StudentTeacherCalling=new String[rowno][3];
                        for(int k=0;k<rowno;k++){
                            // Keys are a fixed prefix plus the index, so row 0 reads
                            // SUBJECTCODE10, SUBJECTCODE20 and SUBJECTCODE30, and row 2 reads
                            // SUBJECTCODE12, SUBJECTCODE22 and SUBJECTCODE32.
                            name=json.getString("SUBJECTCODE1"+k);
                            Identification.StudentTeacherCalling[k][0]=name;
                            designation=json.getString("SUBJECTCODE2"+k);
                            Identification.StudentTeacherCalling[k][1]=designation;
                            phone=json.getString("SUBJECTCODE3"+k);
                            Identification.StudentTeacherCalling[k][2]=phone;
                            System.out.println("...................."+phone);
                            System.out.println("...................."+designation);
                            System.out.println("...................."+name);
                        }
                        // Inserts only after the whole reply has been read into
                        // Identification.StudentTeacherCalling, so a missing key stops the branch
                        // before any row is written.
                        for(int i=0;i<rowno;i++){
                        System.out.println("...........DataBase class Insert Method is called..........");
                        // The second column is parsed as an int for insertTeacher; a value that is
                        // not a whole number throws NumberFormatException and sends the user to
                        // Error.
                        db.insertTeacher(Identification.StudentTeacherCalling[i][0],Integer.parseInt(Identification.StudentTeacherCalling[i][1]),Identification.StudentTeacherCalling[i][2]);}
                        Intent login=new Intent(getApplicationContext(),DirectorTecherListWithcalling.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        // Reset after startActivity on this worker thread.
                        Identification.teacherListOnLaterPage=0;
                        progressBar.dismiss();
                    }
                    else{
                        // Same target as the success path, so the teacher list opens even when the
                        // server does not report success.
                        Intent login=new Intent(getApplicationContext(),DirectorTecherListWithcalling.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        Identification.teacherListOnLaterPage=0;
                        progressBar.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }


            }
            else if(button.equals("Sc")){
                List<NameValuePair> params = new ArrayList<NameValuePair>();

                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......" + button);
                params.add(new BasicNameValuePair("cutoff", button));
                params.add(new BasicNameValuePair("text", "faltu"));
                json = jParser.makeHttpRequest(url_login, "GET", params);

                // check your log for json response
                System.out.println("................7......................." + json);

                try {
                    if (json.getString("info").equals("success")) {
                        // getInt is used for these four keys, so each must be a number or a string
                        // that parses as one; otherwise JSONException sends the user to Error.
                        Identification.StudentNo=json.getInt("student");
                        System.out.println(".......................................".toString() +json.getInt("student"));
                        Identification.TecherNo=json.getInt("teacher");
                        System.out.println(".......................................".toString()+ json.getInt("teacher"));
                        Identification.PercentageSchool=json.getInt("percentage");
                        System.out.println(".......................................".toString()+ json.getInt("percentage"));
                        Identification.DefaulterSchool=json.getInt("defaulter");
                        System.out.println(".......................................".toString()+ json.getInt("defaulter"));
                        Intent login=new Intent(getApplicationContext(),SchoolInformation.class);
                        System.out.println("........................................ login.....................................................");
                        progressBar.dismiss();
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }

            }
            else if(button.equals("TeacherNotice")){

                // This local hides the class field; the TeacherNotice request is sent to the same
                // servlet as the field points to.
                String url_login = "http://203.0.113.10:80/Attendance/DirectorNoticeServlet";
                List<NameValuePair> params = new ArrayList<NameValuePair>();

                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......"+button);
                params.add(new BasicNameValuePair("cutoff",button));
                    params.add(new BasicNameValuePair("text", "faltu"));


                json = jParser.makeHttpRequest(url_login, "GET", params);

                // check your log for json response
                System.out.println("................ 7......................."+json);

                try {
                    if(json.getString("info").equals("success")){
                        Identification.DrictorFacultyNotice=json.getString("name");
                        // Built from the activity rather than the application context and without
                        // FLAG_ACTIVITY_CLEAR_TOP, unlike most other targets here.
                        Intent login=new Intent(Director.this,DrictorTeacherNotice.class);
                        System.out.println("........................................ login.....................................................");
                        progressBar.dismiss();

                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }
                    else{
                        Intent login=new Intent(getApplicationContext(),Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }

                }
                catch(Exception e){
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if(button.equals("AbsentStudent")){

                // Both absent codes send their query to this endpoint; cutoff tells the two
                // requests apart.
                String url_login = "http://203.0.113.10:80/Attendance/AbesentData";
                List<NameValuePair> params = new ArrayList<NameValuePair>();

                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......"+button);
                params.add(new BasicNameValuePair("cutoff",button));
                params.add(new BasicNameValuePair("text", "faltu"));


                json = jParser.makeHttpRequest(url_login, "GET", params);

                // check your log for json response
                System.out.println("................ 7......................."+json);
                DataBase db=new DataBase(ctx);
                try {
                    if(json.getString("info").equals("success")){
                        // absent is the number of indexed rows in the reply. With zero, Error3
                        // opens and the stored absentee rows are left as they were.
                        int no=Integer.parseInt(json.getString("absent"));
                        absentCount=no;
                        if(no!=0){
                            // Clears the table only once rows are known to exist, so each
                            // successful fetch replaces the old list instead of adding to it.
                            db.deleteTodayAbsentees(db);
                        for(int i=0;i<no;i++){

                            // Row i reads name i, branch i and Section i with a capital S, so row
                            // 0 uses name0, branch0 and Section0; branch must parse as an int.
                            db.insertTodayAbsentee(json.getString("name"+i),Integer.parseInt(json.getString("branch"+i)),json.getString("Section"+i));


                        }
                        Intent login=new Intent(Director.this,TodayAbsentList.class);
                        System.out.println("........................................ login.....................................................");
                        progressBar.dismiss();

                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                        }
                        else{
                            Intent login=new Intent(Director.this,Error3.class);
                            System.out.println("........................................ login.....................................................");
                            progressBar.dismiss();

                            System.out.println("........................................ 1......................................................");
                            startActivity(login);
                        }
                    }
                    else{
                        Intent login=new Intent(getApplicationContext(),Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }

                }
                catch(Exception e){
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if(button.equals("AbsentStudent2")){

                String url_login = "http://203.0.113.10:80/Attendance/AbesentData";
                List<NameValuePair> params = new ArrayList<NameValuePair>();

                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......"+button);
                params.add(new BasicNameValuePair("cutoff",button));
                params.add(new BasicNameValuePair("text", "faltu"));


                json = jParser.makeHttpRequest(url_login, "GET", params);

                // check your log for json response
                System.out.println("................ 7......................."+json);
                DataBase db=new DataBase(ctx);
                try {
                    if(json.getString("info").equals("success")){
                        int no=Integer.parseInt(json.getString("absent"));
                        absentCount=no;
                       if(no!=0){
                           // Clears the stored absences before inserting, so
                           // TodayMoreThanAbsentThree shows only this reply's rows.
                           db.deleteAbsences(db);
                           for(int i=0;i<no;i++){
                              // Beyond the three keys used for today's list, each row reads sawan1
                              // i, sawan2 i and name2 i; the last argument is always the constant
                              // 1.
                              db.insertAbsence(json.getString("name"+i),Integer.parseInt(json.getString("branch"+i)),json.getString("Section"+i),json.getString("sawan1"+i),json.getString("sawan2"+i),json.getString("name2"+i),1);
                           }
                           Intent login=new Intent(Director.this,TodayMoreThanAbsentThree.class);
                           System.out.println("........................................ login.....................................................");
                           progressBar.dismiss();

                           System.out.println("........................................ 1......................................................");
                           startActivity(login);
                       }
                       else{
                           Intent login=new Intent(Director.this,Error3.class);
                           System.out.println("........................................ login.....................................................");
                           progressBar.dismiss();

                           System.out.println("........................................ 1......................................................");
                           startActivity(login);
                       }
                    }
                    else{
                        Intent login=new Intent(getApplicationContext(),Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }

                }
                catch(Exception e){
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            else if(button.equals("Absent")){

                String url_login = "http://203.0.113.10:80/Attendance/Academic";
                List<NameValuePair> params = new ArrayList<NameValuePair>();

                // This request sends only the t pair, with no cutoff or text.
                params.add(new BasicNameValuePair("t", Identification.TableName));
                System.out.println("......"+button);



                json = jParser.makeHttpRequest(url_login, "GET", params);

                // check your log for json response
                System.out.println("................ 7......................."+json);
                DataBase db=new DataBase(ctx);
                try {
                    if(json.getString("info").equals("success")){
                        // The absent key is reused here as the row count for the calendar entries.
                        int no=Integer.parseInt(json.getString("absent"));
                        rowCount=no;

                      // A count of zero gives an empty array and AcademicCalendar still opens; a
                      // negative count throws NegativeArraySizeException, which the catch turns
                      // into the Error screen.
                      sawan=new String[no][2];
                            for(int i=0;i<no;i++){

                                // Both columns stay strings; row i reads name i and branch i, so
                                // row 1 uses name1 and branch1.
                                sawan[i][0]= json.getString("name"+i);
                                sawan[i][1]= json.getString("branch"+i);


                            }
                            Intent login=new Intent(getApplicationContext(),AcademicCalendar.class);
                            System.out.println("........................................ login.....................................................");
                            login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            progressBar.dismiss();
                            System.out.println("........................................ 1......................................................");
                            startActivity(login);


                    }
                    else{
                        Intent login=new Intent(getApplicationContext(),Error.class);
                        System.out.println("........................................ login.....................................................");
                        login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        progressBar.dismiss();
                        System.out.println("........................................ 1......................................................");
                        startActivity(login);
                    }

                }
                catch(Exception e){
                    e.printStackTrace();
                    progressBar.dismiss();
                    startActivity(new Intent(getApplicationContext(), Error.class));
                }
            }
            // Reached after whichever branch ran, including after its catch block, and after an
            // unmatched code; this write is what lets every waiting watcher thread exit its loop.
            progressBarStatus = 100;
            // The task has no onPostExecute, so the null result is never read.
            return null;
        }

    }
}
