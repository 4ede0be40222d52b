// Stand-in for com.kosalgeek.android.photoutil.CameraPhoto, a library no registry serves:
// only the members this app calls, written from its callers.
package com.kosalgeek.android.photoutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/** Makes the camera intent that writes the photo to a new file, and remembers that file's path. */
public class CameraPhoto {

    private final Context context;
    private String photoPath;

    public CameraPhoto(Context context) {
        this.context = context;
    }

    public Intent takePhotoIntent() throws IOException {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            folder = context.getCacheDir();
        }
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("no folder for the photo: " + folder);
        }
        File photo = File.createTempFile("photo_" + System.currentTimeMillis(), ".jpg", folder);
        photoPath = photo.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        return intent;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    /** Asks the media scanner to list the photo in the gallery. */
    public void addToGallery() {
        if (photoPath != null) {
            Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scan.setData(Uri.fromFile(new File(photoPath)));
            context.sendBroadcast(scan);
        }
    }
}
