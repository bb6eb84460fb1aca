/*
 * Reads the device id from the telephony service of the application context and compares it with a
 * given id.
 */
package com.symebex.app.shared.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.symebex.app.HitchhikerApp;

public final class TelephonyManagerUtil{

    public static TelephonyManager telephonyManager(){
        return (TelephonyManager) HitchhikerApp.context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String deviceId(){
        //noinspection deprecation
        return telephonyManager().getDeviceId();
    }

    public static boolean equalsDeviceId(String otherDeviceId){
        // equals is called on this device's id, so a null argument simply yields false.
        return deviceId().equals(otherDeviceId);
    }
}
