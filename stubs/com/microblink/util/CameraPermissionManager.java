// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.util;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the camera permission for the scanning activity.
 */
public class CameraPermissionManager {
    private static final int REQUEST_CODE = 0x6d62;

    private final Activity activity;

    public CameraPermissionManager(Activity activity) {
        this.activity = activity;
    }

    /** The stand-in shows no overlay of its own while the permission is missing: null. */
    public View getAskPermissionOverlay() {
        return null;
    }

    public void askForCameraPermission() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
