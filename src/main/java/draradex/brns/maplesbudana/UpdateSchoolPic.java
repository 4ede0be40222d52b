/*
 * Lets the user take or pick a picture and upload it to a server endpoint together with
 * Identification.TableName. Two image buttons start the camera or the gallery, and
 * onActivityResult keeps the chosen file path in Selectedpath and previews a 512x512 load. The
 * upload button shows a spinner dialog, starts a watcher thread and runs the Login task. Login
 * sends the image as Base64 and opens Successful or Error depending on the reply. The task and the
 * watcher share progressBarStatus and progressBar: the task sets the status to 100 when done, and
 * the watcher then closes the dialog.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.kosalgeek.android.photoutil.CameraPhoto;
import com.kosalgeek.android.photoutil.GalleryPhoto;
import com.kosalgeek.android.photoutil.ImageBase64;
import com.kosalgeek.android.photoutil.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class UpdateSchoolPic extends AppCompatActivity {
    CircleImageView galleryButton;
    CircleImageView cameraButton;
    String dayss,monss,yearss;
    GalleryPhoto gp;
    CameraPhoto cp;
    Button upload;
    Context ctx;
    ImageView show;
    String Selectedpath;
    JSONObject json;
    ProgressDialog progressBar;
    /**
     * Endpoint that Login posts to; static, so every instance of the screen uses the same one.
     */
    private static String url_login ="http://203.0.113.10:80/Attendance/SchoolPromtionpic";
    /**
     * volatile so that the write of 100 from the task's background thread is seen by the watcher
     * thread's polling loop.
     */
    private volatile int progressBarStatus = 0;
    /**
     * Request codes tell onActivityResult which picker returned, so the two values must stay
     * distinct.
     */
    final int CAMERA_REQUEST = 23456;
    final int GALLERY_REQUEST = 236;
    JSONParser jParser = new JSONParser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView(R.layout.activity_update_school_pic);
        System.out.println("Test "+-1);
        System.out.println("Test "+0);
        // The view with id camera is wired to the gallery and the view with id gallery to the
        // camera; keep that pairing in mind when changing the layout.
        galleryButton = (CircleImageView)findViewById(R.id.camera);
        cameraButton = (CircleImageView)findViewById(R.id.gallery);
        upload =(Button)findViewById(R.id.buttonupload) ;
        System.out.println("Test "+1);
        show = (ImageView)findViewById(R.id.show);
        cp = new CameraPhoto(this);
        gp = new GalleryPhoto(this);
        System.out.println("Test "+2);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // takePhotoIntent can throw IOException, which is caught and printed, so that
                    // tap then starts nothing.
                    startActivityForResult(cp.takePhotoIntent(), CAMERA_REQUEST);
                    cp.addToGallery();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        System.out.println("Test "+15);
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(gp.openGalleryIntent(), GALLERY_REQUEST);
            }
        });
        System.out.println("Test "+16);
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    // Reset before each upload so that the watcher thread started below waits
                    // again, instead of ending at once because an earlier upload left the status
                    // at 100.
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

                            // Polls once a second until the Login task marks completion, then
                            // waits 2 s more and dismisses the dialog, so the dialog stays up at
                            // least until the reply has been handled.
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
                    // Login reads Selectedpath, so a photo must have been taken or picked first;
                    // until then Selectedpath is still null.
                    new Login().execute();
                } catch (Exception e) {
                }
            }
        });
        System.out.println("Test "+17);
    }

    protected void onActivityResult(int requestcode, int resultCode, Intent data)
    {
        // Any other result code, such as the user backing out of the camera, leaves Selectedpath
        // and the preview unchanged.
        if (resultCode == RESULT_OK) {
            System.out.println("Test "+5);
            if (requestcode == CAMERA_REQUEST) {
                String path = cp.getPhotoPath();
                Selectedpath=path;
                try {
                    System.out.println("Test "+6);
                    Bitmap bm = ImageLoader.init().from(path).requestSize(512, 512).getBitmap();
                    show.setImageBitmap(bm);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (requestcode == GALLERY_REQUEST) {
                // The returned Uri is handed to GalleryPhoto to resolve a file path, which is then
                // stored and previewed the same way as a camera path.
                Uri uri = data.getData();
                gp.setPhotoUri(uri);
                System.out.println("Test "+7);
                String path = gp.getPath();
                Selectedpath=path;
                try {
                    Bitmap bm = ImageLoader.init().from(path).requestSize(512, 512).getBitmap();
                    show.setImageBitmap(bm);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Runs the upload off the UI thread; its arguments are not used, and all input comes from the
     * activity's fields.
     */
    public class Login extends AsyncTask<String, String, String> {


        protected String doInBackground(String... args) {
            System.out.println("........................................ 6......................................................");
            List<NameValuePair> params = new ArrayList<>();
            try {
                System.out.println("Test "+8);
                // Reloads the file from Selectedpath at the same 512x512 requested size as the
                // preview rather than reusing the preview bitmap.
                Bitmap bm = ImageLoader.init().from(Selectedpath).requestSize(512, 512).getBitmap();
                String Encodedimage = ImageBase64.encode(bm);
                // Form fields sent: pSDFGH carries the table name and p the Base64 image.
                params.add(new BasicNameValuePair("pSDFGH", Identification.TableName));
                params.add(new BasicNameValuePair("p",Encodedimage));
                json = jParser.makeHttpRequest(url_login, "POST", params);
                // getString throws JSONException when the reply has no info key, which lands in
                // the catch below and opens Error like any other failure.
                if (json.getString("info").equals("success")) {
                    Intent login = new Intent(getApplicationContext(),Successful.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    progressBar.dismiss();
                } else {
                    Intent login = new Intent(getApplicationContext(),Error.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    progressBar.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
                startActivity(new Intent(getApplicationContext(), Error.class));
            }
            // Outside the try, so this line is reached after a success, a non-success reply or a
            // caught exception, and the watcher thread finishes in each of these cases.
            progressBarStatus = 100;
            return null;
        }

    }
}
