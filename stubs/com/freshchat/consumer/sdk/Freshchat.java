// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), which the registry does not serve:
// only the members this app calls. It keeps the config it is given and does nothing else.
package com.freshchat.consumer.sdk;

import android.content.Context;

public final class Freshchat {
    private static Freshchat instance;
    private FreshchatConfig config;

    private Freshchat() {
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }
}
