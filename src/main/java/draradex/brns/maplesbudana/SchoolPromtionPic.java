/*
 * Lets the user pick a picture from the gallery into an on-screen ImageView and upload it to a
 * fixed server endpoint. Tapping the image starts the picker, and onActivityResult puts the chosen
 * URI back into that view. The upload button then reads the view's bitmap, the typed name and the
 * spinner's selected item, and hands them to an UploadImage task. That task compresses and
 * Base64-encodes the bitmap, posts it through jParser, and opens Successful or Error2 depending on
 * the reply. A ProgressDialog covers the wait, and a separate watcher thread dismisses it once the
 * task sets the shared progressBarStatus to 100.
 */
package draradex.brns.maplesbudana;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class SchoolPromtionPic extends AppCompatActivity {

    /**
     * Shared with UploadImage, which runs the request on its worker thread and keeps the parsed
     * reply in json.
     */
    JSONParser jParser = new JSONParser();
    JSONObject json;
    EditText nameInput;
    EditText secondInput;
    Context ctx;
    Button primaryButton;
    Button uploadButton;
    /**
     * Request code passed to startActivityForResult for the gallery pick; onActivityResult only
     * handles results that carry this code.
     */
    private static final int imagesawan = 1;

    ImageView uploadImage;
    ImageView secondImage;
    ProgressDialog progressBar;
    /**
     * Written by the UploadImage worker thread and polled by the watcher thread, hence volatile so
     * each thread sees the other's write. Each upload resets it to 0, and the task sets it to 100
     * once it has handled the reply.
     */
    private volatile int progressBarStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctx = this;
        setContentView(R.layout.activity_school_promtion_pic);

        nameInput = (EditText) findViewById(R.id.editText3);
        uploadButton = (Button) findViewById(R.id.downloadimagebutton);
        uploadImage = (ImageView) findViewById(R.id.imagetouplaod);

        Spinner spinner = (Spinner) findViewById(R.id.spinner_brn1);

        // Spinner entries come from the Picselectorimage string array; whichever entry is selected
        // at upload time is sent as the "id" field.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Picselectorimage,
                android.R.layout.simple_spinner_item);

        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new MyOnItemSelectedListener());
        // Tapping the image opens the system picker over external media images; the result comes
        // back through onActivityResult with code imagesawan.
        uploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gallaryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallaryIntent, imagesawan);

            }
        });
        System.out.println("jordan 1");
          uploadButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               System.out.println("jordan 2");
               Spinner sp = (Spinner) findViewById(R.id.spinner_brn1);
               final String branch = sp.getSelectedItem().toString();
               System.out.println("value of branch code "+branch);
               // The cast needs the view's current drawable to be a BitmapDrawable. Whatever is
               // shown at tap time, the picked image or the layout's own, is what gets uploaded.
               Bitmap bitmap = ((BitmapDrawable) uploadImage.getDrawable()).getBitmap();

               // Reset before each upload so the watcher thread started below waits for this
               // upload's task, not for an earlier one that already reached 100.
               progressBarStatus = 0;
               progressBar = new ProgressDialog(v.getContext());
               // Because the dialog is cancelable, the back button can close it, but nothing here
               // stops the task or the watcher thread.
               progressBar.setCancelable(true);
               progressBar.setMessage("Updating Image please wait...");
               progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
               progressBar.setProgress(0);
               progressBar.setMax(100);
               progressBar.show();
               // The values travel through the constructor, so execute() passes no varargs and
               // doInBackground ignores its params.
               new UploadImage(bitmap, nameInput.getText().toString(),branch).execute();
               // Polls once a second until the task reports 100, then waits two more seconds and
               // dismisses the dialog. Example: if the task finishes 3.4 s after start, the loop
               // sees 100 at its 4 s check and the dialog closes at about 6 s.
               new Thread(new Runnable() {
                   @Override
                   public void run() {
                       while (progressBarStatus < 100) {

                           // sleep thread for specific time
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
           }
       });
    }

    /**
     * Runs compression, encoding and the HTTP POST off the UI thread, then routes to a result
     * screen; its constructor arguments take the place of AsyncTask's params.
     */
    private class UploadImage extends AsyncTask<Bitmap, String, String> {
        Bitmap image;
        String imageName;
        String branchcode;

        public UploadImage(Bitmap image, String imageName, String branchcode) {
            this.image = image;
            this.imageName = imageName;
            this.branchcode = branchcode;
        }

        @Override
        protected String doInBackground(Bitmap... params) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            String url_login;
            url_login = "http://203.0.113.10:80/Attendance/SchoolPromtionpic";
            // Quality 100 keeps the JPEG at maximum quality, so the Base64 payload grows with the
            // picture; Base64.DEFAULT also inserts line breaks into the encoded text.
            image.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            System.out.println("jordan lee hauahb");
            String encodedImage = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);

            ArrayList<NameValuePair> dataToSend = new ArrayList<>();
            System.out.println("jordan lee hauahb");
            // Form keys are sent exactly as written, and the server side must read these same
            // names, so renaming one here changes the request.
            dataToSend.add(new BasicNameValuePair("pic", encodedImage));
            dataToSend.add(new BasicNameValuePair("roll", imageName));
            dataToSend.add(new BasicNameValuePair("coillege", Identification.TableName));
            dataToSend.add(new BasicNameValuePair("id", branchcode));

            // Blocking call on the worker thread. If it yields null or a reply without an "info"
            // key, the getString below throws and the catch routes to Error2.
            json = jParser.makeHttpRequest(url_login, "POST", dataToSend);

            try {

                // Only the exact string "success" counts; any other value opens Error2.
                if (json.getString("info").equals("success")) {
                    Intent login = new Intent(getApplicationContext(), Successful.class);
                    System.out.println("........................................ login.....................................................");
                    // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the
                    // activities above it are closed instead of a new copy being stacked on top.
                    login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    System.out.println("........................................ 1......................................................");
                    startActivity(login);
                    // Only the success path closes the dialog here; the watcher thread still calls
                    // dismiss once the status reaches 100.
                    progressBar.dismiss();


                } else {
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


            // Reached after success, after a non-success reply and after any exception caught
            // above, which lets the watcher thread's loop end.
            progressBarStatus = 100;
            return null;
        }

        protected void onPostExecute(Void avoid) {
            super.onPostExecute(String.valueOf(avoid));
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the gallery request, and only when the user actually picked something; a
        // cancelled pick leaves the current image in place.
        if (requestCode == imagesawan && resultCode == RESULT_OK && data != null) {
            Uri selectedimage = data.getData();
            // The view now shows the picked image, which the upload button later reads back as a
            // bitmap.
            uploadImage.setImageURI(selectedimage);
        }
    }

}
