/*
 * Starts and stops app services through HitchhikerApp.context. The start calls use
 * startForegroundService on Android O and above and plain startService below it. All methods
 * except start(Class) and appRunningForeground catch any exception, print it and log it to
 * Crashlytics instead of throwing. On O and above, a service started with startForegroundService
 * must soon call startForeground, and appRunningForeground does this with the app-running
 * notification.
 */
package com.symebex.app.shared.util;

import android.app.Service;
import android.content.Intent;
import android.os.Build;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.util.notification.NotificationCenter;

public final class ServiceUtil{
    public static void start(Class service){
        // This method has no try/catch, so failures reach the caller. When it is reached through
        // startForegroundService(Class), that method's catch handles them.
        HitchhikerApp.context.startService(new Intent(HitchhikerApp.context, service));
    }

    public static void startForegroundService(Class service){
        try{
            LogUtil.d("startForegroundService: ", service.getSimpleName());
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                HitchhikerApp.context.startForegroundService(new Intent(HitchhikerApp.context, service));
            }else{
                start(service);
            }
        }catch(Exception ex){
            ex.printStackTrace();
            CrashlyticsUtil.log(ex);
        }
    }

    public static void startForegroundService(Intent intent){
        try{
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                HitchhikerApp.context.startForegroundService(intent);
            }else{
                HitchhikerApp.context.startService(intent);
            }
        }catch(Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    public static void appRunningForeground(Service service){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The notification id is fixed at 1. Below O nothing happens, so the service is not
            // promoted.
            service.startForeground(1,
                new NotificationCenter()
                    .appRunning());
        }
    }

    public static void start(Intent intent){
        try{
            HitchhikerApp.context.startService(intent);
        }catch(Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    public static void stop(Class service){
        try{
            // Failures from stopService are logged and swallowed.
            HitchhikerApp.context.stopService(new Intent(HitchhikerApp.context, service));
        }catch(Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }
}
