// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink;

import android.content.Context;

/**
 * Global settings of the scanner. The stand-in reads no real document, so there is nothing for a
 * licence key to unlock: it is taken as given.
 */
public final class MicroblinkSDK {

    private MicroblinkSDK() {
    }

    public static void setLicenseKey(String licenseKey, String licensee, Context context) {
    }

    public static void setShowTimeLimitedLicenseWarning(boolean show) {
    }
}
