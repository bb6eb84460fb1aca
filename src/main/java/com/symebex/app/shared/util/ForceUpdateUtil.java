package com.symebex.app.shared.util;

public class ForceUpdateUtil {

    /**
     * True when the installed version name is lower than forceUpdateVersion, comparing the dotted
     * parts as numbers, so 1.10 is above 1.9 and a missing part counts as 0.
     */
    public static boolean shouldForce(String forceUpdateVersion) {
        String[] installed = PackageInfoUtil.versionName().split("\\.");
        String[] required = forceUpdateVersion.split("\\.");
        for (int i = 0; i < Math.max(installed.length, required.length); i++) {
            int have = i < installed.length ? Integer.parseInt(installed[i]) : 0;
            int need = i < required.length ? Integer.parseInt(required[i]) : 0;
            if (have != need) return have < need;
        }
        return false;
    }
}
