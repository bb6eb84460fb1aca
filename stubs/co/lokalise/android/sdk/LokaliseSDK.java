// Stand-in for the Lokalise SDK (co.lokalise.android.sdk), which the registry does not serve: only
// the members this app calls. Translations are not fetched over the air: the app's own strings
// stay in use, and these calls only record the state.
package co.lokalise.android.sdk;

import android.content.Context;

public final class LokaliseSDK {
    private static String sdkToken;
    private static String projectId;
    private static Context context;
    private static boolean preRelease;
    private static boolean updateRequested;

    private LokaliseSDK() {
    }

    public static void init(String sdkToken, String projectId, Context context) {
        LokaliseSDK.sdkToken = sdkToken;
        LokaliseSDK.projectId = projectId;
        LokaliseSDK.context = context.getApplicationContext();
    }

    public static void setPreRelease(boolean preRelease) {
        LokaliseSDK.preRelease = preRelease;
    }

    /**
     * Records the request; no translations are downloaded.
     */
    public static void updateTranslations() {
        updateRequested = true;
    }
}
