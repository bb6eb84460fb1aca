package com.symebex.app.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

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

import standin.api.VerificationApi;

/**
 * Job 9: add and verify a phone, from Home, which sends a user with no phone to AddPhoneFrag.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    @Rule
    public AppRule app = new AppRule();

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.w_fullContainer);
    }

    @Test
    public void homeAsksForAPhoneAndTheIssuedCodeVerifiesIt() throws Exception {
        app.signedInUser("ann@example.com");
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        AddPhoneFrag add = (AddPhoneFrag) shown(home);
        ((PhonePicker) add.requireView().findViewById(R.id.phonePicker)).setNumber("+4915112345678");
        add.requireView().findViewById(R.id.b_verify_sms).performClick();
        AppRule.settle();

        VerifyPhoneFrag verify = (VerifyPhoneFrag) shown(home);
        VerificationCodeView code = verify.requireView().findViewById(R.id.verification_view);
        String issued = VerificationApi.of(app.api).verificationCode("+4915112345678");
        code.setText((issued.charAt(0) == '9' ? "0" : "9") + issued.substring(1));
        AppRule.settle();
        assertTrue(AppRule.shows(home, "The code is not valid."));
        assertFalse(app.api.findUser("ann@example.com").get("is_phone_verified").getAsBoolean());

        code.setText(issued);
        verify.requireView().findViewById(R.id.b_verify).performClick();
        AppRule.settle();
        assertTrue(app.api.findUser("ann@example.com").get("is_phone_verified").getAsBoolean());
        assertEquals("+4915112345678", app.api.findUser("ann@example.com").get("default_phone").getAsString());
        assertEquals(HomeActivity.class, AppRule.started(home));
    }
}
