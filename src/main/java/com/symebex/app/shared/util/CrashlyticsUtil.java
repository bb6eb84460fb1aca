/*
 * Sends messages and errors to the Crashlytics log, which is attached to a later crash report.
 * Throwables also go to LogUtil.d and are logged by their toString, which is the class name plus
 * the message.
 */
package com.symebex.app.shared.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.symebex.app.data.local.prefs.PrefsInterface;

import org.koin.java.KoinJavaComponent;

public final class CrashlyticsUtil {
    public static void logThrowable(String message) {
        log(new Throwable(message));
    }

    public static void log(Throwable error) {
        LogUtil.d(error);
        FirebaseCrashlytics.getInstance()
                .log(error.toString());
    }

    public static void log(String message) {
        PrefsInterface prefs = KoinJavaComponent.get(PrefsInterface.class);

        FirebaseCrashlytics.getInstance()
                .log(message);
    }
}
