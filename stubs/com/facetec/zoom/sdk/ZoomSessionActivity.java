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
 * The face session, launched for a result. A session runs only once ZoomSDK is initialised, which
 * needs an accepted device licence key; the stand-in accepts none, so a session always ends at
 * once, unsuccessful, without capturing a face or calling the processor. The result holds the
 * status and the session id (getZoomSessionResultFromActivityResult).
 */
public class ZoomSessionActivity extends Activity {
    private static final int REQUEST_CODE = 0x5a4d;
    private static final String EXTRA_STATUS = "zoomSessionStatus";
    private static final String EXTRA_SESSION_ID = "zoomSessionId";

    /** context must be the activity that gets the result (onActivityResult). */
    public static void createAndLaunchZoomSession(Context context, ZoomFaceMapProcessor processor, String sessionToken) {
        new Handler(Looper.getMainLooper()).post(() ->
                ((Activity) context).startActivityForResult(new Intent(context, ZoomSessionActivity.class), REQUEST_CODE));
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
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_STATUS, ZoomSessionStatus.SESSION_UNSUCCESSFUL.name())
                .putExtra(EXTRA_SESSION_ID, UUID.randomUUID().toString()));
        finish();
    }
}
