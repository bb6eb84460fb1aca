/*
 * Shows long-duration toasts through the application context, from a string resource id that is
 * resolved first or from a literal message.
 */
package com.symebex.app.shared.util;

import android.widget.Toast;

import androidx.annotation.StringRes;

import com.symebex.app.HitchhikerApp;

public class ToastUtil{

    public static void show(@StringRes int messageRes){
        show(HitchhikerApp.context.getString(messageRes));
    }

    public static void show(String message){
        Toast.makeText(HitchhikerApp.context, message, Toast.LENGTH_LONG).show();
    }

}
