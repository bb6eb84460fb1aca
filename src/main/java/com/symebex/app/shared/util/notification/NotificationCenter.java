/*
 * Makes the notification shown while the app runs. It first makes sure the channel exists on
 * Android O and later, then builds a low-priority notification on that channel with the app name
 * as its title.
 */
package com.symebex.app.shared.util.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

/**
 * Builds the app's own notifications on the app's notification channel.
 */
public class NotificationCenter {

    /**
     * The low-priority notification a foreground service shows while it runs.
     */
    public Notification appRunning() {
        Context context = HitchhikerApp.context;
        String channelId = context.getString(R.string.notification_channel_id);
        // Channels exist only from API 26. Below that the builder ignores the channel id, and the
        // priority alone sets the importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not change its importance, so
            // calling this on every build leaves the existing channel in place.
            manager.createNotificationChannel(new NotificationChannel(channelId, "General", NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notif)
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
    }
}
