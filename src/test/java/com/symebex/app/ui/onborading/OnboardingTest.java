/*
 * Runs onboarding in NavHostActivity for a signed-in user and checks each step by the current
 * destination of the Navigation component. The throughTheGuide helper picks a persona option,
 * passes the guide and returns at that persona's decide screen. The tests then check the persona
 * stored by the API and where the flow lands. For a traveller that is the trip form, possibly
 * followed by phone verification that publishes a draft trip; for a shopper it is the website
 * list, which opens ScrapeWebViewActivity. The last test checks that Next without a choice stays
 * put.
 */
package com.symebex.app.ui.onborading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.data.model.db.User;
import com.symebex.app.shared.custom.PhonePicker;
import com.symebex.app.shared.custom.VerificationCodeView;
import com.symebex.app.shared.ui.webview.ScrapeWebViewActivity;
import com.symebex.app.shared.util.gson.GsonUtil;
import com.symebex.app.ui.account.splash.SplashActivity;
import com.symebex.app.ui.trip.Travel;

import org.koin.java.KoinJavaComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import standin.api.VerificationApi;

/**
 * Onboarding in NavHostActivity (the screen More's "Show On-boarding" row and
 * AfterLoginFlow.ON_BOARDING open; both offer it in debug builds only), the traveller and the
 * shopper branches.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Rule
    public AppRule app = new AppRule();

    /** A user with no persona opens onboarding, picks one and follows the guide. */
    private NavHostActivity throughTheGuide(int option) {
        // signedInUser, unlike signedInUserWithPhone, gives a user with no phone, which the
        // phone-verification test relies on.
        app.signedInUser("ann@example.com");
        NavHostActivity host = AppRule.launch(NavHostActivity.class, null);
        // An option must be clicked before Next, or the options screen stays, as
        // nextWithoutAChoiceStays shows.
        host.findViewById(option).performClick();
        host.findViewById(R.id.btnNext).performClick();
        AppRule.settle();
        assertEquals(R.id.boardingGuideFrag, destination(host));
        // The guide screen is expected to fill its container with three children.
        assertEquals(3, ((ViewGroup) host.findViewById(R.id.container)).getChildCount());
        host.findViewById(R.id.btnNext).performClick();
        AppRule.settle();
        return host;
    }

    /**
     * Gives the id of the destination the nav host in navHostFragment is on, for comparison with
     * the R.id destination ids.
     */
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

        // The persona is read from the user stored by the API, so this proves the choice was sent,
        // not only kept on the device.
        assertEquals("traveler", app.api.findUser("ann@example.com").get("main_persona").getAsString());
        assertEquals(R.id.addTripFrag, destination(host));
        assertTrue(host.findViewById(R.id.search_from).isShown());
    }

    @Test
    public void aTravellerWithoutAPhoneVerifiesOneAndTheDraftTripIsPublished() throws Exception {
        NavHostActivity host = throughTheGuide(R.id.wTrip);
        // the places the trip form suggests are those Splash stores when the app starts
        AppRule.launch(SplashActivity.class, HitchhikerApp.context.getPackageManager()
                .getLaunchIntentForPackage(HitchhikerApp.context.getPackageName()));
        // Marks email and document as done on the profile the app holds, so the check after Done
        // turns on the phone, which this user lacks.
        JsonObject ann = app.api.user(app.api.findUser("ann@example.com").get("id").getAsLong());
        ann.addProperty("is_email_verified", true);
        ann.addProperty("is_document_submitted", true);
        KoinJavaComponent.get(PrefsInterface.class).saveProfile(GsonUtil.fromJson(ann.toString(), User.class));
        host.findViewById(R.id.btn_yes).performClick();
        AppRule.settle();
        Travel.pick(host.findViewById(R.id.search_from), "Par", "Paris, France");
        Travel.pick(host.findViewById(R.id.search_to), "Cai", "Cairo, Egypt");
        ((EditText) host.findViewById(R.id.et_weight)).setText("5");
        // May 4 of next year keeps the departure in the future whenever the test runs.
        Travel.departure(host, host.findViewById(R.id.et_departure), Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.MAY, 4);
        Travel.flightBooking(host, host.getWindow().getDecorView());
        host.findViewById(R.id.b_done).performClick();
        AppRule.settle();
        // The first stored trip is the one just made; no other trip exists in this test.
        JsonObject trip = app.api.trips.values().iterator().next();
        // The trip is saved but held as a draft while the phone is missing.
        assertTrue(trip.get("is_draft").getAsBoolean());

        // After Done the flow asks for a phone before anything else.
        assertEquals(R.id.addPhoneFrag, destination(host));
        ((PhonePicker) host.findViewById(R.id.phonePicker)).setNumber("+4915112345678");
        host.findViewById(R.id.b_verify_sms).performClick();
        AppRule.settle();
        ((VerificationCodeView) host.findViewById(R.id.verification_view))
                .setText(VerificationApi.of(app.api).verificationCode("+4915112345678"));
        // Verifying with the code recorded for the number publishes the draft. The same JsonObject
        // is checked again, so the API must update the stored trip itself.
        host.findViewById(R.id.b_verify).performClick();
        AppRule.settle();
        assertFalse(trip.get("is_draft").getAsBoolean());
    }

    @Test
    public void aShopperSavesThePersonaAndBrowsesAShop() throws Exception {
        NavHostActivity host = throughTheGuide(R.id.wShipment);
        assertEquals(R.id.boardingShopperDecideFrag, destination(host));
        host.findViewById(R.id.w_start_browsing).performClick();
        AppRule.settle();

        // The shopper choice is stored as the persona before the website list opens.
        assertEquals("shopper", app.api.findUser("ann@example.com").get("main_persona").getAsString());
        assertEquals(R.id.websitesFrag, destination(host));
        ((EditText) host.findViewById(R.id.et_website)).setText("shop.example");
        host.findViewById(R.id.btn_go).performClick();
        // The website opens as a new activity, so the test checks the started intent's component,
        // not a nav destination.
        Intent site = shadowOf(host).getNextStartedActivity();
        assertEquals(ScrapeWebViewActivity.class.getName(), site.getComponent().getClassName());
    }

    /**
     * Without a chosen option, Next keeps the options screen and shows the select_option message.
     */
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
