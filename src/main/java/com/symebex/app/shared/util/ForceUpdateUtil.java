package com.symebex.app.shared.util;

public class ForceUpdateUtil {

    /**
     * True when the installed version name sorts before forceUpdateVersion as a plain string.
     */
    public static boolean shouldForce(String forceUpdateVersion) {
        return PackageInfoUtil.versionName().compareTo(forceUpdateVersion) < 0;
    }
}
