/*
 * Starts the Stetho debugging bridge with its default settings for the given context.
 */
package com.symebex.app.shared.util;

import android.content.Context;

import com.facebook.stetho.Stetho;

public class StethoUtil{

    public static void init(Context context){
        Stetho.initializeWithDefaults(context);
    }

}
