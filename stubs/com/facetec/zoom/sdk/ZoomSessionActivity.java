// Stand-in for FaceTec ZoOm (com.facetec:zoom-authentication, face scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.facetec.zoom.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * The face session. The stand-in has no camera: the session "captures" a placeholder face at once
 * and hands it to the processor; the processor's answer (succeed, retry or cancel) ends the
 * session, whose result goes back to the activity that launched it.
 */
public class ZoomSessionActivity extends Activity {
    private static final int REQUEST_CODE = 0x5a4d;
    private static final String EXTRA_STATUS = "zoomSessionStatus";
    private static final String EXTRA_SESSION_ID = "zoomSessionId";

    /** The processor of the session being launched; an activity cannot be handed it directly. */
    private static ZoomFaceMapProcessor pendingProcessor;

    /** context must be the activity that gets the result (onActivityResult). */
    public static void createAndLaunchZoomSession(Context context, ZoomFaceMapProcessor processor, String sessionToken) {
        new Handler(Looper.getMainLooper()).post(() -> {
            pendingProcessor = processor;
            ((Activity) context).startActivityForResult(new Intent(context, ZoomSessionActivity.class), REQUEST_CODE);
        });
    }

    public static ZoomSessionResult getZoomSessionResultFromActivityResult(Intent data) {
        String status = data.getStringExtra(EXTRA_STATUS);
        return new ZoomSessionResult(
                status == null ? ZoomSessionStatus.USER_CANCELLED : ZoomSessionStatus.valueOf(status),
                data.getStringExtra(EXTRA_SESSION_ID));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String sessionId = UUID.randomUUID().toString();
        ZoomFaceMapProcessor processor = pendingProcessor;
        pendingProcessor = null;
        if (processor == null) {
            end(ZoomSessionStatus.USER_CANCELLED, sessionId);
            return;
        }
        processor.processZoomSessionResultWhileZoomWaits(
                new ZoomSessionResult(ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, sessionId),
                new ZoomFaceMapResultCallback() {
                    @Override
                    public void succeed() {
                        end(ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, sessionId);
                    }

                    /** A real session would scan again; the stand-in's placeholder face would not change. */
                    @Override
                    public void retry() {
                        end(ZoomSessionStatus.SESSION_UNSUCCESSFUL, sessionId);
                    }

                    @Override
                    public void cancel() {
                        end(ZoomSessionStatus.USER_CANCELLED, sessionId);
                    }

                    @Override
                    public void uploadProgress(float uploadedFraction) {
                    }
                });
    }

    /** The processor answers from a network thread, so the session ends on the main thread. */
    private void end(ZoomSessionStatus status, String sessionId) {
        runOnUiThread(() -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_STATUS, status.name())
                    .putExtra(EXTRA_SESSION_ID, sessionId));
            finish();
        });
    }
}
