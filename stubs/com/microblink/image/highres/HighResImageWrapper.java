// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.image.highres;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A full-resolution camera frame; the stand-in's picture is plain grey.
 */
public class HighResImageWrapper {
    private final Image image = new Image();

    public Image getImage() {
        return image;
    }

    public static class Image {

        public Bitmap convertToBitmap() {
            Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
            return bitmap;
        }
    }
}
