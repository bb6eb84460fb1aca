/*
 * Each test first marks the tutorial as seen and gets the preferences, then sets the stub server's
 * access-token lifetime so the saved token is near or past its expiry. With ten minutes left,
 * Splash calls the refresh endpoint as its only request and goes Home. With an expired token,
 * Home's request fails with 401, the token is refreshed and the request retried, so the badge
 * appears. A refresh token the server refuses ends with the access token cleared and Welcome
 * started.
 */
package com.symebex.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sha.viewbadger.BadgeView;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.shared.util.BottomNavigationViewUtil;
import com.symebex.app.ui.account.splash.SplashActivity;
import com.symebex.app.ui.account.welcome.WelcomeActivity;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.utils.TutorialHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The access token is refreshed at Splash when 15 minutes or less remain, and on a 401.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    @Rule
    public AppRule app = new AppRule();

    private PrefsInterface pref;

    @Before
    public void tutorialSeen() {
        TutorialHelper.saveSharedSetting(HitchhikerApp.context, "PREF_KEY_ONBOARDING_SHOW_STATE", false);
        pref = KoinJavaComponent.get(PrefsInterface.class);
    }

    @Test
    public void aTokenNearItsExpiryIsRefreshedAtSplash() throws Exception {
        // Ten minutes is under the fifteen-minute margin, so the token issued at sign-in qualifies
        // for a refresh at Splash.
        app.api.setAccessTokenLifetimeSeconds(10 * 60);
        app.signedInUser("ann@example.com");
        String old = pref.getAccessToken();
        Activity splash = AppRule.launch(SplashActivity.class, new Intent());

        // The refresh is the only request made so far.
        assertEquals(Collections.singletonList("POST /v2/auth/token/refresh"), app.api.requests());
        assertNotEquals(old, pref.getAccessToken());
        assertEquals(HomeActivity.class, AppRule.started(splash));
    }

    @Test
    public void aRequestRefusedWith401IsRetriedWithARefreshedToken() throws Exception {
        // A negative lifetime makes the sign-in token already expired; the lifetime is set back
        // before Home so the refreshed token is valid.
        app.api.setAccessTokenLifetimeSeconds(-60);
        long user = app.signedInUser("ann@example.com");
        app.api.setAccessTokenLifetimeSeconds(3600);
        // The badge can show 1 only if the retried request succeeds.
        app.api.addNotification(user, "deals", "Deal", "A new request");
        Activity home = AppRule.launch(HomeActivity.class, null);

        BottomNavigationView navigation = home.findViewById(R.id.navigation);
        // the refresh and the retried request run off the main thread; waits for the badge
        for (int i = 0; i < 10 && BottomNavigationViewUtil.itemAtIndex(navigation, 3).getTag() == null; i++) AppRule.settle();
        assertTrue(app.api.requests().contains("POST /v2/auth/token/refresh"));
        BadgeView badge = (BadgeView) BottomNavigationViewUtil.itemAtIndex(navigation, 3).getTag();
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void aRefusedRefreshLogsOut() throws Exception {
        app.api.setAccessTokenLifetimeSeconds(-60);
        app.signedInUser("ann@example.com");
        // Replaces the stored refresh token with one the server refuses.
        pref.setRefreshToken("revoked");
        Activity home = AppRule.launch(HomeActivity.class, null);
        // Waits at most five passes for the logout to clear the access token.
        for (int i = 0; i < 5 && pref.getAccessToken().length() > 0; i++) AppRule.settle();

        assertTrue(pref.getAccessToken().isEmpty());
        assertEquals(WelcomeActivity.class, AppRule.started(home));
    }
}
