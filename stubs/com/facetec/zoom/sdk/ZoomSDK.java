// Stand-in for FaceTec ZoOm (com.facetec:zoom-authentication, face scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.facetec.zoom.sdk;

import android.content.Context;

/**
 * Set-up of the face scanner. Initialising checks the device licence key against the vendor's
 * records, which the stand-in does not have: it accepts no key, so initialising fails and the
 * status never reaches INITIALIZED. The customizations are not drawn.
 */
public final class ZoomSDK {
    private static ZoomSDKStatus status = ZoomSDKStatus.NEVER_INITIALIZED;

    private ZoomSDK() {
    }

    public static void initialize(Context context, String deviceLicenseKeyIdentifier,
                                  String faceMapEncryptionKey, InitializeCallback callback) {
        status = ZoomSDKStatus.INVALID_DEVICE_LICENSE_KEY_IDENTIFIER;
        callback.onCompletion(false);
    }

    public static ZoomSDKStatus getStatus(Context context) {
        return status;
    }

    public static void setCustomization(ZoomCustomization customization) {
    }

    public static void setLowLightCustomization(ZoomCustomization customization) {
    }

    /** The User-Agent of requests to the face-scan server. */
    public static String createZoomAPIUserAgentString(String sessionId) {
        return "ZoomSDK-stand-in (session " + sessionId + ")";
    }

    public interface InitializeCallback {
        void onCompletion(boolean successful);
    }
}
