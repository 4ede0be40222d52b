/*
 * Shows school event pictures one at a time, using the shared index Identification.imageno. On the
 * first visit, and on every Next or Previous press, it runs RetrieveFeedTask. That task sends the
 * index, a stored info number read from a local database cursor and the student roll to a server.
 * A successful reply is decoded into a bitmap, saved to the database and to
 * SchoolStudentImage.images, and then the activity restarts itself. Once Identification.sawannnnnn
 * is 1, the restarted screen loads the picture straight from the database. Watcher threads poll
 * progressBarStatus to know when to dismiss the progress dialog.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class SchoolEventImages extends AppCompatActivity {
    /**
     * A freshly returned cursor sits before its first row, and Cursor.move is relative to that
     * position. So move(imageno) lands on row imageno - 1; for example, imageno 3 reaches row
     * index 2.
     */
    Cursor cs;
    static ImageView img;
    static int rowcal;
    Context ctx;
    Button nextButton,previousButton;
    Bitmap bitmap;
    /**
     * Volatile because the task's background thread writes it while separate watcher threads read
     * it. Each new activity instance starts at 0.
     */
    private volatile int progressBarStatus = 0; // initialized progress bar to status 0
    private DataBase db;
    ProgressDialog progressBar;
    JSONObject json;
    JSONParser jParser=new JSONParser();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_event_images);
        nextButton=(Button)findViewById(R.id.next);
        previousButton=(Button)findViewById(R.id.previous);

        db=new DataBase(this);
        cs=db.getEventPictures(db);
        cs.move(Identification.imageno);


        System.out.println("Robin  1");
        img = (ImageView) findViewById(R.id.image);
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Next wraps from 25 back to 1. Previous wraps from 0 up to 25, so stepping back
                // from 1 gives 0 and then 25.
                if(Identification.imageno==25)
                {
                    Identification.imageno=1;
                }
                else
                {
                    Identification.imageno++;
                }

                System.out.println("Robin  3");
                // A new dialog replaces the field on each press. The watcher thread and the task
                // dismiss whichever dialog the field holds when they reach their dismiss call.
                progressBar = new ProgressDialog(getApplication());
                progressBar.setCancelable(true);
                progressBar.setMessage("Downloading Image...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);

                // Start lengthy operation in a background thread

                new Thread(new Runnable() {
                    public void run() {
                        // Polls once a second until the task sets progressBarStatus to 100, then
                        // waits two more seconds before dismissing the dialog.
                        while (progressBarStatus < 100) {

                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }

                        // sleeping for 2 seconds after operation completed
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

                // Runs alongside the watcher thread. The task, not the watcher, decides when
                // progressBarStatus reaches 100.
                new RetrieveFeedTask().execute();
            }

        });
        previousButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (Identification.imageno == 0) {
                            Identification.imageno = 25;
                        } else {
                            Identification.imageno--;
                        }

                        System.out.println("Robin  3");
                        progressBar = new ProgressDialog(getApplication());
                        progressBar.setCancelable(true);
                        progressBar.setMessage("Downloading Image ...");
                        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressBar.setProgress(0);
                        progressBar.setMax(100);

                        // Start lengthy operation in a background thread

                        new Thread(new Runnable() {
                            public void run() {
                                while (progressBarStatus < 100) {

                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }

                                }

                                // sleeping for 2 seconds after operation completed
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

                        new RetrieveFeedTask().execute();

                    }

                });
        System.out.println("Robin  2");
        // 0 means no download has finished yet, so the image is fetched. The task sets it to 1
        // just before the activity reopens, and the reopened screen then takes the else branch.
        if(Identification.sawannnnnn==0)
        {
            System.out.println("Robin  3");
            // Unlike the button handlers, this dialog uses the activity as its context and is
            // shown.
            progressBar = new ProgressDialog(this);
            progressBar.setCancelable(true);
            progressBar.setMessage("Please Wait...");
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressBar.setProgress(0);
            progressBar.setMax(100);
            progressBar.show();

            // Start lengthy operation in a background thread

            new Thread(new Runnable() {
                public void run() {
                    while (progressBarStatus < 100) {

                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }

                    // sleeping for 2 seconds after operation completed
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

            new RetrieveFeedTask().execute();
        }
        else
        {

            System.out.println("Robin  4");

            // Loads the bitmap saved earlier under the current index, with no network request.
            img.setImageBitmap(db.getEventPicture(Identification.imageno));
        }
    }

    // Downloads the current event image, caches it and reopens this activity
    class RetrieveFeedTask extends AsyncTask<Void, Void, Void> {

        private Exception exception;


        protected Void doInBackground(Void... urls) {
            // Building Parameters
            String url_login3 = "http://203.0.113.10:80/Attendance/SchoolPicStudentDownload";


            List<NameValuePair> params3 = new ArrayList<NameValuePair>();
            System.out.println("robin one");
            // If reading column 2 of the cursor throws, for example because move left it off a
            // valid row, the catch sends tsa45 as "0" instead of a stored value.
            try{
                params3.add(new BasicNameValuePair("t", Identification.TableName));
                params3.add(new BasicNameValuePair("tsa", ""+Identification.imageno));
                String storedInfoNo=cs.getString(2);
                System.out.println("Value recevied   "+storedInfoNo);
                // The add runs inside the print call, so removing the print would also drop the
                // tsa45 parameter.
                System.out.println("Values of sended "+params3.add(new BasicNameValuePair("tsa45",storedInfoNo)));
            }
            catch(Exception e){
                e.printStackTrace();
                params3.add(new BasicNameValuePair("t", Identification.TableName));
                params3.add(new BasicNameValuePair("tsa", ""+Identification.imageno));
                System.out.println("Values of no one "+params3.add(new BasicNameValuePair("tsa45", "0")));
            }
            finally{
                // The finally block always runs, so the roll is appended and the request is sent
                // whether or not the cursor read worked.
                try{System.out.println("robin one");

                    params3.add(new BasicNameValuePair("tsa78", Identification.StudentRoll));

                    json = jParser.makeHttpRequest(
                            url_login3, "GET", params3);
                    if (json.getString("info").equals("success"))
                    {

                        String imageBase64 = json.getString("image");
                        // android.util.Base64 turns the "image" string back into raw bytes for
                        // BitmapFactory.
                        byte[] encodedBytes = Base64.decode(imageBase64, Base64.NO_PADDING);
                        String no = json.getString("infono");
                        InputStream myInputStream = new ByteArrayInputStream(encodedBytes);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        // A sample size of 4 divides each side by four. For example, a 2000x1600
                        // image decodes as 500x400, which is one sixteenth of the pixels.
                        options.inSampleSize = 4;

                        Bitmap bitmap = BitmapFactory.decodeStream(myInputStream,null,options);

                        myInputStream.close();
                        db.insertEventPicture(bitmap, Identification.imageno,no);

                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // The decoded, downsampled bitmap is re-encoded as JPEG at quality 100 and
                        // then as Base64, and stored at the current index for other screens to
                        // read.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        String   encodedImage = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
                        SchoolStudentImage.images[Identification.imageno]=encodedImage;
                    }
                    // The activity reopens whenever no exception was thrown, even if "info" was
                    // not "success". The reopened instance reads its picture from the database.
                    Intent login = new Intent(getApplicationContext(), SchoolEventImages.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    progressBar.dismiss();
                    finish();
                }
                catch(Exception e){
                    e.printStackTrace();
                    // Setting the status to 100 stops any waiting watcher loop. Returning early
                    // skips setting sawannnnnn, so the next visit downloads again.
                    progressBarStatus = 100;
                    startActivity(new Intent(getApplicationContext(), Error.class));
                    return null;
                }
                // Marks the download as done so the restarted activity shows the cached picture
                // instead of fetching it again.
                Identification.sawannnnnn=1;

            }
            progressBarStatus = 100;
            return null;
        }


    }
}
