package com.symebex.app.shared.facebook;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.util.Locale;

/**
 * Facebook app events and the permissions asked at Facebook sign-in. Needs the Facebook SDK
 * initialised.
 */
public class FacebookUtil {

    public enum RegistrationMethod {
        REGULAR, FACEBOOK, GOOGLE;

        @Override
        public String toString() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /**
     * Sign-in permissions; toString gives the permission name Facebook expects.
     */
    public enum Key {
        PUBLIC_PROFILE, EMAIL, USER_GENDER;

        @Override
        public String toString() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static void completedRegisterEvent(Context context, RegistrationMethod method) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, method.toString());
        AppEventsLogger.newLogger(context).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
    }
}
