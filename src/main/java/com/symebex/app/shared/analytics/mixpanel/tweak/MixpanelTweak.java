package com.symebex.app.shared.analytics.mixpanel.tweak;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.Tweak;

/**
 * A/B switches served by Mixpanel. Until Mixpanel sends a value (and with no network at all) each
 * gives its default; the defaults keep every add flow reachable: the phone prompt on home, the
 * shipment type sheet, and AddTripActivity for a new trip (AddTripFrag stays reachable from
 * onboarding).
 */
public class MixpanelTweak {

    private static final Tweak<Boolean> ADD_PHONE_ON_REGISTRATION =
            MixpanelAPI.booleanTweak("Add phone on registration", true);
    private static final Tweak<Boolean> ENABLE_PERSONAL_SHIPMENT =
            MixpanelAPI.booleanTweak("Enable personal shipment", true);
    private static final Tweak<Boolean> ENABLE_BOOKING_INFO_IN_NEW_TRIP =
            MixpanelAPI.booleanTweak("Enable booking info in new trip", false);

    public static boolean addPhoneOnRegistration() {
        return ADD_PHONE_ON_REGISTRATION.get();
    }

    public static boolean enablePersonalShipment() {
        return ENABLE_PERSONAL_SHIPMENT.get();
    }

    public static boolean enableBookingInfoInNewTrip() {
        return ENABLE_BOOKING_INFO_IN_NEW_TRIP.get();
    }
}
