/*
 * App links are opened the way a browser opens them, and the test follows each activity the app
 * starts until the target screen is reached. Every test begins with a user signed in on the
 * device, and AppRule runs a fresh API server for it. Checks look at the activity class, the
 * visible fragment, or the selected bottom-navigation tab. For the trip link, the server's request
 * log shows that the trip was fetched by its id.
 */
package com.symebex.app.shared.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.shared.ui.webview.WebViewActivity;
import com.symebex.app.ui.account.splash.SplashActivity;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.payout.PayoutActivity;
import com.symebex.app.ui.settings.SettingsFrag;
import com.symebex.app.ui.trip.TripFrag;
import com.symebex.app.utils.TutorialHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/**
 * App links opened from outside start at Splash, which hands them to DeepLinkHandler; each
 * pattern leads to its screen (HomeIntentHelper for the Home ones).
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Rule
    public AppRule app = new AppRule();

    private long user;

    @Before
    public void signIn() {
        TutorialHelper.saveSharedSetting(HitchhikerApp.context, "PREF_KEY_ONBOARDING_SHOW_STATE", false);
        // The id is kept so that tests can create server data, such as a trip, owned by this user.
        user = app.signedInUser("ann@example.com");
    }

    /** The link opened as a browser or another app opens it; returns the screen it leads to. */
    private static Activity follow(String link) throws Exception {
        // Splash gets an ACTION_VIEW intent with the link as its data, as from outside the app;
        // the activity Splash starts is then launched and returned.
        return opened(AppRule.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
    }

    /** Starts the app's activity the given one started last (system screens passed over). */
    private static Activity opened(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
        return AppRule.launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static boolean showsFragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only a visible instance counts, so a fragment that was added but is hidden does not
            // pass.
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }

    @Test
    public void aTripLinkOpensThatTrip() throws Exception {
        JsonObject trip = new JsonObject();
        trip.addProperty("from_city", "Berlin");
        trip.addProperty("from_country", "DE");
        trip.addProperty("to_city", "Cairo");
        trip.addProperty("to_country", "EG");
        trip.addProperty("departure_time", "2030-05-01T12:00:00Z");
        trip.addProperty("available_weight", 5);
        trip.addProperty("transport_mode", "flight");
        trip.addProperty("is_draft", false);
        // addTrip returns the trip's server id, which the link below embeds.
        long id = app.api.addTrip(user, trip);

        Activity home = follow("https://app.carrier.example/trips/" + id);
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(showsFragment(home, TripFrag.class));
        // The request log shows that the trip screen loaded this trip from the server by its id,
        // not only that the screen appeared.
        assertTrue(app.api.requests().contains("GET /v2/trips/" + id));
    }

    @Test
    public void payoutAndSettingsLinksOpenTheirScreens() throws Exception {
        Activity payout = follow("https://app.carrier.example/me/payout");
        // Nothing has been saved for this user, so neither payout form may be visible yet.
        assertEquals(PayoutActivity.class, payout.getClass());
        // nothing saved yet: no method's form shows until one is picked
        assertFalse(payout.findViewById(R.id.include_egypt).isShown() || payout.findViewById(R.id.include_other).isShown());

        // A second link in the same test reuses the same signed-in user, because sign-in state
        // lasts for the whole test.
        Activity home = follow("https://app.carrier.example/me/settings");
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(showsFragment(home, SettingsFrag.class));
    }

    @Test
    public void aLinkKeptBeforeSignInOpensWithHome() throws Exception {
        // What BranchUtil.listen keeps when a Branch link arrives before the user signed in.
        PrefsInterface pref = KoinJavaComponent.get(PrefsInterface.class);
        pref.setDeepLinkBeforeInstall("https://app.carrier.example/me/trips");
        // Home is launched with no intent at all, so the only link it can act on is the stored
        // one; the activity it then starts is the one checked.
        Activity home = opened(AppRule.launch(HomeActivity.class, null));

        assertEquals(R.id.navigation_trips, ((BottomNavigationView) home.findViewById(R.id.navigation)).getSelectedItemId());
        // The stored link is emptied once it is used, so a later launch of Home does not open it
        // again.
        assertEquals("", pref.deepLinkBeforeInstall());
    }

    @Test
    public void aLinkOfNoPatternOpensAsAWebPage() throws Exception {
        String link = "https://app.carrier.example/blog/spring-offers";
        Activity home = follow(link);
        // A link that matches no pattern lands on Home with the notifications tab selected. Home
        // then starts the web page, which is only inspected here and never launched.
        assertEquals(R.id.navigation_notifications, ((BottomNavigationView) home.findViewById(R.id.navigation)).getSelectedItemId());
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(link, page.getStringExtra("URL"));
    }
}
