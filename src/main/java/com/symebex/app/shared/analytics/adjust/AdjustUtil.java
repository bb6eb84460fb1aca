package com.symebex.app.shared.analytics.adjust;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.symebex.app.shared.util.BuildUtil;

/**
 * Adjust install attribution and event tracking. Building the instance starts the SDK; the static
 * calls before that, or without a network, are dropped or queued by Adjust.
 */
public class AdjustUtil {

    private static final String APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";

    public AdjustUtil(Context context) {
        Application application = (Application) context.getApplicationContext();
        Adjust.onCreate(new AdjustConfig(application, APP_TOKEN,
                BuildUtil.isDebug() ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION));
        // Adjust counts sessions from these two calls
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { Adjust.onResume(); }
            @Override public void onActivityPaused(Activity activity) { Adjust.onPause(); }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /**
     * Each pair is sent as a callback parameter of the event.
     */
    @SafeVarargs
    public static void trackEvent(AdjustEventInfo info, Pair<String, String>... params) {
        AdjustEvent event = new AdjustEvent(info.token);
        for (Pair<String, String> param : params) {
            event.addCallbackParameter(param.first, param.second);
        }
        Adjust.trackEvent(event);
    }

    /**
     * The tracker the install is attributed to, or null until Adjust has an attribution.
     */
    public static String getReferral() {
        AdjustAttribution attribution = Adjust.getAttribution();
        return attribution == null ? null : attribution.trackerName;
    }

    /**
     * Lets Adjust re-attribute the user to the campaign of a link that opened the app.
     */
    public static void reattributeLink(Uri data, Context context) {
        Adjust.appWillOpenUrl(data, context);
    }
}
