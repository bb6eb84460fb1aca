/*
 * Registers from Welcome with a first name padded by spaces, then checks both the server and the
 * UI. A new email creates a user whose first name is stored trimmed and shows the confirm-email
 * dialog; Home starts only after that dialog is dismissed. A taken email shows the server's field
 * message and starts nothing.
 */
package com.symebex.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.account.register.RegisterActivity;
import com.symebex.app.ui.account.welcome.WelcomeActivity;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Register with email, confirm-email dialog, then Home.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * The first name is typed with spaces around it, so the stored value shows whether it was
     * trimmed.
     */
    private static RegisterActivity register(String email) throws Exception {
        WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
        welcome.findViewById(R.id.b_register).performClick();
        RegisterActivity register = (RegisterActivity) AppRule.next(welcome);
        ((EditText) register.findViewById(R.id.et_first_name)).setText(" Bob ");
        ((EditText) register.findViewById(R.id.et_last_name)).setText("Stone");
        ((EditText) register.findViewById(R.id.et_email)).setText(email);
        ((EditText) register.findViewById(R.id.et_password)).setText("longenough");
        register.findViewById(R.id.b_register).performClick();
        AppRule.settle();
        return register;
    }

    @Test
    public void registeringCreatesTheUserConfirmsTheEmailThenGoesHome() throws Exception {
        RegisterActivity register = register("bob@example.com");

        JsonObject user = app.api.findUser("bob@example.com");
        assertNotNull(user);
        assertEquals("Bob", user.get("first_name").getAsString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(register.getString(R.string.confirm_email_message),
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // While the dialog is up nothing has been started; Home comes from dismissing it.
        assertNull(AppRule.started(register));

        dialog.findViewById(R.id.btn_dismiss).performClick();
        // settle lets the dismiss click's work run before the started activity is read.
        AppRule.settle();
        assertEquals(HomeActivity.class, AppRule.started(register));
    }

    @Test
    public void aTakenEmailShowsTheFieldMessageAndStays() throws Exception {
        app.api.addUser("bob@example.com", "secret123", "Bob", "Stone");
        RegisterActivity register = register("bob@example.com");
        // The field message can need several settle passes to show, so up to ten are made; the
        // assertion below still fails if it never appears.
        for (int i = 0; i < 10 && !AppRule.shows(register, "A user with this email address already exists."); i++) {
            AppRule.settle();
        }

        assertTrue(AppRule.shows(register, "A user with this email address already exists."));
        assertNull(AppRule.started(register));
    }
}
