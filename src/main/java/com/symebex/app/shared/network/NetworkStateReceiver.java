/*
 * Broadcast receiver for connectivity-change intents that, on each broadcast, reads the current
 * active network and passes its state to one static callback, reporting DISCONNECTED when there is
 * no active network. register stores the callback and registers a new receiver on the app context;
 * unregister removes the receiver and clears the callback.
 */
package com.symebex.app.shared.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.annimon.stream.function.Consumer;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.constant.C;

public class NetworkStateReceiver extends BroadcastReceiver implements C {
    /**
     * Static, so it is shared by every instance: a later register call replaces the callback for
     * receivers registered earlier as well.
     */
    static Consumer<NetworkInfo.State> callback;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        handleState();
    }

    private void handleState() {
        if (callback == null) return;

        NetworkInfo networkInfo = NetworkUtil.getNetworkInfo();
        if (networkInfo != null) {
            callback.accept(networkInfo.getState());
        } else {
            callback.accept(NetworkInfo.State.DISCONNECTED);
        }
    }

    /**
     * Register broadcast receiver and set callback
     */
    public static NetworkStateReceiver register(Consumer<NetworkInfo.State> callback) {
        NetworkStateReceiver.callback = callback;
        NetworkStateReceiver receiver = new NetworkStateReceiver();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        HitchhikerApp.context.registerReceiver(receiver, filter);

        return receiver;
    }

    /**
     * Unregister broadcast receiver and set callback to null
     */
    public static void unregister(NetworkStateReceiver networkStateReceiver) {
        try {
            HitchhikerApp.context.unregisterReceiver(networkStateReceiver);
            // Cleared only after unregistering succeeds; if unregistering throws, the callback
            // stays set.
            callback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
