/*
 * Drives an identity check end to end, from EditProfileActivity through each of the SDK's screens.
 * VerificationServerRule's server supplies the verification steps and records what the SDK
 * submits, and AppRule launches activities and settles queued work between steps. click advances a
 * screen. scanned stands in for a licensed scanner: it fires the recognizer's callbacks, answers
 * each picture request, then waits for the scanner to close. The single test asserts the screens
 * in the order the configured steps set. It then checks the user record on the verification server
 * and the document the app submitted with the same access key.
 */
package com.symebex.app.ui.verification;

import static com.velvefen.passbase_sdk.VerificationServerRule.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facetec.zoom.sdk.ZoomSDK;
import com.facetec.zoom.sdk.ZoomSDKStatus;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.microblink.image.highres.HighResImageWrapper;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.recognition.HighResImageListener;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.data.model.db.User;
import com.symebex.app.shared.ui.frag.messagesheet.MessageSheet;
import com.symebex.app.ui.profile.edit.EditProfileActivity;
import com.velvefen.passbase_sdk.VerificationServerRule;
import com.velvefen.passbase_sdk.ui.address_verification.AddressVerificationScreen;
import com.velvefen.passbase_sdk.ui.animation_screen.AnimationScreen;
import com.velvefen.passbase_sdk.ui.consent_screen.ConsentScreen;
import com.velvefen.passbase_sdk.ui.country.CountryScreen;
import com.velvefen.passbase_sdk.ui.email_screen.EmailScreen;
import com.velvefen.passbase_sdk.ui.finish.FinishScreen;
import com.velvefen.passbase_sdk.ui.identity_document_check.IdentityDocumentScreen;
import com.velvefen.passbase_sdk.ui.liveness_check.LivenessScreen;
import com.velvefen.passbase_sdk.ui.microblink.Microbl;
import com.velvefen.passbase_sdk.ui.microblink.MicroblAddDoc;
import com.velvefen.passbase_sdk.ui.start_screen.StartScreen;
import com.velvefen.passbase_sdk.ui.uploading.UploadingScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.api.VerificationApi;

