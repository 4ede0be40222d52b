/*
 * Lets an administrator choose a staff photo from the camera or the gallery, preview it and upload
 * it to the server. Tapping the camera view or either gallery view starts an activity for a
 * result. onActivityResult saves the chosen file path in Selectedpath and shows a bitmap loaded
 * with a requested size of 512 by 512. The upload button opens a spinner dialog, starts a thread
 * that waits for progressBarStatus to reach 100, and runs the Login task. That task loads and
 * Base64-encodes the image, posts it with AdminSIUL.staffCode and Identification.TableName, opens
 * Successful or Error2, and then sets progressBarStatus to 100.
 */
package draradex.brns.maplesbudana;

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

public class AdminStaffImageUpdate extends AppCompatActivity {
    EditText editText;
    ImageView galleryImageView, cameraImageView,previewImage;
    CameraPhoto cameraPhoto;
    GalleryPhoto galleryPhoto;
    /**
     * Three distinct request codes let onActivityResult tell the camera result from the two
     * gallery results; the two gallery codes share one branch.
     */
    final int CAMERA_REQUEST = 23456;
    final int GALLERY_REQUEST = 236;
    /**
     * Path of the last image picked or taken; null until a result with RESULT_OK arrives, and read
     * again by the Login task at upload time.
     */
    String Selectedpath;
    Button uploadButton;
    Context ctx;

    JSONParser jParser = new JSONParser();
    private static final int imagesawan=1;

    ProgressDialog progressBar;
    /**
     * Written by the Login task's worker thread and polled by the watcher thread; volatile so that
     * the polling loop sees the final 100.
     */
    private volatile int progressBarStatus=0;

    JSONObject json;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_staff_image_update);
        editText = (EditText) findViewById(R.id.editText);
        galleryImageView = (ImageView) findViewById(R.id.imagetouplaod);
        cameraImageView = (ImageView) findViewById(R.id.imagetouplaod2);
        uploadButton = (Button) findViewById(R.id.downloadimagebutton);
        previewImage = (ImageView)findViewById(R.id.preciwe);
        // Both helpers are built with the application context; cameraPhoto keeps the path of the
        // photo it asks the camera to write, and onActivityResult reads that path back.
        cameraPhoto = new CameraPhoto(getApplicationContext());
        galleryPhoto = new GalleryPhoto(getApplicationContext());

        cameraImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An IOException from takePhotoIntent is only printed, so no camera opens and
                    // Selectedpath stays as it was.
                    startActivityForResult(cameraPhoto.takePhotoIntent(), CAMERA_REQUEST);
                    cameraPhoto.addToGallery();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        galleryImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(galleryPhoto.openGalleryIntent(), GALLERY_REQUEST);
            }
        });
        // Tapping the preview opens the system picker through ACTION_PICK on external images; its
        // result goes through the same branch as GALLERY_REQUEST.
        previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gallaryIntent=new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallaryIntent,imagesawan);
            }

        });
        System.out.println("tester 1");
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("tester 2");
                // Reset on each press, so that a 100 left from an earlier upload does not let the
                // new watcher skip its wait.
                progressBarStatus=0;
                progressBar =new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Updating Image please wait...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();


                // Watcher: it checks once a second until the task sets 100, then waits two seconds
                // and dismisses the dialog.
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


                // Executed after the dialog and the watcher exist, because the task may dismiss
                // the dialog and sets progressBarStatus when it finishes.
                new Login().execute();


            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled camera or picker, leaves
        // Selectedpath and the preview unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                String photoPath = cameraPhoto.getPhotoPath();
                Selectedpath = photoPath;
                try {
                    // A missing file only prints the FileNotFoundException; Selectedpath is still
                    // set, so a later upload tries the same path again.
                    Bitmap bitmap = ImageLoader.init().from(photoPath).requestSize(512, 512).getBitmap();
                    previewImage.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            } else if (requestCode == GALLERY_REQUEST || requestCode == imagesawan) {
                // The picker returns a content URI, and galleryPhoto resolves it to a file path,
                // so both the camera case and the gallery case end with a path in Selectedpath.
                Uri uri = data.getData();

                galleryPhoto.setPhotoUri(uri);
                String photoPath = galleryPhoto.getPath();
                Selectedpath = photoPath;
                try {
                    Bitmap bitmap = ImageLoader.init().from(photoPath).requestSize(512, 512).getBitmap();
                    previewImage.setImageBitmap(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public class Login extends AsyncTask<String,String,String>
    {

        @Override
        protected String doInBackground(String... params) {

            // Upload endpoint, called with POST.
            String url_login = "http://203.0.113.10:80/Attendance/SchoolPromtionpicStaffPic";

            System.out.println("........................................ 6......................................................");


            List<NameValuePair> params1 = new ArrayList<>();
            try {
                // The image is reloaded from Selectedpath at upload time, so a file that was moved
                // or deleted after the preview makes this throw, and the catch opens Error2.
                Bitmap bitmap = ImageLoader.init().from(Selectedpath).requestSize(512,512).getBitmap();
                String Encodedimage = ImageBase64.encode(bitmap);
                // p holds the Base64 text of the scaled bitmap, pDFG holds the staff code chosen
                // in AdminSIUL, and pSDFGH holds the table name.
                params1.add(new BasicNameValuePair("p",Encodedimage));


                params1.add(new BasicNameValuePair("pDFG",AdminSIUL.staffCode));

                params1.add(new BasicNameValuePair("pSDFGH",Identification.TableName));


                json = jParser.makeHttpRequest(url_login, "POST", params1);

                // Only an info value of success counts. Any other value opens Error2, as does any
                // exception while loading, encoding, making the request or reading the reply.
                if(json.getString("info").equals("success"))
                {
                    Intent login = new Intent(getApplicationContext(), Successful.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);

                    // On success the dialog is closed at once; the watcher also dismisses it after
                    // the status below reaches 100.
                    progressBar.dismiss();

                }
                else {
                    Intent login = new Intent(getApplicationContext(), Error2.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);

                }

            } catch (Exception e) {
                Intent login = new Intent(getApplicationContext(), Error2.class);
                System.out.println("........................................ login.....................................................");
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("........................................ 1......................................................");
                startActivity(login);
            }


            // Reached after the success, failure and exception paths alike, so the watcher thread
            // ends in each of those cases.
            progressBarStatus = 100;
            return null;
        }


    }
}
