/*
 * Enters an email on the forgot-password screen, taps reset and waits for the request. The stub
 * server's list of reset emails and what the screen shows then tell the cases apart: a toast for a
 * known address, the server's field message for an unknown one.
 */
package com.symebex.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.forgot_password.ForgotPasswordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Reset the password from the login screen's link.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Used by both tests; settle runs the request so its outcome is visible on the returned
     * screen.
     */
    private static ForgotPasswordActivity reset(String email) {
        ForgotPasswordActivity screen = AppRule.launch(ForgotPasswordActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_email)).setText(email);
        screen.onResetPasswordClicked(null);
        AppRule.settle();
        return screen;
    }

    @Test
    public void aResetIsSentForAKnownEmail() {
        app.api.addUser("ann@example.com", "secret123", "Ann", "Lee");
        ForgotPasswordActivity screen = reset("ann@example.com");

        // The server records exactly one reset, for the entered address.
        assertEquals(Collections.singletonList("ann@example.com"), app.api.passwordResets());
        assertEquals(screen.getString(R.string.email_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownEmailShowsTheServersFieldMessage() {
        ForgotPasswordActivity screen = reset("nobody@example.com");

        // An unknown address records no reset at all.
        assertTrue(app.api.passwordResets().isEmpty());
        assertTrue(AppRule.shows(screen, "There is no user with this email address."));
    }
}
