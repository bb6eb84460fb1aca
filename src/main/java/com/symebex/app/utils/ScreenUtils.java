/*
 * Reads display sizes in pixels for a context: the width and height of the default display, and
 * the status bar height from the system's dimension resources.
 */
package com.symebex.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public final class ScreenUtils {
    private ScreenUtils() {
    } // prevent instance creation

    public static int getScreenWidth(@NonNull Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics); // display's size exclude system decors

        return metrics.widthPixels;
    }

    public static int getScreenHeight(@NonNull Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics); // display's size exclude system decors

        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up Android's own "status_bar_height" dimension by name. getIdentifier returns 0
        // when it is absent, and the method then reports 0 instead of throwing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // getDimensionPixelSize converts the dimension to whole pixels for the current screen
            // density.
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
