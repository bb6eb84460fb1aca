/*
 * Reports whether the keyguard is restricting input. It returns false when the keyguard service is
 * unavailable.
 */
package com.symebex.app.shared.util;

import android.app.KeyguardManager;
import android.content.Context;

import com.symebex.app.HitchhikerApp;

public final class KeyguardManagerUtil {

    public static boolean isScreenLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) HitchhikerApp.context.getSystemService(Context.KEYGUARD_SERVICE);

        if (keyguardManager == null) {
            return false;
        }

        return keyguardManager.inKeyguardRestrictedInputMode();
    }
}
