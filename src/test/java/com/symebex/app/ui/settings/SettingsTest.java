/*
 * Tests for the settings screen under More and for logging out. The first test turns off chat
 * notifications and checks the PATCH request. It leaves and reopens the screen to see the saved
 * state, then picks the first language and expects Home to restart. The second signs in with a
 * push token, opens Home so the device is registered, and logs out through the confirm dialog. It
 * then checks that the token was dropped on the device and the server, and that the device list is
 * empty.
 */
package com.symebex.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.shared.ui.dialog.confirmdialog.ConfirmDialog;
import com.symebex.app.shared.util.LocaleUtil;
import com.symebex.app.ui.account.welcome.WelcomeActivity;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings (notification switches, language) and logging out, from More.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The rule's api keeps the settings, devices and sessions checked here.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aNotificationSwitchIsSavedOnTheServerAndTheLanguageRestartsHome() throws Exception {
        app.signedInUserWithPhone("ann@example.com");
        HomeActivity home = Home.open();
        Home.moreRow(home, R.string.settings);
        Switch chat = home.findViewById(R.id.switch_notify_chat);
        // Both notification switches start out on.
        assertTrue(chat.isChecked());
        assertTrue(((Switch) home.findViewById(R.id.switch_notify_match)).isChecked());
        // Flipping the switch sends the change right away, with no separate save.
        chat.performClick();
        AppRule.settle();
        assertTrue(app.api.requests().contains("PATCH /v2/me/settings"));

        // Leaving and reopening the screen reads the settings again: chat is now off and match is
        // still on.
        home.onBackPressed();
        AppRule.settle();
        Home.moreRow(home, R.string.settings);
        assertFalse(((Switch) home.findViewById(R.id.switch_notify_chat)).isChecked());
        assertTrue(((Switch) home.findViewById(R.id.switch_notify_match)).isChecked());

        // The language row opens an AlertDialog with a list.
        home.findViewById(R.id.vg_selectLanguage).performClick();
        AlertDialog languages = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first item sets the language to "ar".
        languages.getListView().performItemClick(null, 0, 0);
        AppRule.settle();
        assertEquals("ar", LocaleUtil.getLanguage(home));
        // Changing the language starts HomeActivity again.
        assertEquals(HomeActivity.class, AppRule.started(home));
    }

    @Test
    public void loggingOutEndsTheSessionForgetsTheDeviceAndShowsWelcome() throws Exception {
        long ann = app.signedInUserWithPhone("ann@example.com");
        // Gives the device a push token, so Home has one to register.
        AppRule.deviceHasPushToken("push-token-1");
        PrefsInterface pref = KoinJavaComponent.get(PrefsInterface.class);
        // Kept so the old token can be tried after logout.
        String accessToken = pref.getAccessToken();
        HomeActivity home = Home.open();
        // Home's first load registers the device for pushes.
        assertEquals(List.of("push-token-1"), app.api.devices(ann));
        Home.moreRow(home, R.string.settings);
        // Logout asks first; the confirm button in ConfirmDialog does the logout.
        home.findViewById(R.id.btn_logout).performClick();
        AppRule.settle();
        Home.dialog(home, ConfirmDialog.class).getView().findViewById(R.id.btn_confirm).performClick();
        AppRule.settle();

        // Logout shows Welcome and finishes Home.
        assertEquals(WelcomeActivity.class, AppRule.started(home));
        assertTrue(home.isFinishing());
        // The saved token is cleared, as null or an empty string.
        assertTrue(pref.getAccessToken() == null || pref.getAccessToken().isEmpty());
        // The server no longer holds this device for Ann.
        assertTrue(app.api.devices(ann).isEmpty());
        // The old access token no longer works.
        Request me = new Request.Builder().url(app.api.baseUrl() + "/v2/me").header("Authorization", "Bearer " + accessToken).build();
        // A plain client sends the old token; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(me).execute()) {
            assertEquals(401, response.code());
        }
    }
}
