package com.symebex.app.ui.onborading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.ui.webview.ScrapeWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 8: onboarding in NavHostActivity (the screen More's "Show On-boarding" row and
 * AfterLoginFlow.ON_BOARDING open; both offer it in debug builds only), the traveller and the
 * shopper branches.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Rule
    public AppRule app = new AppRule();

    /** A user with no persona opens onboarding, picks one and follows the guide. */
    private NavHostActivity throughTheGuide(int option) {
        app.signedInUser("ann@example.com");
        NavHostActivity host = AppRule.launch(NavHostActivity.class, null);
        host.findViewById(option).performClick();
        host.findViewById(R.id.btnNext).performClick();
        AppRule.settle();
        assertEquals(R.id.boardingGuideFrag, destination(host));
        assertEquals(3, ((ViewGroup) host.findViewById(R.id.container)).getChildCount());
        host.findViewById(R.id.btnNext).performClick();
        AppRule.settle();
        return host;
    }

    private static int destination(NavHostActivity host) {
        NavController controller = Navigation.findNavController(host, R.id.navHostFragment);
        return controller.getCurrentDestination().getId();
    }

    @Test
    public void aTravellerSavesThePersonaAndReachesTheTripForm() {
        NavHostActivity host = throughTheGuide(R.id.wTrip);
        assertEquals(R.id.boardingTravellerDecideFrag, destination(host));
        host.findViewById(R.id.btn_yes).performClick();
        AppRule.settle();

        assertEquals("traveler", app.api.findUser("ann@example.com").get("main_persona").getAsString());
        assertEquals(R.id.addTripFrag, destination(host));
        assertTrue(host.findViewById(R.id.search_from).isShown());
    }

    @Test
    public void aShopperSavesThePersonaAndBrowsesAShop() throws Exception {
        NavHostActivity host = throughTheGuide(R.id.wShipment);
        assertEquals(R.id.boardingShopperDecideFrag, destination(host));
        host.findViewById(R.id.w_start_browsing).performClick();
        AppRule.settle();

        assertEquals("shopper", app.api.findUser("ann@example.com").get("main_persona").getAsString());
        assertEquals(R.id.websitesFrag, destination(host));
        ((EditText) host.findViewById(R.id.et_website)).setText("shop.example");
        host.findViewById(R.id.btn_go).performClick();
        Intent site = shadowOf(host).getNextStartedActivity();
        assertEquals(ScrapeWebViewActivity.class.getName(), site.getComponent().getClassName());
    }

    @Test
    public void nextWithoutAChoiceStays() {
        app.signedInUser("ann@example.com");
        NavHostActivity host = AppRule.launch(NavHostActivity.class, null);
        host.findViewById(R.id.btnNext).performClick();
        AppRule.settle();
        assertEquals(R.id.onBoardingOptionsFrag, destination(host));
        assertTrue(AppRule.shows(host, host.getString(R.string.select_option)));
    }
}
