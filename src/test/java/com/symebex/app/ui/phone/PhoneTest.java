/*
 * Signs in a user with no phone, so Home shows AddPhoneFrag in its full container, then drives
 * phone entry and code checks. The sent code is read from the API by number. A wrong code is
 * refused, the resend button unlocks once the main looper passes a minute, and the resent code
 * verifies the phone, stores it as default and restarts Home. Other tests check that an Italian
 * number keeps its leading zero and that numbers too short or too long never reach the phones
 * endpoint.
 */
package com.symebex.app.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.custom.PhonePicker;
import com.symebex.app.shared.custom.VerificationCodeView;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.phone.add.AddPhoneFrag;
import com.symebex.app.ui.phone.verify.VerifyPhoneFrag;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.api.VerificationApi;

/**
 * Add and verify a phone, from Home, which sends a user with no phone to AddPhoneFrag.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    /**
     * The number as the API keys its sent codes, with no spaces.
     */
    private static final String NUMBER = "+4915112345678";

    @Rule
    public AppRule app = new AppRule();

    /**
     * Home puts the add and verify screens in w_fullContainer; the casts below fail if another
     * fragment is there.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.w_fullContainer);
    }

    /**
     * Reads the user from the API on each call, so assertions see its latest stored fields.
     */
    private JsonObject user() {
        return app.api.findUser("ann@example.com");
    }

    @Test
    public void homeAsksForAPhoneAndTheCodeSentVerifiesIt() throws Exception {
        app.signedInUser("ann@example.com");
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        AddPhoneFrag add = (AddPhoneFrag) shown(home);
        ((PhonePicker) add.requireView().findViewById(R.id.phonePicker)).setNumber(NUMBER);
        add.requireView().findViewById(R.id.b_verify_sms).performClick();
        AppRule.settle();

        VerifyPhoneFrag verify = (VerifyPhoneFrag) shown(home);
        VerificationCodeView code = verify.requireView().findViewById(R.id.verification_view);
        String sent = VerificationApi.of(app.api).verificationCode(NUMBER);
        // Changes only the first digit, to 0 if it was 9 and to 9 otherwise, so the code keeps its
        // length but is surely wrong; for example 1234 becomes 9234. No Verify click follows, so a
        // full code is checked as soon as it is typed.
        code.setText((sent.charAt(0) == '9' ? "0" : "9") + sent.substring(1));
        AppRule.settle();
        assertTrue(AppRule.shows(home, "The code is not valid."));
        // The refused code must leave the phone unverified on the server.
        assertFalse(user().get("is_phone_verified").getAsBoolean());

        // A new code may be asked for after a minute; it replaces the first.
        assertFalse(verify.requireView().findViewById(R.id.b_resend).isEnabled());
        // Moves the main looper 61 seconds ahead, just past the minute the resend button waits.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        verify.requireView().findViewById(R.id.b_resend).performClick();
        AppRule.settle();
        // Read after the resend, so this is the code that replaced the first.
        String resent = VerificationApi.of(app.api).verificationCode(NUMBER);
        assertNotNull(resent);
        code.setText(resent);
        verify.requireView().findViewById(R.id.b_verify).performClick();
        AppRule.settle();
        // A correct code marks the phone verified and makes it the user's default phone.
        assertTrue(user().get("is_phone_verified").getAsBoolean());
        assertEquals(NUMBER, user().get("default_phone").getAsString());
        // Home starts again, now with the phone.
        assertEquals(HomeActivity.class, AppRule.started(home));
    }

    @Test
    public void anItalianNumberKeepsItsLeadingZero() throws Exception {
        app.signedInUser("ann@example.com");
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        AddPhoneFrag add = (AddPhoneFrag) shown(home);
        ((PhonePicker) add.requireView().findViewById(R.id.phonePicker)).setNumber("+39 06 1234 5678");
        add.requireView().findViewById(R.id.b_verify_sms).performClick();
        AppRule.settle();
        assertNotNull(VerificationApi.of(app.api).verificationCode("+390612345678"));
    }

    @Test
    public void aNumberTooShortOrTooLongIsRefusedOnTheForm() throws Exception {
        app.signedInUser("ann@example.com");
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        AddPhoneFrag add = (AddPhoneFrag) shown(home);
        PhonePicker picker = add.requireView().findViewById(R.id.phonePicker);
        // The error is read from the picker's second child, the field that takes the number.
        EditText field = (EditText) picker.getChildAt(1);
        // One number too short and one too long; each must bring back the invalid-number error on
        // the field.
        for (String number : new String[]{"+49 1511", "+49 151 1234 5678 901"}) {
            picker.setNumber(number);
            add.requireView().findViewById(R.id.b_verify_sms).performClick();
            AppRule.settle();
            assertEquals(home.getString(R.string.invalid_phone_number), String.valueOf(field.getError()));
        }
        // Neither number caused a POST to the phones endpoint, and the add screen stays.
        assertFalse(app.api.requests().contains("POST /v2/me/phones"));
        assertTrue(shown(home) instanceof AddPhoneFrag);
    }
}
