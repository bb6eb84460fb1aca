/*
 * Reports whether the device has network connectivity, using two different queries on
 * ConnectivityManager.
 */
package com.symebex.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

public final class NetworkUtils {
    private NetworkUtils() {
    } // prevent instance creation

    /**
     * Scans every network the system reports. It counts only networks whose type name is WIFI or
     * MOBILE, compared case-insensitively, and that are fully connected. Any other type, such as
     * Ethernet, never makes this return true.
     */
    public static boolean haveNetworkConnection(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();

        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        for (NetworkInfo netInfo : networkInfos) {
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInfo.isConnected())
                    haveConnectedWifi = true;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInfo.isConnected())
                    haveConnectedMobile = true;
        }

        return haveConnectedWifi || haveConnectedMobile;
    }


    /**
     * Looks only at the default network, and also returns true while that network is still
     * connecting, so it can be true before data can flow.
     */
    public static boolean haveActiveNetwork(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
