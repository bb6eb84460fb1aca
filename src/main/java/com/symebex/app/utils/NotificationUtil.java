/*
 * Posts system notifications that open a deep link through DeepLinkActivity. sendNotification
 * parses the link and drops it when it points at the chat already open on screen. It then puts the
 * parsed message into the intent and posts the notification on one channel, creating that channel
 * first on Android O and later. It depends on HitchhikerApp.context and on the static
 * ChatFragment.openedChatDealId. A separate method checks whether the user allows notifications at
 * all.
 */
package com.symebex.app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.shared.deeplink.DeepLinkActivity;
import com.symebex.app.shared.deeplink.DeepLinkHandler;
import com.symebex.app.shared.deeplink.DeepLinkInfo;
import com.symebex.app.shared.deeplink.DeepLinkPattern;
import com.symebex.app.shared.util.BuildUtil;
import com.symebex.app.shared.util.LogUtil;
import com.symebex.app.shared.util.RegexUtil;
import com.symebex.app.ui.deal.chat.ChatFragment;

import org.parceler.Parcels;

/**
 * Notification Util.
 */

public class NotificationUtil {

    public static void sendNotification(String deepLinkUri, String title, String body) {
        //create new intent
        Intent intent = new Intent(HitchhikerApp.context, DeepLinkActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a DeepLinkActivity already on top of the task
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("deeplink");

        DeepLinkInfo deepLinkInfo = DeepLinkHandler.fromLink(deepLinkUri);
        // For chat links the deal number is taken from the link path. If it equals the deal whose
        // chat is open, no notification is posted.
        if (deepLinkInfo != null && deepLinkInfo.deepLinkPattern == DeepLinkPattern.CHAT) {
            long DealId = RegexUtil.numberFromPath(deepLinkInfo);
            LogUtil.d("Chat Window Deal = "+ChatFragment.openedChatDealId);
            LogUtil.d("Not Deal = "+DealId);

            if (ChatFragment.openedChatDealId == DealId) {
                return;
            }
        }

        // Links that cannot be parsed still open DeepLinkActivity, only without the
        // DeepLinkMessage extra.
        if (deepLinkInfo != null) intent.putExtra("DeepLinkMessage", Parcels.wrap(deepLinkInfo.asDeepLinkMessage()));

        PendingIntent pendingIntent;

        // Android 12 and later require every PendingIntent to state whether it is mutable, so
        // FLAG_IMMUTABLE is added there. With request code 0 and FLAG_UPDATE_CURRENT, each new
        // notification rewrites the extras of the one shared PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(HitchhikerApp.context, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) ;
        } else {
            pendingIntent = PendingIntent.getActivity(HitchhikerApp.context, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        String channelId = HitchhikerApp.context.getString(R.string.notification_channel_id);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(HitchhikerApp.context, channelId)
                .setSmallIcon(R.drawable.ic_notif)
                .setColor(iconColor())
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);


        NotificationManager notificationManager = (NotificationManager) HitchhikerApp.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        // On Android O and later a notification posted to a channel that does not exist is not
        // shown, so the channel is created before notify. Repeating the call for an existing id
        // creates no new channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "General",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each notification replace the previous one instead of stacking.
        notificationManager.notify(0, mBuilder.build());
    }

    private static int iconColor() {
        // Debug builds tint the icon with the link color, and other builds use hitchhiker_yellow.
        int bgColorRes = BuildUtil.isDebug() ? R.color.link : R.color.hitchhiker_yellow;
        return HitchhikerApp.context.getResources().getColor(bgColorRes);
    }


    public static boolean isNotificationEnabled() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(HitchhikerApp.context);
        return notificationManagerCompat.areNotificationsEnabled();
    }

}
