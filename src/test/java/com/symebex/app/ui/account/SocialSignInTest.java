/*
 * Taps the Google or Facebook button on Welcome, then hands Welcome the result intent that sign-in
 * screen would return. It waits for the server call to finish and Home to start. Afterwards the
 * stub server's request log and the preferences show which auth endpoint was called and which
 * login mode was saved. The Google test signs in twice with the same account, so the second pass
 * meets an account the first already created.
 */
package com.symebex.app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.FacebookLoginAnswer;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.data.model.LoggedInMode;
import com.symebex.app.ui.account.welcome.WelcomeActivity;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Jobs 4 and 5: sign in with Google and with Facebook. The sign-in services can't be reached from
 * the host, so the test gives the answer their screens would.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Takes the activity the sign-in button started for a result and delivers the answer to it as
     * RESULT_OK, as the real sign-in screen would.
     */
    private static Activity answer(WelcomeActivity welcome, Intent answer) {
        ShadowActivity.IntentForResult signIn = shadowOf(welcome).getNextStartedActivityForResult();
        shadowOf(welcome).receiveResult(signIn.intent, Activity.RESULT_OK, answer);
        // The server's answer comes back in the background: wait (a while at most) for Home.
        for (int i = 0; i < 10; i++) {
            AppRule.settle();
            // peek leaves the intent queued, so the caller's started can still read it after this
            // helper returns.
            Intent next = shadowOf(welcome).peekNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(HomeActivity.class.getName())) {
                // Stops waiting as soon as Home has been started; after ten passes the caller's
                // assertion decides.
                break;
            }
        }
        return welcome;
    }

    @Test
    public void googleSignInCreatesTheAccountOnceThenLogsIn() throws Exception {
        for (int i = 0; i < 2; i++) {
            WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
            welcome.findViewById(R.id.b_google).performClick();
            // Builds the account the Google sign-in result carries, including a server auth code,
            // from JSON.
            GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"serverAuthCode\":\"code-7\","
                    + "\"expirationTime\":\"4102444800\",\"obfuscatedIdentifier\":\"ann\",\"grantedScopes\":[]}");
            // The extras use the keys under which the Google sign-in result is read back.
            Intent answer = new Intent().putExtra("googleSignInAccount", account)
                    .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);

            assertEquals(HomeActivity.class, AppRule.started(answer(welcome, answer)));
        }
        // Each of the two passes calls the Google auth endpoint once.
        assertEquals(2, app.api.requests().stream().filter("POST /v2/auth/google"::equals).count());
        PrefsInterface pref = KoinJavaComponent.get(PrefsInterface.class);
        assertEquals(LoggedInMode.LOGGED_IN_MODE_GOOGLE.type, pref.getCurrentUserLoggedInMode());
        // Only the first sign-in registered the account: it alone asks for the welcome message.
        assertTrue(pref.canShowWelcomeMessage());
        assertEquals(Long.valueOf(1), pref.getCurrentUserId());
    }

    @Test
    public void facebookSignInHandsTheAccessTokenToTheServer() throws Exception {
        WelcomeActivity welcome = AppRule.launch(WelcomeActivity.class, null);
        welcome.findViewById(R.id.b_facebook).performClick();
        // Reads the login intent the Facebook button started without removing it, so answer can
        // still take it as the pending result.
        Intent login = shadowOf(welcome).peekNextStartedActivityForResult().intent;

        // FacebookLoginAnswer.signedIn builds the result for that login intent, carrying the given
        // access token.
        assertEquals(HomeActivity.class, AppRule.started(answer(welcome, FacebookLoginAnswer.signedIn(login, "fb-token-1"))));
        assertTrue(app.api.requests().contains("POST /v2/auth/facebook"));
        assertEquals(LoggedInMode.LOGGED_IN_MODE_FB.type,
                KoinJavaComponent.get(PrefsInterface.class).getCurrentUserLoggedInMode());
    }
}
