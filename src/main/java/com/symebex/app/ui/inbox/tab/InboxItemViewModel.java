package com.symebex.app.ui.inbox.tab;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.data.model.db.Notification;
import com.symebex.app.shared.util.DateUtil;

/**
 * One inbox row. Values are read once from the notification; date is relative to now (e.g.
 * "Yesterday") and count is its unread count: 1 while unread, 0 once read.
 */
public class InboxItemViewModel {
    public ObservableField<String> avatarUrl;
    public ObservableField<String> title;
    public ObservableField<String> message;
    public ObservableField<String> date;
    public ObservableInt count;

    public InboxItemViewModel(Notification notification) {
        this.avatarUrl = new ObservableField<>(notification.avatar);
        this.title = new ObservableField<>(notification.title);
        this.message = new ObservableField<>(notification.message);
        // A missing date shows nothing rather than "now".
        this.date = new ObservableField<>(TextUtils.isEmpty(notification.created) ? ""
                : DateUtil.getNotificationIntervalTime(HitchhikerApp.context, notification.created));
        this.count = new ObservableInt(notification.isRead ? 0 : 1);
    }
}
