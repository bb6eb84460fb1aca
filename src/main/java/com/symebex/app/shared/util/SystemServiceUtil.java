/*
 * Returns the LayoutInflater system service from the application context, cast from
 * getSystemService's Object result.
 */
package com.symebex.app.shared.util;

import android.content.Context;
import android.view.LayoutInflater;

import com.symebex.app.HitchhikerApp;

public class SystemServiceUtil{
    public static LayoutInflater layoutInflater(){
        return (LayoutInflater) HitchhikerApp.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
