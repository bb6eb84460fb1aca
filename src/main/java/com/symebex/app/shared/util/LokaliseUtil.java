/*
 * Initializes the localization SDK for the application, sets it to pre-release translations and
 * requests a translation update.
 */
package com.symebex.app.shared.util;

import android.app.Application;

import co.lokalise.android.sdk.LokaliseSDK;

public class LokaliseUtil {

    public static void init(Application application) {
        LokaliseSDK.init(
                "YOUR_LOKALISE_SDK_TOKEN",
                "YOUR_LOKALISE_PROJECT_ID",
                application);

        LokaliseSDK.setPreRelease(true);

        LokaliseSDK.updateTranslations();
    }
}
