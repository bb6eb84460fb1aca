/*
 * Applies window features and flags to an activity's window; the flag getters return the raw bit
 * masks that the apply methods add.
 */
package com.symebex.app.shared.util;

import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public final class WindowUtil {
    public static void notTitle(AppCompatActivity activity) {
        // AppCompat accepts feature requests only before the content view is set.
        activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    //show activity in lock mode (show it on top of key locker screen)
    public static void showInLockMode(Window window) {
        window.addFlags(showInLockModeFlags());
    }

    public static void disableSendTouchOutsideToWindowBehind(Window window) {
        window.addFlags(disableSendTouchOutsideToWindowBehindFlags());
    }

    public static int disableSendTouchOutsideToWindowBehindFlags() {
        // This flag makes the window receive ACTION_OUTSIDE events for touches outside its bounds.
        return WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
    }

    public static int showInLockModeFlags() {
        // Besides the lock-screen flags, this also dims the content behind the window and keeps
        // the screen on while the window is shown.
        return WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    }
}
