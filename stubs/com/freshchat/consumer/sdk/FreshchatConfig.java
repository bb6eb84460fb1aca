// Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), which the registry does not serve:
// only the members this app calls.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String appId;
    private final String appKey;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
