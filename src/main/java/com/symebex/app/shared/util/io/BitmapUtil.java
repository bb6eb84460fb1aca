package com.symebex.app.shared.util.io;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.util.CrashlyticsUtil;

import java.io.InputStream;

/**
 * Decodes bitmaps; each decoder returns null when the source can't be read.
 */
public class BitmapUtil {

    /**
     * A 1x1 transparent bitmap.
     */
    public static Bitmap empty() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    /**
     * The image whose content URI is the intent's data, as a picker returns it.
     */
    public static Bitmap from(Intent intent) {
        if (intent == null || intent.getData() == null) return null;
        Uri uri = intent.getData();
        try (InputStream in = HitchhikerApp.context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            CrashlyticsUtil.log(e);
            return null;
        }
    }

    public static Bitmap from(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
