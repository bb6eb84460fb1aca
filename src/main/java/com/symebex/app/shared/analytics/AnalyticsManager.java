package com.symebex.app.shared.analytics;

import android.app.Activity;

import com.adjust.sdk.Adjust;
import com.symebex.app.data.local.prefs.PrefsInterface;

import io.branch.referral.Branch;

/**
 * The screens' entry point to analytics: posts their events and keeps the signed-in user's
 * identity on them.
 */
public class AnalyticsManager {

    private static final String MIXPANEL_ID = "mixpanel_distinct_id";
    private static final String BRANCH_MIXPANEL_ID = "$mixpanel_distinct_id";

    private final AnalyticsProcessor processor;
    private final PrefsInterface pref;

    public AnalyticsManager(AnalyticsProcessor processor, PrefsInterface pref) {
        this.processor = processor;
        this.pref = pref;
    }

    public void post(AnalyticsEvent event) {
        processor.process(event);
    }

    /**
     * The user comes from the stored session, not from the activity; with no user signed in
     * nothing changes.
     */
    public void identify(Activity activity) {
        Long userId = pref.getCurrentUserId();
        if (userId == null) return;
        processor.identify(userId, pref.getCurrentUserEmail());
    }

    /**
     * Sends the Mixpanel id with the Adjust and Branch requests, so their attributions can be
     * matched to the Mixpanel user.
     */
    public void handleIntegrations() {
        String distinctId = processor.distinctId();
        Adjust.addSessionCallbackParameter(MIXPANEL_ID, distinctId);
        Adjust.addSessionPartnerParameter(MIXPANEL_ID, distinctId);
        Branch branch = Branch.getInstance();
        if (branch != null) branch.setRequestMetadata(BRANCH_MIXPANEL_ID, distinctId);
    }

    public void flush() {
        processor.flush();
    }
}
