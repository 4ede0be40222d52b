// Stand-in for com.kosalgeek.android.photoutil.ImageLoader, a library no registry serves:
// only the members this app calls, written from its callers.
package com.kosalgeek.android.photoutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;

/** Loads an image file into a Bitmap no larger than the requested size, keeping its proportions. */
public class ImageLoader {

    private String path;
    private int width = 512;
    private int height = 512;

    public static ImageLoader init() {
        return new ImageLoader();
    }

    public ImageLoader from(String path) {
        this.path = path;
        return this;
    }

    public ImageLoader requestSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Bitmap getBitmap() throws FileNotFoundException {
        if (path == null || !new File(path).isFile()) {
            throw new FileNotFoundException("no image at " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new FileNotFoundException("not an image: " + path);
        }
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        return bitmap;
    }
}
