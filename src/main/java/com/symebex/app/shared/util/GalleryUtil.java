/*
 * Asks for external storage read and write permission and, once granted, opens the system image
 * picker from the fragment. The result comes back under LOAD_IMAGE_RESULT, and getBitmapFromIntent
 * turns its intent into a Bitmap.
 */
package com.symebex.app.shared.util;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.symebex.app.shared.util.io.BitmapUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class GalleryUtil {

    /**
     * Request code to match in onActivityResult.
     */
    public static final int LOAD_IMAGE_RESULT = 12;

    public static void pick(Fragment fragment) {
        new RxPermissions(fragment.getActivity())
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .doOnError(throwable -> {
                    // Permission errors are printed and logged.
                    throwable.printStackTrace();
                    CrashlyticsUtil.log(throwable);
                })
                .subscribe(b -> {
                    // b is true only when every requested permission was granted. On refusal
                    // nothing is opened.
                    if(b) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                        photoPickerIntent.setType("image/*");
                        fragment.startActivityForResult(photoPickerIntent, LOAD_IMAGE_RESULT);
                    }
                });
    }

    public static Bitmap getBitmapFromIntent(Intent intent) {
        return BitmapUtil.from(intent);
    }
}
