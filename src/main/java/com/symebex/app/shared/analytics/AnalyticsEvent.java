package com.symebex.app.shared.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event: a name and its properties, posted through AnalyticsManager.post.
 */
public class AnalyticsEvent {

    private final AnalyticsTag name;
    private final Map<AnalyticsTag, AnalyticsTag> properties = new LinkedHashMap<>();

    public AnalyticsEvent(AnalyticsTag name) {
        this.name = name;
    }

    /**
     * A key added twice keeps the last value.
     */
    public AnalyticsEvent addProperty(AnalyticsTag key, AnalyticsTag value) {
        properties.put(key, value);
        return this;
    }

    public AnalyticsTag getName() {
        return name;
    }

    public Map<AnalyticsTag, AnalyticsTag> getProperties() {
        return properties;
    }
}
