/*
 * Supplies the app id and key for the chat service. Each has develop, test and prod constants, and
 * both accessors return the prod value.
 */
package com.symebex.app.shared.util;

public class FreshchatUtil {

    private interface AppId {
        String DEVELOP = "YOUR_FRESHCHAT_APP_ID";
        String TEST = "YOUR_FRESHCHAT_APP_ID";
        String PROD = "YOUR_FRESHCHAT_APP_ID";
    }

    private interface AppKey {
        String DEVELOP = "YOUR_FRESHCHAT_APP_KEY"; //dev
        String TEST = "YOUR_FRESHCHAT_APP_KEY"; //test
        String PROD = "YOUR_FRESHCHAT_APP_KEY"; //prod
    }

    public static String appId() {
        return AppId.PROD;
    }

    public static String appKey() {
        return AppKey.PROD;
    }
}
