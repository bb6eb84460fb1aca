/*
 * Opens the photo viewer for one or more image strings. A null or empty argument does nothing.
 */
package com.symebex.app.shared.util;

import android.content.Context;
import android.text.TextUtils;

import com.symebex.app.shared.ui.DefaultMethods;
import com.sha.photoviewer.PhotoViewer;

import java.util.Arrays;
import java.util.List;

public class ImageViewerUtil implements DefaultMethods {

    public static void show(String image, Context context) {
        if(TextUtils.isEmpty(image)) {
            return;
        }

        // A single image becomes a one-item list so the list overload does the showing.
        show(Arrays.asList(image), context);
    }

    public static void show(List<String> images, Context context) {
        if (images == null || images.isEmpty()) {
            return;
        }

        PhotoViewer.build(context, images).show();
    }
}
