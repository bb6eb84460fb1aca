package com.velvefen.passbase_sdk.zoom_processors;

/**
 * Settings and state of the face-scan session. The key and URL values are placeholders: the
 * face-scan service gives the real ones.
 */
public class ZoomGlobalState {
    public static String DeviceLicenseKeyIdentifier = "YOUR_ZOOM_DEVICE_LICENSE_KEY";
    public static String PublicFaceMapEncryptionKey = "YOUR_ZOOM_PUBLIC_FACEMAP_ENCRYPTION_KEY";
    public static String ZoomServerBaseURL = "https://zoom-server.example";

    /** The user's identity access token, set before each session. */
    public static String randomUsername = null;
    public static boolean isRandomUsernameEnrolled = false;
}
