/*
 * Lets the user pick an image from the camera or gallery, previews it, and uploads it as Base64 to
 * a web endpoint. Each picker click starts an activity for result, and onActivityResult stores the
 * chosen file path in Selectedpath and shows a preview. The upload button opens a spinner dialog,
 * starts a watcher thread and runs Login, which reads Selectedpath again, posts it with the
 * student roll and table name, and opens Successful or Error2. Login and the watcher share
 * progressBarStatus: the watcher closes the dialog only after Login sets it to 100. Selectedpath
 * is only set by onActivityResult, so uploading before a pick passes null to the image loader.
 */
package draradex.brns.maplesbudana;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.kosalgeek.android.photoutil.CameraPhoto;
import com.kosalgeek.android.photoutil.GalleryPhoto;
import com.kosalgeek.android.photoutil.ImageBase64;
import com.kosalgeek.android.photoutil.ImageLoader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class NewStudentSchoolImage extends AppCompatActivity {




    JSONObject json;
    JSONParser jParser = new JSONParser();
    ProgressDialog progressBar;
    /**
     * Shared between the watcher thread and Login's background thread; volatile so the watcher's
     * loop sees Login's write of 100.
     */
    private volatile int progressBarStatus = 0;
    ImageView galleryImage,cameraImage,preview;
    Button uploadButton;
    EditText editText;
    /**
     * Request codes that onActivityResult matches to decide where the picked path comes from;
     * imagesawan is handled by the same branch as GALLERY_REQUEST.
     */
    final int CAMERA_REQUEST = 23456;
    final int GALLERY_REQUEST = 236;
    /**
     * Path of the last picked image, set in onActivityResult and read by Login at upload time;
     * null until a pick succeeds.
     */
    String Selectedpath;
    CameraPhoto cameraPhoto;
    GalleryPhoto galleryPhoto;
    Context ctx;
    private static final int imagesawan = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_student_school_image);

        editText = (EditText) findViewById(R.id.editText);
        galleryImage = (ImageView) findViewById(R.id.imagetouplaod);
        cameraImage = (ImageView) findViewById(R.id.imagetouplaod2);
        uploadButton=(Button)findViewById(R.id.downloadimagebutton);
        preview = (ImageView) findViewById(R.id.preciwe);

        // The same CameraPhoto instance is read back in onActivityResult through getPhotoPath, so
        // it must not be replaced between the click and the result.
        cameraPhoto = new CameraPhoto(getApplicationContext());
        galleryPhoto = new GalleryPhoto(getApplicationContext());

        cameraImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                try
                {
                    // If building the capture intent throws IOException, the error is only printed
                    // and no camera activity starts.
                    startActivityForResult(cameraPhoto.takePhotoIntent(), CAMERA_REQUEST);
                    cameraPhoto.addToGallery();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        });

        galleryImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                startActivityForResult(galleryPhoto.openGalleryIntent(), GALLERY_REQUEST);
            }
        });
        preview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Uses the system picker directly instead of galleryPhoto, but its result goes
                // through the same branch as GALLERY_REQUEST.
                Intent gallaryIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(gallaryIntent,imagesawan);

            }
        });


        System.out.println("step 1");


        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                System.out.println("step 2");
                // Reset so the watcher thread started below waits for this upload's Login instead
                // of leaving its loop at once because an earlier upload left the value at 100.
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Updating Image please wait...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();

                // Polls once a second until Login sets progressBarStatus to 100, then waits two
                // more seconds and dismisses the dialog; if Login ends t seconds in, the dialog
                // closes between about t+2 and t+3 seconds.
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



                // Runs the upload off the UI thread, after the dialog is already showing.
                new Login().execute();

            }
        });


    }






    @Override
    protected void onActivityResult(int requestcode, int resultCode, Intent data)
    {
        // Cancelled or failed picks leave Selectedpath and the preview unchanged.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestcode == CAMERA_REQUEST)
            {
                String path = cameraPhoto.getPhotoPath();

                Selectedpath=path;

                try
                {
                    // The preview is decoded with a 512x512 request size; the upload decodes the
                    // same file again at 1024x1024.
                    Bitmap bm = ImageLoader.init().from(path).requestSize(512, 512).getBitmap();
                    preview.setImageBitmap(bm);
                } catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }
            } else if (requestcode == GALLERY_REQUEST || requestcode == imagesawan)
            {
                // Gallery results carry a content Uri that GalleryPhoto turns into a file path, so
                // both sources end up as a plain path in Selectedpath.
                Uri uri = data.getData();
                galleryPhoto.setPhotoUri(uri);
                String path = galleryPhoto.getPath();

                Selectedpath=path;

                try
                {
                    Bitmap bm = ImageLoader.init().from(path).requestSize(512, 512).getBitmap();
                    preview.setImageBitmap(bm);
                } catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }
            }
        }


    }








    /**
     * Builds the POST from the picked image and shared static fields, sends it and opens a result
     * screen; always returns null and has no onPostExecute.
     */
    public class Login extends AsyncTask<String, String, String>
    {

        @Override
        protected String doInBackground(String... params)
        {
            String url_login = "http://203.0.113.10:80/Attendance/SchoolPromtionpic2";

            System.out.println("........................................ 6......................................................");

            List<NameValuePair> params2 = new ArrayList<NameValuePair>();

            try
            {
                // Any exception here, in encoding, in the request or in reading the info key falls
                // through to the catch below and opens Error2.
                Bitmap bm = ImageLoader.init().from(Selectedpath).requestSize(1024, 1024).getBitmap();
                String Encodedimage = ImageBase64.encode(bm);

              params2.add(new BasicNameValuePair("p", Encodedimage));
                // Read from other screens' static fields at send time, so those must be set before
                // this screen uploads.
                params2.add(new BasicNameValuePair("pDFG", StudentListWithClickButton5.studentRoll));
              params2.add(new BasicNameValuePair("pSDFGH", Identification.TableName));
                params2.add(new BasicNameValuePair("pSD", "1"));




                json = jParser.makeHttpRequest(url_login, "POST", params2);

                // getString throws JSONException if info is absent, which also lands in the catch.
                if (json.getString("info").equals("success"))
                {
                    Intent login = new Intent(getApplicationContext(), Successful.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    // Only the success branch dismisses the dialog directly; the other branches
                    // rely on the watcher thread.
                    progressBar.dismiss();
                }
                else
                {
                    Intent login = new Intent(getApplicationContext(), Error2.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                }

            } catch (Exception e)
            {
                Intent login = new Intent(getApplicationContext(), Error2.class);
                System.out.println("........................................ login.....................................................");
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("........................................ 1......................................................");
                startActivity(login);
            }

            // Reached on every path through this method, which lets the watcher thread leave its
            // loop and close the dialog.
            progressBarStatus = 100;
            return null;
        }
    }


}
