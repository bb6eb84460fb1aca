package com.symebex.app.shared.analytics;

import java.util.Locale;

/**
 * Event names, property keys and property values of the analytics events. Each is sent as its
 * name in lower case.
 */
public enum AnalyticsTag {

    // Events
    UI_CC_ADD_REQUEST,
    UI_CC_ADD_PROCEED,
    UI_SHIPMENT_ADD,
    UI_TRIP_ADD,

    // Property keys
    TYPE,
    SOURCE_ACTION,

    // Property values
    SHOPPING,
    PERSONAL,
    ON_BOARDING,
    WELCOME_MESSAGE,
    MY_SHIPMENTS,
    TRIPS_LIST,
    WISH_LIST;

    public String value() {
        return name().toLowerCase(Locale.ROOT);
    }
}
