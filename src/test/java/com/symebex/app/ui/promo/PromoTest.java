/*
 * Tests for the promo-code screen under More, driven inside HomeActivity. promo() signs Ann in and
 * opens the row, and save() types a code, taps save and settles, so the request and the screen
 * update are done before any check. One test redeems a code that the test API knows. The other
 * shows that an empty code is stopped on the device and an unknown code is refused by the server.
 */
package com.symebex.app.ui.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Redeem a promo code, from More.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Shared setup: a signed-in user with the promo screen open in Home.
     */
    private HomeActivity promo() {
        app.signedInUserWithPhone("ann@example.com");
        HomeActivity home = Home.open();
        Home.moreRow(home, R.string.promo_code);
        return home;
    }

    /**
     * Enters a code and submits it, then waits for any request it starts.
     */
    private static void save(HomeActivity home, String code) {
        ((EditText) home.findViewById(R.id.et_promoCode)).setText(code);
        home.findViewById(R.id.btn_save).performClick();
        AppRule.settle();
    }

    @Test
    public void aPromoCodeOfTheServerIsRedeemedAndShown() {
        HomeActivity home = promo();
        // Typed in lower case; the screen below shows it as WELCOME10.
        save(home, "welcome10");

        // The request log holds method and path as "POST /v2/me/coupon".
        assertTrue(app.api.requests().contains("POST /v2/me/coupon"));
        // After a redeem succeeds, the input field is cleared.
        assertEquals("", ((EditText) home.findViewById(R.id.et_promoCode)).getText().toString());
        assertEquals("WELCOME10", ((TextView) home.findViewById(R.id.tv_code)).getText().toString());
        // The value reads percent, then the up_to string, then the cap: "10.0% " + up_to + "
        // $50.0".
        assertEquals("10.0% " + home.getString(R.string.up_to) + " $50.0",
                ((TextView) home.findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void anEmptyCodeIsRefusedBeforeAnyRequestAndAnUnknownOneByTheServer() {
        HomeActivity home = promo();
        save(home, "");
        // The empty code gets the required error on the field itself.
        assertEquals(home.getString(R.string.required), ((EditText) home.findViewById(R.id.et_promoCode)).getError().toString());
        // No coupon request was made for the empty code.
        assertFalse(app.api.requests().contains("POST /v2/me/coupon"));

        save(home, "NOSUCHCODE");
        // The server's refusal message is shown, and no code is filled in.
        assertTrue(AppRule.shows(home, "This promo code is not valid."));
        assertEquals("", ((TextView) home.findViewById(R.id.tv_code)).getText().toString());
    }
}
