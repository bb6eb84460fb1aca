/*
 * Drives HomeActivity under Robolectric with a signed-in user that the AppRule field sets up. Each
 * test opens Home, acts on views or on the back stack, and calls AppRule.settle after each action
 * so queued work runs before the assertions. The tests check which fragment Home.current reports
 * and whether Home.dialog finds a shown sheet. They also check the welcome-message preference and
 * the requests that app.api recorded.
 */
package com.symebex.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.ui.inbox.InboxFrag;
import com.symebex.app.ui.more.MoreFragment;
import com.symebex.app.ui.search.SearchFragment;
import com.symebex.app.ui.shipment.my.MyShipmentsFragment;
import com.symebex.app.ui.trip.my.MyTripsFragment;
import com.symebex.app.ui.welcome.WelcomeSheet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/**
 * Home and its bottom navigation, the welcome sheet, and in-app update and
 * analytics on Home's start.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A new AppRule for each test gives the signed-in user, the recorded API (app.api) and the
     * launch and settle helpers that every test here uses.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Visits the bottom-navigation items in order, then checks that back from a tab other than
     * Search returns to Search and reselects its item, and that back from Search finishes the
     * activity.
     */
    @Test
    public void homeOpensOnSearchEachTabShowsItsScreenAndBackReturnsToSearch() {
        app.signedInUserWithPhone("ann@example.com");
        HomeActivity home = Home.open();
        assertTrue(Home.current(home) instanceof SearchFragment);
        // Checks that start-up showed no generic error message.
        assertFalse(AppRule.shows(home, home.getString(R.string.unexpected_error_occurred)));
        assertTrue(home.findViewById(R.id.navigation).isShown());

        Home.tab(home, R.id.navigation_shipments);
        assertTrue(Home.current(home) instanceof MyShipmentsFragment);
        Home.tab(home, R.id.navigation_trips);
        assertTrue(Home.current(home) instanceof MyTripsFragment);
        Home.tab(home, R.id.navigation_notifications);
        assertTrue(Home.current(home) instanceof InboxFrag);
        Home.tab(home, R.id.navigation_more);
        assertTrue(Home.current(home) instanceof MoreFragment);

        // Back from More lands on Search, not on the tab visited before More.
        home.onBackPressed();
        AppRule.settle();
        assertTrue(Home.current(home) instanceof SearchFragment);
        assertEquals(R.id.navigation_search, ((BottomNavigationView) home.findViewById(R.id.navigation)).getSelectedItemId());
        // There is no settle before the assertion, so this back press must finish the activity by
        // itself.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * The flag is set before Home opens, so the sheet shows on start. Picking its trip option must
     * close it, switch to the trips tab and clear the flag, so a second launch shows no sheet.
     */
    @Test
    public void theWelcomeSheetShowsOnceAndItsTripOptionOpensTheTripsTab() {
        PrefsInterface pref = KoinJavaComponent.get(PrefsInterface.class);
        pref.setShowWelcomeMessage(true);
        app.signedInUserWithPhone("ann@example.com");
        HomeActivity home = Home.open();
        WelcomeSheet sheet = Home.dialog(home, WelcomeSheet.class);

        sheet.getDialog().findViewById(R.id.btn_trip).performClick();
        AppRule.settle();
        assertNull(Home.dialog(home, WelcomeSheet.class));
        assertTrue(Home.current(home) instanceof MyTripsFragment);
        assertFalse(pref.canShowWelcomeMessage());

        // A second HomeActivity in the same test checks that the cleared flag keeps the sheet
        // away.
        HomeActivity again = AppRule.launch(HomeActivity.class, null);
        assertNull(Home.dialog(again, WelcomeSheet.class));
    }

    /**
     * The analytics PATCH comes only after several earlier calls, one of them a background lookup.
     * The loop settles at most ten times, so a request that never comes fails the assertion below
     * instead of hanging the test.
     */
    @Test
    public void homeStartsWithNoUpdateFoundAndSendsTheAnalyticsData() throws Exception {
        app.signedInUserWithPhone("ann@example.com");
        HomeActivity home = Home.open();
        // After the search, the profile, then the advertising id (a background lookup).
        for (int i = 0; i < 10 && !app.api.requests().contains("PATCH /v2/me/analytics-data"); i++) {
            AppRule.settle();
        }
        assertTrue(app.api.requests().contains("PATCH /v2/me/analytics-data"));
        assertFalse(home.isFinishing());
        // Home stays open and starts no other activity, which this test reads as no update being
        // found.
        assertNull(AppRule.started(home));
    }
}
