/*
 * Flattens each AnalyticsEvent into a map whose keys and values are the tags' lower-case values,
 * then tracks it through MyMixpanelApi under the name's value. identify, distinctId and flush pass
 * straight through to MyMixpanelApi.
 */
package com.symebex.app.shared.analytics;

import com.symebex.app.shared.analytics.api.MyMixpanelApi;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns analytics events into Mixpanel events, and passes the user's identity on to Mixpanel.
 */
public class AnalyticsProcessor {

    private final MyMixpanelApi mixpanel;

    public AnalyticsProcessor(MyMixpanelApi mixpanel) {
        this.mixpanel = mixpanel;
    }

    public void process(AnalyticsEvent event) {
        Map<String, Object> properties = new HashMap<>();
        for (Map.Entry<AnalyticsTag, AnalyticsTag> property : event.getProperties().entrySet()) {
            properties.put(property.getKey().value(), property.getValue().value());
        }
        mixpanel.track(event.getName().value(), new JSONObject(properties));
    }

    public void identify(long userId, String email) {
        // The numeric id becomes its decimal string, so 42 is identified as "42".
        mixpanel.identify(String.valueOf(userId), email);
    }

    public String distinctId() {
        return mixpanel.distinctId();
    }

    public void flush() {
        mixpanel.flush();
    }
}
