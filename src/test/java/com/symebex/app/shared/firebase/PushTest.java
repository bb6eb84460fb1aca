/*
 * One push message is traced from delivery to the tap on its notification. The message, carrying a
 * deep link, goes through Firebase Messaging's broadcast processor. The service that processing
 * starts is checked against the manifest and then run. The test waits for a notification, launches
 * the intent saved in it, and follows that activity's next start until Home shows the deal.
 * AppRule supplies the server and the signed-in user.
 */
package com.symebex.app.shared.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.RemoteMessage;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.deeplink.DeepLinkActivity;
import com.symebex.app.ui.deal.DealFrag;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message reaches FcmService as the host delivers it; its notification's tap opens
 * the message's deep link. (The device token's POST /v2/me/devices belongs to the Home area.)
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aDealMessageShowsANotificationWhoseTapOpensTheDeal() throws Exception {
        app.signedInUser("ann@example.com");
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("m-1")
                .addData("deeplink", "https://app.carrier.example/deals/7")
                .addData("title", "New request")
                .addData("body", "Bob asks to carry your items")
                .build();
        // The host's broadcast, as the library's FirebaseInstanceIdReceiver hands it on: it
        // queues the message and starts the app's messaging service, which the host then runs.
        Intent broadcast = message.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE")
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        // process returns a Task, and settle is repeated with no upper bound until the Task
        // completes.
        Task<Integer> handedOn = new FcmBroadcastProcessor(HitchhikerApp.context).process(broadcast);
        while (!handedOn.isComplete()) AppRule.settle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Any other services started before it are skipped until the messaging-event intent
        // appears; if none appears, start becomes null and the loop throws.
        while (!"com.google.firebase.MESSAGING_EVENT".equals(start.getAction())) {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // The host resolves the service the intent names by its action, as the manifest declares.
        assertEquals(FcmService.class.getName(),
                HitchhikerApp.context.getPackageManager().resolveService(start, 0).serviceInfo.name);
        // This creates the service and calls onStartCommand with flags 0 and start id 1, as a host
        // would for a first start.
        Robolectric.buildService(FcmService.class, start).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) HitchhikerApp.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each settle sleeps 20 × 40 ms = 0.8 s, so 50 rounds cap the wait for a notification at
        // about 40 s of real time.
        for (int i = 0; i < 50 && shadowOf(manager).size() == 0; i++) {
            AppRule.settle();
        }
        // If no notification was posted in time, get(0) throws and the test fails.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New request", shadowOf(notification).getContentTitle().toString());

        // getSavedIntent gives the intent held inside the PendingIntent. DeepLinkActivity runs it,
        // and AppRule.next launches whatever that activity started.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Activity home = AppRule.next(AppRule.launch(DeepLinkActivity.class, tap));
        assertEquals(HomeActivity.class, home.getClass());
        boolean dealShown = false;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            // Any DealFrag among the fragments counts here, whether or not it is visible.
            dealShown |= f instanceof DealFrag;
        }
        assertTrue(dealShown);
    }
}
