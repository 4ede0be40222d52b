/*
 * Uploads a new picture for one student. A camera icon, a gallery icon and a tap on the preview
 * each start a picker, and onActivityResult stores the file path in Selectedpath and shows a
 * 512x512 preview. The upload button opens a spinner dialog, starts a watcher thread and runs
 * Login. Login posts the Base64 image with StudentListWithClickButton4.studentRoll and
 * Identification.TableName, then opens Successful or Error2 depending on the reply. Login sets
 * progressBarStatus to 100 at the end, which lets the watcher close the dialog.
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

public class UpdateStudentImage extends AppCompatActivity {
    EditText editText;
    ImageView cameraImage;
    ImageView galleryImage;
    ImageView previewImage;
    Button uploadButton;
    CameraPhoto cp;
    GalleryPhoto gp;
    Context ctx;
    String Selectedpath;
    /**
     * Three request codes reach onActivityResult: 23456 for the camera, 236 for the gallery and
     * imagesawan (1) for the preview tap; the last two are handled the same way.
     */
    final int CAMERA_REQUEST = 23456;
    final int GALLERY_REQUEST = 236;
    ProgressDialog progressBar;
    JSONParser jParser = new JSONParser();
    JSONObject json;
    private static final int imagesawan = 1;
    /**
     * volatile so that the write of 100 from the task's background thread is seen by the watcher
     * thread's loop.
     */
    private volatile int progressBarStatus = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;
        setContentView( R.layout.activity_update_student_image);
        editText=(EditText)findViewById(R.id.editText);
        // galleryImage is bound to R.id.imagetouplaod and cameraImage to R.id.imagetouplaod2, and
        // the preview is R.id.preciwe.
        galleryImage=(ImageView)findViewById(R.id.imagetouplaod);
        cameraImage=(ImageView)findViewById(R.id.imagetouplaod2);
        uploadButton = (Button)findViewById(R.id.downloadimagebutton);
        previewImage=(ImageView)findViewById(R.id.preciwe);
        // Both helpers are built with the application context rather than the activity.
        cp = new CameraPhoto(getApplicationContext());
        gp = new GalleryPhoto(getApplicationContext());
        cameraImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivityForResult(cp.takePhotoIntent(), CAMERA_REQUEST);
                    cp.addToGallery();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        galleryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(gp.openGalleryIntent(), GALLERY_REQUEST);

            }
        });
        previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Tapping the preview opens the system picker over external images; its result
                // carries a content Uri that is resolved like a gallery result.
                Intent gallaryIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallaryIntent, imagesawan);

            }
        });
        System.out.println("sawan "+1);
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("sawan "+2);
                // Reset before each upload so that the watcher waits for this upload instead of
                // ending at once because an earlier one left the status at 100.
                progressBarStatus = 0;
                progressBar = new ProgressDialog(v.getContext());
                progressBar.setCancelable(true);
                progressBar.setMessage("Updating Image please wait...");
                progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressBar.setProgress(0);
                progressBar.setMax(100);
                progressBar.show();
                new Thread(new Runnable() {
                    public void run() {
                        // Polls once a second until Login marks completion, then waits 2 s more
                        // and dismisses the dialog.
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
                // Login reads Selectedpath, so a picture must have been chosen first; until then
                // Selectedpath is still null.
                new UpdateStudentImage.Login().execute();
            }
        });
    }

    public class Login extends AsyncTask<String, String, String> {


        /**
         * The endpoint is local to this method, and the varargs are not used; all input comes from
         * fields.
         */
        protected String doInBackground(String... params) {
            String url_login = "http://203.0.113.10:80/Attendance/StudentImageUploadServletApplication";
            System.out.println("........................................ 6......................................................");
            List<NameValuePair> params1 = new ArrayList<>();
            try {
                Bitmap bm = ImageLoader.init().from(Selectedpath).requestSize(512, 512).getBitmap();
                String Encodedimage = ImageBase64.encode(bm);
                params1.add(new BasicNameValuePair("p",Encodedimage));
                // pDFG takes the roll number from a static field of StudentListWithClickButton4,
                // so that field must be set before this task runs; pSDFGH carries the table name
                // and p the image.
                params1.add(new BasicNameValuePair("pDFG", StudentListWithClickButton4.studentRoll));
                params1.add(new BasicNameValuePair("pSDFGH", Identification.TableName));
                json = jParser.makeHttpRequest(url_login, "POST", params1);
                // getString throws JSONException when the reply lacks an info key, which falls
                // into the catch and opens Error2.
                if (json.getString("info").equals("success")) {
                    Intent login = new Intent(getApplicationContext(),Successful.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    // Only the success branch dismisses the dialog directly; on the other paths
                    // the watcher closes it 2 s after progressBarStatus reaches 100.
                    progressBar.dismiss();
                } else {
                    Intent login = new Intent(getApplicationContext(),Error2.class);
                    System.out.println("........................................ login.....................................................");
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                }
            } catch (Exception e) {
                Intent login = new Intent(getApplicationContext(),Error2.class);
                System.out.println("........................................ login.....................................................");
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                System.out.println("........................................ 1......................................................");
                startActivity(login);
            }
            // Outside the try, so this line runs after a success, a non-success reply or an
            // exception alike, letting the watcher thread end in each case.
            progressBarStatus = 100;
            return null;
        }

    }
    protected void onActivityResult(int requestcode, int resultcode, Intent data)
    {
        // Any other result code, such as a cancelled picker, leaves Selectedpath and the preview
        // unchanged.
        if (resultcode == RESULT_OK) {
            if (requestcode == CAMERA_REQUEST) {
                String path = cp.getPhotoPath();
                Selectedpath=path;
                try {
                    Bitmap bm = ImageLoader.init().from(path).requestSize(512, 512).getBitmap();
                    previewImage.setImageBitmap(bm);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (requestcode == GALLERY_REQUEST || requestcode == imagesawan) {
                // Gallery and preview-picker results share this path: GalleryPhoto resolves the
                // Uri to a file path, which is stored for Login and previewed.
                Uri uri = data.getData();
                gp.setPhotoUri(uri);
                String path = gp.getPath();
                Selectedpath=path;
                try {
                    Bitmap bm = ImageLoader.init().from(path).requestSize(512, 512).getBitmap();
                    previewImage.setImageBitmap(bm);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }




}
