package com.symebex.app.shared.custom;

import android.graphics.Typeface;

/**
 * Typeface shared by the app's font-styled views. The app ships no font of its own, so this is
 * the system default.
 */
public final class FontCache {

    public static Typeface defaultTypeface() {
        return Typeface.DEFAULT;
    }
}
