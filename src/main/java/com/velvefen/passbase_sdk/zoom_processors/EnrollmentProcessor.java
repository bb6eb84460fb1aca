/*
 * Runs one FaceTec enrollment from session token to result screen. The constructor clears the
 * global enrolled flag, requests a session token asynchronously, and launches a Zoom session with
 * this object as the face-map processor. When the user finishes,
 * processZoomSessionResultWhileZoomWaits cancels any pending tagged requests. If the session did
 * not complete, it closes the session; otherwise it uploads the face map and maps the server's
 * next step onto succeed, retry or cancel. isSuccess reports whether a Succeed step was reached.
 */
package com.velvefen.passbase_sdk.zoom_processors;

import android.content.Context;

import com.facetec.zoom.sdk.ZoomCustomization;
import com.facetec.zoom.sdk.ZoomFaceMapProcessor;
import com.facetec.zoom.sdk.ZoomFaceMapResultCallback;
import com.facetec.zoom.sdk.ZoomSessionActivity;
import com.facetec.zoom.sdk.ZoomSessionResult;
import com.facetec.zoom.sdk.ZoomSessionStatus;
import com.velvefen.passbase_sdk.R;
import com.velvefen.passbase_sdk.data.APILog;

import org.json.JSONObject;

public class EnrollmentProcessor extends Processor implements ZoomFaceMapProcessor {
    public static Runnable error400Callback = new Runnable() {
        @Override
        public void run() {}
    };
    public static String AUTH_KEY = "";
    public static String BUNDLE_NAME = "";

    /**
     * These two fields hold the latest session result and its callback, captured when the session
     * result arrives. The callback field is cleared when the session did not complete.
     */
    ZoomSessionResult latestZoomSessionResult;
    ZoomFaceMapResultCallback zoomFaceMapResultCallback;
    private Context contextM = null;
    private boolean _isSuccess = false;
    public EnrollmentProcessor(Context context, SessionTokenErrorCallback sessionTokenErrorCallback) {
        super();

        // The global flag is reset before the token request, so an enrollment from an earlier
        // processor does not appear enrolled while this one runs.
        ZoomGlobalState.isRandomUsernameEnrolled = false;
        contextM = context;

        NetworkingHelpers.getSessionToken(new NetworkingHelpers.SessionTokenCallback() {
            @Override
            public void onResponse(String sessionToken) {
                // The session is launched from the network callback, not from the constructor. If
                // the token request fails, the user-supplied error callback runs instead and no
                // session starts.
                ZoomSessionActivity.createAndLaunchZoomSession(context, EnrollmentProcessor.this, sessionToken);
            }

            @Override
            public void onError() {
                sessionTokenErrorCallback.onError();
            }
        });
    }

    @Override
    public boolean isSuccess() {
        return _isSuccess;
    }

    //
    // Called after a Session is complete; sends the collected data to the server
    // to perform the 3D Liveness Check.
    //
    @Override
    public void processZoomSessionResultWhileZoomWaits(ZoomSessionResult sessionResult, final ZoomFaceMapResultCallback zoomFaceMapResultCallback) {
        latestZoomSessionResult = sessionResult;
        this.zoomFaceMapResultCallback = zoomFaceMapResultCallback;

        // Cancelling earlier tagged requests first means their late responses cannot drive this
        // session. A cancelled call ends silently in NetworkingHelpers.
        NetworkingHelpers.cancelPendingRequests();

        // A session that did not complete successfully is closed with cancel, logged as
        // "zoom_closed", and never sent to the server.
        if(sessionResult.getStatus() != ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            zoomFaceMapResultCallback.cancel();
            this.zoomFaceMapResultCallback = null;
            NetworkingHelpers.sendLog("zoom_closed", APILog.APILogType.INFO, "");
            return;
        }

        NetworkingHelpers.getEnrollmentResponseFromZoomServer(sessionResult, this.zoomFaceMapResultCallback, new FaceTecManagedAPICallback() {
            @Override
            public void onResponse(JSONObject responseJSON) {
                UXNextStep nextStep = ServerResultHelpers.getEnrollmentNextStep(responseJSON);

                if(nextStep == UXNextStep.Succeed) {
                    // _isSuccess is set only on the Succeed path, so Retry and Cancel leave
                    // isSuccess() returning false.
                    _isSuccess = true;
                    //
                    // Dynamically set the Success Screen Message
                    //
                    ZoomCustomization.overrideResultScreenSuccessMessage = contextM.getString(R.string.facetec_liveness_passed);

                    ZoomGlobalState.isRandomUsernameEnrolled = true;
                    //
                    // Call .succeed() to advance past the processing screen.
                    // This Enrollment has succeeded.
                    //
                    zoomFaceMapResultCallback.succeed();
                }
                else if (nextStep == UXNextStep.Retry) {
                    //
                    // Call .retry() to advance past the processing screen.
                    // This Enrollment was unsuccessful.
                    //
                    zoomFaceMapResultCallback.retry();
                }
                else {
                    //
                    // Call .cancel() to advance past the processing screen.
                    // This Enrollment has encountered an Error
                    //
                    zoomFaceMapResultCallback.cancel();
                }
            }
        });
    }
}
