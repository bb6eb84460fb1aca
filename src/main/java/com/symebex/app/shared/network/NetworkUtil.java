/*
 * Reads the active network from the system connectivity service and updates an activity's
 * no-network banner to match a network state. getNetworkInfo is the shared source for the receiver
 * and RxConnectivity; isOnline reduces it to a connected flag.
 */
package com.symebex.app.shared.network;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.shared.util.CrashlyticsUtil;

public class NetworkUtil {
    public static void updateNetworkState(Activity activity, NetworkInfo.State state) {
        try {
            View view = activity.findViewById(R.id.vg_noNetwork);
            TextView tv_networkStatus = activity.findViewById(R.id.tv_networkStatus);
            // A layout without the banner group throws here, and the catch below logs it, so the
            // call then changes nothing.
            if (view == null)
                throw new RuntimeException("Networkable interface requires including layout \"include__no_network.xml\" or equivalent views");
            // States not listed below, such as SUSPENDED or UNKNOWN, leave the banner as it is.
            switch (state) {
                case CONNECTED:
                    // A connected state only matters while the banner is showing; the banner then
                    // shows the connected message and hides 3000 ms later.
                    if (view.getVisibility() != View.VISIBLE) return;
                    tv_networkStatus.setText(R.string.connected_to_network);
                    view.setBackgroundResource(R.color.network_connected);
                    // new Handler() binds to the calling thread's looper, so this must run on a
                    // thread that has one, such as the UI thread.
                    new Handler().postDelayed(() -> {
                        view.setVisibility(View.GONE);
                    }, 3000L);
                    break;
                case DISCONNECTED:
                    tv_networkStatus.setText(R.string.not_connected_to_network);
                    view.setBackgroundResource(R.color.network_disconnected);
                    view.setVisibility(View.VISIBLE);
                    break;
                case CONNECTING:
                    tv_networkStatus.setText(R.string.not_connected_to_network);
                    view.setBackgroundResource(R.color.network_connecting);
                    view.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    @SuppressLint("MissingPermission")
    public static NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) HitchhikerApp
                .context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no active network; callers treat that as disconnected or
        // offline.
        return cm.getActiveNetworkInfo();
    }

    @SuppressLint("MissingPermission")
    public static boolean isOnline() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnected();
    }
}
