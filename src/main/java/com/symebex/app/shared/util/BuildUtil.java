/*
 * Reports a debug flag, which is hard-wired to false, and names build type strings.
 */
package com.symebex.app.shared.util;

public class BuildUtil {

    public static boolean isDebug() {
        return false;
    }

    public interface Type {
        String DEBUG = "debug";
        String RELEASE = "release";
        String STAGING = "staging";
        String DEVELOP = "develop";
        String TEST = "appTest";
    }
}
