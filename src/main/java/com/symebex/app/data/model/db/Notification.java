package com.symebex.app.data.model.db;

import com.google.gson.annotations.SerializedName;

/**
 * One inbox entry. created is a UTC date string in yyyy-MM-dd'T'HH:mm:ss.SSS form, and deeplink
 * is the link the entry opens, also used to mark it as read.
 */
public class Notification {

    @SerializedName("id")
    public long id;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("created")
    public String created;

    @SerializedName("is_read")
    public boolean isRead;

    @SerializedName("deeplink")
    public String deeplink;

    /**
     * URL of the page after the one this entry came on, used as the paging key.
     */
    public String next;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreated() {
        return created;
    }

    public boolean isRead() {
        return isRead;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
