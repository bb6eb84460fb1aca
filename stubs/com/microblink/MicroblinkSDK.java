// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink;

import android.content.Context;

/**
 * Global settings of the scanner. The scanner works only under a licence key, which the vendor
 * signs; the stand-in cannot check that signature, so it accepts no key and the scanner stays
 * unlicensed (see RecognizerRunnerView).
 */
public final class MicroblinkSDK {

    private static boolean licensed;

    private MicroblinkSDK() {
    }

    /** Refuses the key: no key is accepted. */
    public static void setLicenseKey(String licenseKey, String licensee, Context context) {
        licensed = false;
    }

    /** Whether a licence key was accepted; never, in the stand-in. */
    public static boolean isLicensed() {
        return licensed;
    }

    public static void setShowTimeLimitedLicenseWarning(boolean show) {
    }
}
