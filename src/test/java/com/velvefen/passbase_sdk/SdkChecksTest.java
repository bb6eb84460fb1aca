/*
 * Runs the identity-check SDK in a bare AppCompatActivity host, initialised with the rule's
 * project key, without the app's editor. One test walks the consent and e-mail screens and asserts
 * when their actions are enabled. The other launches the liveness screen and both document scanner
 * screens directly and asserts that none starts an activity or finishes. logged reads the
 * scanners' errors from the server's logs.
 */
package com.velvefen.passbase_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velvefen.passbase_sdk.VerificationServerRule.screen;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.facetec.zoom.sdk.ZoomSDK;
import com.facetec.zoom.sdk.ZoomSDKStatus;
import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.velvefen.passbase_sdk.ui.animation_screen.AnimationScreen;
import com.velvefen.passbase_sdk.ui.consent_screen.ConsentScreen;
import com.velvefen.passbase_sdk.ui.email_screen.EmailScreen;
import com.velvefen.passbase_sdk.ui.liveness_check.LivenessScreen;
import com.velvefen.passbase_sdk.ui.microblink.Microbl;
import com.velvefen.passbase_sdk.ui.microblink.MicroblAddDoc;
import com.velvefen.passbase_sdk.ui.start_screen.StartScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The identity-check SDK's own checks: consent must be ticked and the e-mail valid before the flow
 * goes on, and a refused scanner licence takes the scanner screens' own error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkChecksTest {

    @Rule
    public VerificationServerRule verification = new VerificationServerRule();

    private static Activity host() {
        // A set-up AppCompatActivity gives the SDK a running host without any of the app's
        // screens.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Initialising with the rule's project key points the SDK at the rule's server; later
        // PassbaseSDK objects for this host start the flow.
        new PassbaseSDK(host).initialize(VerificationServerRule.PROJECT_KEY);
        return host;
    }

    /** The log message of this event the server got, waiting a while for it. */
    private JsonObject logged(String event) throws InterruptedException {
        // Up to 50 polls 100 ms apart, about five seconds, since logs reach the server
        // asynchronously.
        for (int i = 0; i < 50; i++) {
            for (JsonObject log : verification.server.logs()) {
                if (log.get("event").getAsString().equals(event)) return log;
            }
            Thread.sleep(100);
        }
        // The failure lists every log the server got, to show what arrived instead.
        throw new AssertionError("no log " + event + " in " + verification.server.logs());
    }

    @Test
    public void consentMustBeTickedAndTheEmailValidBeforeTheFlowGoesOn() throws Exception {
        Activity host = host();
        PassbaseSDK sdk = new PassbaseSDK(host);
        // With no e-mail given, the e-mail screen stays for input instead of closing itself.
        sdk.prefillUserEmail(null);
        sdk.startVerification();
        AppRule.settle();
        screen(host, AnimationScreen.class);
        screen(host, StartScreen.class).findViewById(R.id.passbase_start_screen_action).performClick();
        AppRule.settle();

        ConsentScreen consent = screen(host, ConsentScreen.class);
        View agree = consent.findViewById(R.id.passbase_prepare_verification_action);
        View tick = consent.findViewById(R.id.passbase_prepare_verification_check);
        // Agree is disabled until the box is ticked and disabled again when it is unticked.
        assertFalse(agree.isEnabled());
        tick.performClick();
        assertTrue(agree.isEnabled());
        tick.performClick();
        assertFalse(agree.isEnabled());
        // The consent text ticks the box as well.
        consent.findViewById(R.id.passbase_prepare_verification_check_text).performClick();
        assertTrue(agree.isEnabled());
        agree.performClick();
        AppRule.settle();

        EmailScreen emailScreen = screen(host, EmailScreen.class);
        EditText email = emailScreen.findViewById(R.id.passbase_enter_email_email);
        View next = emailScreen.findViewById(R.id.passbase_enter_email_action);
        assertFalse(next.isEnabled());
        // An address without a domain part such as ".com" keeps the next action disabled.
        email.setText("ann@example");
        assertFalse(next.isEnabled());
        // The keyboard's Done goes through the same check.
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRule.settle();
        // Done with the rejected address starts nothing, so the flow stays on the e-mail screen.
        assertNull(shadowOf(host).getNextStartedActivity());
        email.setText("ann@example.com");
        // Once the address is accepted, the next action is enabled.
        assertTrue(next.isEnabled());
        next.performClick();
        AppRule.settle();
        screen(host, LivenessScreen.class);
    }

    @Test
    public void refusedLicencesKeepTheScannersFromStartingAndTakeTheirErrorPaths() throws Exception {
        Activity host = host();
        // Camera permission is granted so the screens get as far as starting their scanners.
        shadowOf((Application) HitchhikerApp.context).grantPermissions(Manifest.permission.CAMERA);

        // Face: the SDK does not initialise, so no session starts and the button stops loading.
        LivenessScreen liveness = AppRule.launch(LivenessScreen.class, new Intent(host, LivenessScreen.class));
        ViewGroup scan = liveness.findViewById(R.id.passbase_take_selfie_video_action);
        scan.performClick();
        AppRule.settle();
        assertEquals(ZoomSDKStatus.INVALID_DEVICE_LICENSE_KEY_IDENTIFIER, ZoomSDK.getStatus(liveness));
        assertNull(shadowOf(liveness).getNextStartedActivity());
        // The button's second child is hidden again after the failed start.
        assertEquals(View.GONE, scan.getChildAt(1).getVisibility());

        // Documents: the scanner reports it can't start, and neither a scan nor a photo by hand
        // (help, then the capture button) gets a picture.
        Microbl scanner = AppRule.launch(Microbl.class, new Intent(host, Microbl.class).putExtra("documentIndex", 1));
        // The scanner sends its start error to the server as the payload of a
        // microblink_front_image_error log.
        assertEquals("There was an error starting a native recognizer",
                logged("microblink_front_image_error").getAsJsonObject("payload").get("error").getAsString());
        scanner.findViewById(R.id.passbase_microbl_help).performClick();
        // The capture button is pressed once after help and once more after a settle, and neither
        // press closes the scanner or starts an activity.
        scanner.findViewById(R.id.passbase_microbl_scan_btn).performClick();
        AppRule.settle();
        scanner.findViewById(R.id.passbase_microbl_scan_btn).performClick();
        AppRule.settle();
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(host).getNextStartedActivity());

        MicroblAddDoc addScanner = AppRule.launch(MicroblAddDoc.class,
                new Intent(host, MicroblAddDoc.class).putExtra("documentIndex", "PROOF_OF_ADDRESS"));
        // The address scanner logs its own event, whose error is "RecognizerError".
        assertEquals("RecognizerError",
                logged("microblink_add_image_error").getAsJsonObject("payload").get("error").getAsString());
        // Like the front scanner, it stays open after the failed start.
        assertFalse(addScanner.isFinishing());
    }
}
