package com.symebex.app.shared.firebase;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.symebex.app.shared.deeplink.DeepLinkConst;
import com.symebex.app.utils.NotificationUtil;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Receives the push messages: shows each as a notification that opens its deep link, and tells
 * the observers (e.g. HomeActivity's unread count).
 */
public class FcmService extends FirebaseMessagingService {

    private static final PublishSubject<RemoteMessage> MESSAGES = PublishSubject.create();

    /**
     * Emits every message received from now on, on the main thread.
     */
    public static Observable<RemoteMessage> addObserver() {
        return MESSAGES.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The deep link comes in the data under "deeplink"; title and body from the notification
     * part, else from the data.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notification = message.getNotification();
        String title = notification != null ? notification.getTitle() : data.get("title");
        String body = notification != null ? notification.getBody() : data.get("body");
        NotificationUtil.sendNotification(data.get(DeepLinkConst.DEEP_LINK), title, body);
        MESSAGES.onNext(message);
    }
}
