package com.symebex.app.shared.analytics.api;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

/**
 * The Mixpanel calls the analytics layer makes. Mixpanel queues them and sends them in the
 * background; without a network they stay queued.
 */
public class MyMixpanelApi {

    private final MixpanelAPI mixpanel;

    public MyMixpanelApi(MixpanelAPI mixpanel) {
        this.mixpanel = mixpanel;
    }

    public void track(String event, JSONObject properties) {
        mixpanel.track(event, properties);
    }

    /**
     * Ties this device's events and the people profile to the user; the email is set on the
     * profile when known.
     */
    public void identify(String userId, String email) {
        mixpanel.identify(userId);
        mixpanel.getPeople().identify(userId);
        if (email != null) mixpanel.getPeople().set("$email", email);
    }

    public String distinctId() {
        return mixpanel.getDistinctId();
    }

    public void flush() {
        mixpanel.flush();
    }
}
