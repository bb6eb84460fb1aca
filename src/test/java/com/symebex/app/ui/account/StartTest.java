/*
 * Launches the app through SplashActivity with the package's own launcher intent and follows where
 * it leads. On a first start the tutorial opens with the location data already in the database;
 * its first three pages are checked for matching art and backgrounds, and skipping it turns
 * TutorialHelper.canShow off and starts Welcome. A second start with no access token then goes
 * straight to Welcome. With the tutorial marked seen and a signed-in user, Splash goes Home and
 * the badge of the fourth navigation item counts the two notifications added.
 */
package com.symebex.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.local.db.DbInterface;
import com.symebex.app.ui.TutorialActivity;
import com.symebex.app.ui.account.splash.SplashActivity;
import com.symebex.app.ui.account.welcome.WelcomeActivity;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.shared.util.BottomNavigationViewUtil;
import com.symebex.app.utils.TutorialHelper;
import com.sha.viewbadger.BadgeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/**
 * The start and the tutorial: the launcher intent through Splash, and the launch flow.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Uses the real launcher intent so Splash starts as it would from the device's launcher.
     */
    private static Activity startApp() {
        Intent launch = HitchhikerApp.context.getPackageManager()
                .getLaunchIntentForPackage(HitchhikerApp.context.getPackageName());
        return AppRule.launch(SplashActivity.class, launch);
    }

    /** The name of the drawable resource the image view's background was made from. */
    private static String art(View page, int id) {
        // Robolectric's shadow of the background drawable records the resource id it was created
        // from, turned here into its entry name.
        return HitchhikerApp.context.getResources().getResourceEntryName(
                shadowOf(page.findViewById(id).getBackground()).getCreatedFromResId());
    }

    @Test
    public void firstStartLoadsLocationsShowsTheTutorialThenWelcome() throws Exception {
        Activity tutorial = AppRule.next(startApp());
        assertEquals(TutorialActivity.class, tutorial.getClass());
        DbInterface db = KoinJavaComponent.get(DbInterface.class);
        // blockingFirst waits for the query's first result, so the EUR location must already be
        // stored when the tutorial appears.
        assertEquals("Europe", db.getLocation(null, "EUR").blockingFirst().getDisplayName());

        // On the third page and its neighbours each background belongs to the page's art.
        tutorial.findViewById(R.id.intro_btn_next).performClick();
        // Two clicks reach the third page; the fragment manager then holds views for it and its
        // neighbours, three in all.
        tutorial.findViewById(R.id.intro_btn_next).performClick();
        AppRule.settle();
        int pages = 0;
        for (Fragment page : ((TutorialActivity) tutorial).getSupportFragmentManager().getFragments()) {
            // Pages whose view is not created are skipped and not counted.
            if (page.getView() == null) continue;
            // Stripping the ic_art_ and ic_bg_ prefixes leaves the shared part of the name, so
            // each page's art and background must form a matching pair.
            assertEquals(art(page.getView(), R.id.iv_art).replace("ic_art_", ""),
                    art(page.getView(), R.id.iv_bg).replace("ic_bg_", ""));
            pages++;
        }
        assertEquals(3, pages);

        tutorial.findViewById(R.id.intro_btn_skip).performClick();
        assertFalse(TutorialHelper.canShow());
        assertEquals(WelcomeActivity.class, AppRule.started(tutorial));
        // The next start skips the tutorial; with no access token it is Welcome.
        assertEquals(WelcomeActivity.class, AppRule.started(startApp()));
    }

    @Test
    public void signedInStartGoesHomeWithTheUnreadBadge() throws Exception {
        // Marks the tutorial as seen so Splash skips it.
        TutorialHelper.saveSharedSetting(HitchhikerApp.context, "PREF_KEY_ONBOARDING_SHOW_STATE", false);
        long user = app.signedInUser("ann@example.com");
        app.api.addNotification(user, "chat", "Deal", "A new message");
        app.api.addNotification(user, "news", "News", "Welcome");

        Activity home = AppRule.next(startApp());
        assertEquals(HomeActivity.class, home.getClass());
        BottomNavigationView navigation = home.findViewById(R.id.navigation);
        // The badge view is the tag of the navigation item at index 3; its text is the count of
        // the two notifications added above.
        BadgeView badge = (BadgeView) BottomNavigationViewUtil.itemAtIndex(navigation, 3).getTag();
        assertEquals("2", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Home starts no further activity on its own.
        assertNull(AppRule.started(home));
    }
}
