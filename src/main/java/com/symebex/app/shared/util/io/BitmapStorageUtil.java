package com.symebex.app.shared.util.io;

import android.graphics.Bitmap;

import com.symebex.app.HitchhikerApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files in the app's cache folder.
 */
public class BitmapStorageUtil {

    /**
     * Saves the bitmap as a JPEG in a new temp file and returns the file.
     */
    public static File bitmapToTemp(Bitmap bitmap) throws IOException {
        File file = File.createTempFile("image", ".jpg", HitchhikerApp.context.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
