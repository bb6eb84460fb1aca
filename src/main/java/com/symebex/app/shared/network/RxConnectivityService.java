/*
 * Started, non-bindable service that calls ServiceUtil.appRunningForeground on creation and on
 * each start command. It returns START_STICKY so the system recreates it after killing it.
 */
package com.symebex.app.shared.network;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.symebex.app.shared.util.ServiceUtil;

public class RxConnectivityService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceUtil.appRunningForeground(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServiceUtil.appRunningForeground(this);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkStateReceiver.unregister(null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind; the service can only be started.
        return null;
    }
}
