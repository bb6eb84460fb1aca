package com.symebex.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;

/**
 * The application. context is the application context, set first thing in onCreate, so code that
 * runs before that must not read it.
 */
public class HitchhikerApp extends Application {

    public static Context context;

    public static String string(@StringRes int resId) {
        return context.getString(resId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
