/*
 * Goes from Welcome's login button into LoginActivity, fills email and password and submits. The
 * stub server and the preferences read through Koin then show the outcome. A registered user lands
 * Home with id, access token and full name saved. A wrong password shows the server's message,
 * starts nothing and leaves the token empty. A malformed email is refused by the form before any
 * login request.
 */
package com.symebex.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.ui.account.login.LoginActivity;
import com.symebex.app.ui.account.welcome.WelcomeActivity;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/**
 * Log in with email and password, from Welcome.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Goes through Welcome instead of launching LoginActivity directly, so the button's navigation
     * is exercised too.
     */
    private static LoginActivity loginWith(String email, String password) throws Exception {
        WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
        welcome.findViewById(R.id.b_login).performClick();
        LoginActivity login = (LoginActivity) AppRule.next(welcome);
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.onLoginClicked(null);
        AppRule.settle();
        return login;
    }

    @Test
    public void aUserOfTheServerLogsInAndLandsHome() throws Exception {
        // addUser returns the id the server gave the user, which must equal the id stored after
        // login.
        long id = app.api.addUser("ann@example.com", "secret123", "Ann", "Lee");
        Activity login = loginWith("ann@example.com", "secret123");

        assertEquals(HomeActivity.class, AppRule.started(login));
        PrefsInterface pref = KoinJavaComponent.get(PrefsInterface.class);
        assertEquals(Long.valueOf(id), pref.getCurrentUserId());
        assertFalse(pref.getAccessToken().isEmpty());
        // The stored name is first and last name joined by one space.
        assertEquals("Ann Lee", pref.getCurrentUserName());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() throws Exception {
        app.api.addUser("ann@example.com", "secret123", "Ann", "Lee");
        Activity login = loginWith("ann@example.com", "wrong-one");

        assertTrue(AppRule.shows(login, "Unable to log in with the provided email and password."));
        // started gives null because no activity was launched.
        assertNull(AppRule.started(login));
        assertTrue(KoinJavaComponent.get(PrefsInterface.class).getAccessToken().isEmpty());
    }

    @Test
    public void emptyOrMalformedEmailIsRefusedBeforeAnyRequest() throws Exception {
        // An empty email already sets an error on the field; an incomplete address is then tried
        // on the same screen.
        LoginActivity login = loginWith("", "secret123");
        EditText email = login.findViewById(R.id.et_email);
        assertNotNull(email.getError());
        email.setText("ann@");
        login.onLoginClicked(null);
        AppRule.settle();
        assertNotNull(email.getError());

        // The request log has no login call, so neither attempt reached the server.
        assertFalse(app.api.requests().contains("POST /v2/auth/login"));
        assertNull(AppRule.started(login));
    }
}
