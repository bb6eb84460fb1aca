/*
 * Debug logging gated by IS_DEBUG. Every method returns at once while IS_DEBUG is false, so as set
 * nothing is logged. Output goes to Log.e, tagged with TAG, the class's simple name or a parameter
 * name.
 */
package com.symebex.app.shared.util;

import android.text.TextUtils;
import android.util.Log;

import com.symebex.app.HitchhikerApp;

public final class LogUtil {

    /**
     * Being a compile-time constant, false here lets the compiler drop the logging after each
     * check.
     */
    public static final boolean IS_DEBUG = false;
    public static final String TAG = "App";

    public static void d(String msg) {
        if (!IS_DEBUG) {
            return;
        }

        if (TextUtils.isEmpty(msg)) {
            return;
        }

        Log.e(TAG, msg);
    }

    public static void d(int val) {
        if (!IS_DEBUG) {
            return;
        }

        Log.e(TAG, String.valueOf(val));
    }

    public static void d(float val) {
        if (!IS_DEBUG) {
            return;
        }

        Log.e(TAG, String.valueOf(val));
    }

    public static void d(Class clazz, String msg) {
        if (!IS_DEBUG) {
            return;
        }

        if (TextUtils.isEmpty(msg)) {
            return;
        }

        Log.e(clazz.getSimpleName(), msg);
    }

    public static void d(Class clazz, long msg) {
        String str = String.valueOf(msg);

        if (!IS_DEBUG) {
            return;
        }

        // String.valueOf of a long is never empty, so only the debug check stops output.
        if (TextUtils.isEmpty(str)) {
            return;
        }

        Log.e(clazz.getSimpleName(), str);
    }

    public static void d(Class clazz, int msg) {
        if (!IS_DEBUG) {
            return;
        }

        // msg is a string resource id. An id with no resource throws from getString.
        Log.e(clazz.getSimpleName(), HitchhikerApp.context.getString(msg));
    }

    public static void d(Class clazz, String param, String msg) {
        if (!IS_DEBUG) {
            return;
        }

        // After the join msg holds at least " = ", so the empty check below passes even for empty
        // inputs. A null msg prints as "null".
        msg = param + " = " + msg;
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        Log.e(clazz.getSimpleName(), msg);
    }

    public static void d(String param, String msg) {
        if (!IS_DEBUG) {
            return;
        }

        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // param plus " = " becomes the log tag and msg the message.
        Log.e(param + " = ", msg);
    }

    public static void d(Throwable throwable) {
        if (!IS_DEBUG) {
            return;
        }

        // Throwables with no message are skipped rather than logged by class name.
        String msg = throwable.getMessage();

        if (TextUtils.isEmpty(msg)) {
            return;
        }

        Log.e(TAG, msg);
    }
}
