package com.symebex.app.shared.firebase;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Firebase Cloud Messaging set-up. Needs the default FirebaseApp initialised.
 */
public class FcmUtil {

    private static final String TOPIC = "general";

    /**
     * Subscribes this device to the topic the server sends announcements to. Firebase retries
     * on its own; without a network the subscription simply stays pending.
     */
    public static void subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic(TOPIC);
    }
}
