/*
 * Converts bitmaps to and from Base64 text and estimates or checks encoded sizes. A caller can cap
 * dimensions with scaleBitmap, encode with fromBitmap and check the result with isSizeValid.
 */
package com.symebex.app.shared.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Base64Util {

    private static final long BYTE_LIMIT = 2000000;

    public static String fromBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            // JPEG at quality 50 shrinks the payload. On any failure the method returns an empty
            // string.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static Bitmap scaleBitmap(Bitmap bitmap) {
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();

        // Each side is capped at 2000 pixels while keeping the aspect ratio. For example,
        // 4000x3000 has ratio 1.33 and becomes 2000x1500. A 3000x6000 bitmap first becomes
        // 2000x4000, then the height check makes it 1000x2000.
        if (width > 2000 || height > 2000) {
            double baseForWidth = width / height;

            if (width > 2000) {
                width = 2000;
                height = width / baseForWidth;
            }

            if (height > 2000) {
                height = 2000;
                width = height * baseForWidth;
            }
        }

        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);
    }

    public static Bitmap toBitmap(String base64Image) {
        byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    // Note: this constant 4/3 is due the length in Base64 is 4/3 times larger
    public static double size(String string) {
        // For example, a string of 10 characters gives ceil(10 / 3) * 4 = 16.
        return Math.ceil(string.length() / 3.0) * 4.0;
    }

    public static boolean isSizeValid(String string) {
        // Counts bytes in the platform default charset against BYTE_LIMIT, inclusive.
        return string.getBytes().length <= BYTE_LIMIT;
    }

    public static String decodeFromTxt(String base64Txt) {
        return new String(Base64.decode(base64Txt, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
