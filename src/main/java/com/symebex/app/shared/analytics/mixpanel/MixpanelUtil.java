package com.symebex.app.shared.analytics.mixpanel;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.data.local.prefs.PrefsInterface;

/**
 * Mixpanel analytics: one MixpanelAPI for the app, and the user's identity on it.
 */
public class MixpanelUtil {

    private static final String TOKEN = "YOUR_MIXPANEL_TOKEN";
    private static final String WISH_LIST_COUNT = "wish_list_count";

    private final Context context;
    private final PrefsInterface pref;

    public MixpanelUtil(Context context, PrefsInterface pref) {
        this.context = context;
        this.pref = pref;
    }

    public static MixpanelAPI instance() {
        return MixpanelAPI.getInstance(HitchhikerApp.context, TOKEN);
    }

    public static void setWishListCount(int count) {
        instance().getPeople().set(WISH_LIST_COUNT, count);
    }

    /**
     * The id Mixpanel tracks this device under; the server links it to the account at sign-up.
     */
    public String distinctId() {
        return MixpanelAPI.getInstance(context, TOKEN).getDistinctId();
    }

    /**
     * Links the events of this device to the new account, once.
     */
    public void setAlias(long userId, Context context) {
        if (pref.isMixPanelIdentified()) return;
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(context, TOKEN);
        mixpanel.alias(String.valueOf(userId), mixpanel.getDistinctId());
        mixpanel.identify(String.valueOf(userId));
        mixpanel.getPeople().identify(String.valueOf(userId));
        pref.setMixPanelIdentified(true);
    }
}