/**
 * Verify identity with the SDK, from the profile editor. The screens run up to the scans,
 * where the licence checks stop the face and document scanners; behind them the test hands the
 * SDK's code what the scanners would, and the flow goes on to the upload and the finish, and the
 * app submits the access key.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityCheckTest {

    /**
     * AppRule gives the signed-in user, the app's API as app.api, and activity launching; JUnit
     * builds a new instance of the class, and so of this rule, for each test.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * The test sets the steps on verification.server before the flow starts and reads the
     * submitted user back from it at the end.
     */
    @Rule
    public VerificationServerRule verification = new VerificationServerRule();

    private static void click(Activity screen, int id) {
        // A missing id makes findViewById return null and this line throw, which fails the test
        // when the view is not on that screen.
        screen.findViewById(id).performClick();
        // Settling after the click lets the screen or state it triggers appear before the caller
        // asserts on it.
        AppRule.settle();
    }

    /** What a licensed scanner hands the SDK: the first side, then the whole scan, each with its frame. */
    private static void scanned(Activity scanner, boolean twoSided) {
        RecognizerRunnerView camera = scanner.findViewById(com.velvefen.passbase_sdk.R.id.recognizerView);
        // A two-sided scan reports its first side before the final result, and each report is
        // followed by one frame, so two-sided scans answer two picture requests and one-sided
        // scans one.
        if (twoSided) {
            camera.getMetadataCallbacks().getFirstSideRecognitionCallback().onFirstSideRecognitionFinished();
            frame(camera);
        }
        // The whole scan is reported done only after the optional first side, matching the order a
        // real two-sided recognition follows.
        camera.getScanResultListener().onScanningDone(RecognitionSuccessType.SUCCESSFUL);
        frame(camera);
        // The pictures are saved, then the scanner closes.
        for (int i = 0; i < 15 && !scanner.isFinishing(); i++) {
            AppRule.settle();
        }
    }

    private static void frame(RecognizerRunnerView camera) {
        // Settling first lets the callback just fired queue its capture request before the
        // requests are taken.
        AppRule.settle();
        List<HighResImageListener> requests = camera.takeCaptureRequests();
        // Exactly one request per recognition step: none means the step asked for no picture, and
        // more than one means requests piled up.
        assertEquals(1, requests.size());
        requests.get(0).onHighResImageAvailable(new HighResImageWrapper());
        // Settling again runs whatever the listener does with the picture, such as saving it.
        AppRule.settle();
    }

    @Test
    public void theCheckRunsToTheScansAndAScanResultReachesTheFinishAndTheAppSubmitsTheKey() throws Exception {
        long user = app.signedInUser("ann@example.com");
        // The app is told this user verifies with the "passbase" type, which the submitted
        // document must carry at the end.
        VerificationApi.of(app.api).setDocumentType(user, "passbase");
        // The five steps in this order fix the screens below: e-mail, liveness, country with "de"
        // and "fr" offered, the identity document, then address verification with a
        // health-insurance card.
        verification.server.setVerificationSteps("[{\"step\": \"email\"}, {\"step\": \"liveness_check\"},"
                + " {\"step\": \"country\", \"resource_types\": [\"de\", \"fr\"]}, {\"step\": \"identity_document_check\"},"
                + " {\"step\": \"address_verification\", \"resource_types\": [\"HEALTH_INSURANCE_CARD\"]}]");
        // Camera permission is granted before any scanner screen needs it.
        shadowOf((Application) HitchhikerApp.context).grantPermissions(Manifest.permission.CAMERA);
        User profile = KoinJavaComponent.get(PrefsInterface.class).getProfile();
        // The editor gets the stored profile as a Parceler-wrapped "User" extra.
        EditProfileActivity edit = AppRule.launch(EditProfileActivity.class,
                new Intent(HitchhikerApp.context, EditProfileActivity.class).putExtra("User", Parcels.wrap(User.class, profile)));
        click(edit, R.id.linearPassport);
        // The passport row opens a MessageSheet, and its proceed button starts the SDK's flow
        // inside the editor.
        PassportPhotoTest.fragment(edit, MessageSheet.class).requireView().findViewById(R.id.btn_proceed).performClick();
        AppRule.settle();

        screen(edit, AnimationScreen.class); // while the settings load
        click(screen(edit, StartScreen.class), com.velvefen.passbase_sdk.R.id.passbase_start_screen_action);
        ConsentScreen consent = screen(edit, ConsentScreen.class);
        // Ticking comes before the agree action, which stays disabled until the box is ticked.
        click(consent, com.velvefen.passbase_sdk.R.id.passbase_prepare_verification_check);
        click(consent, com.velvefen.passbase_sdk.R.id.passbase_prepare_verification_action);
        screen(edit, EmailScreen.class); // it closes itself: the app gave the user's address

        // The face scanner's licence is refused: the session does not start.
        LivenessScreen liveness = screen(edit, LivenessScreen.class);
        click(liveness, com.velvefen.passbase_sdk.R.id.passbase_take_selfie_video_action);
        assertEquals(ZoomSDKStatus.INVALID_DEVICE_LICENSE_KEY_IDENTIFIER, ZoomSDK.getStatus(liveness));
        // Neither the liveness screen nor the editor starts an activity, so no face session runs.
        assertNull(shadowOf(liveness).getNextStartedActivity());
        assertNull(shadowOf(edit).getNextStartedActivity());
        // Behind it, a completed face session's result, as the session ends.
        shadowOf(liveness).callOnActivityResult(1, Activity.RESULT_OK, new Intent()
                .putExtra("zoomSessionStatus", "SESSION_COMPLETED_SUCCESSFULLY").putExtra("zoomSessionId", "session-1"));
        // The settle lets the liveness screen act on the result and move to the next step.
        AppRule.settle();

        CountryScreen country = screen(edit, CountryScreen.class);
        // The first resource type of the country step, "de", is shown preselected as Germany and
        // is the country the identity record carries at the end.
        assertEquals("Germany", ((TextView) country.findViewById(com.velvefen.passbase_sdk.R.id.passbase_choose_country_name)).getText().toString());
        click(country, com.velvefen.passbase_sdk.R.id.passbase_choose_country_action);
        IdentityDocumentScreen documents = screen(edit, IdentityDocumentScreen.class);
        LinearLayout list = documents.findViewById(com.velvefen.passbase_sdk.R.id.passbase_select_document_list);
        // Child 1 is the driver's licence, a two-sided document, which is why the scan below
        // passes true and the server later records two files for it.
        assertEquals("Driver's license", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        AppRule.settle();
        // The document scanner's licence is refused: nothing is scanned.
        Microbl scanner = screen(documents, Microbl.class);
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(edit).getNextStartedActivity());
        // Two frames, one per side, become the two files of the DRIVERS_LICENSE resource.
        scanned(scanner, true);
        assertTrue(scanner.isFinishing());

        AddressVerificationScreen address = screen(edit, AddressVerificationScreen.class);
        click(address, com.velvefen.passbase_sdk.R.id.passbase_scan_front_document_action);
        MicroblAddDoc addScanner = screen(address, MicroblAddDoc.class);
        // The health-insurance card is also scanned two-sided, giving its resource two files.
        scanned(addScanner, true);
        assertTrue(addScanner.isFinishing());

        click(screen(edit, UploadingScreen.class), com.velvefen.passbase_sdk.R.id.passbase_securely_data_transfer_action);
        click(screen(edit, FinishScreen.class), com.velvefen.passbase_sdk.R.id.passbase_congrats_done_action);
        // Up to 15 settles while the app's submission has not reached its API.
        for (int i = 0; i < 15 && VerificationApi.of(app.api).documents(user).isEmpty(); i++) {
            AppRule.settle();
        }
        // One more settle lets the editor show the result of the submission.
        AppRule.settle();

        JsonObject sent = verification.server.user("ann@example.com");
        // The identity access key recorded here must equal the authentication key the app
        // submitted.
        String key = sent.get("identity_access_key").getAsString();
        assertEquals("session-1", sent.getAsJsonObject("face").get("zoom_session_id").getAsString());
        JsonObject identity = sent.getAsJsonObject("identity");
        assertEquals("de", identity.get("country").getAsString());
        JsonArray resources = identity.getAsJsonArray("resources");
        assertEquals("DRIVERS_LICENSE", resources.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals(2, resources.get(0).getAsJsonObject().getAsJsonArray("files").size());
        // The recognizer's result is kept whole under raw_data, nested as data.result.classInfo.
        assertEquals("None", resources.get(0).getAsJsonObject().getAsJsonObject("raw_data").getAsJsonObject("data")
                .getAsJsonObject("result").getAsJsonObject("classInfo").get("country").getAsString());
        // Resources keep the order of the steps: the identity document first, then the address
        // card.
        assertEquals("HEALTH_INSURANCE_CARD", resources.get(1).getAsJsonObject().get("type").getAsString());
        assertEquals(2, resources.get(1).getAsJsonObject().getAsJsonArray("files").size());

        List<JsonObject> submitted = VerificationApi.of(app.api).documents(user);
        assertEquals(1, submitted.size());
        assertEquals("passbase", submitted.get(0).get("document_type").getAsString());
        // The app submits the identity access key the SDK sent to the server, which links the
        // app's document to the verification record.
        assertEquals(key, submitted.get(0).get("authentication_key").getAsString());
        // After submission the editor's passport row shows the in-review text.
        assertEquals(edit.getString(R.string.passport_in_review), ((TextView) edit.findViewById(R.id.tvPassState)).getText().toString());
    }
}
