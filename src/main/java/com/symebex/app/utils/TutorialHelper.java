/*
 * Decides whether the onboarding tutorial may be shown. Its flag is kept in the
 * "hitchhiker_pref_permanent" preferences file, and a false flag found in the older
 * "hitchhiker_pref" file is carried over into it. The class also tints drawables and writes
 * boolean settings into the permanent file.
 */
package com.symebex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.data.local.prefs.PrefsImpl;

public class TutorialHelper {
    private static final String PREFERENCES_FILE = "hitchhiker_pref_permanent";
    /**
     * DrawableCompat.wrap may return a different object, so callers must use the returned
     * drawable. SRC_IN keeps the drawable's alpha and replaces its colors with the tint.
     */
    public static Drawable tintMyDrawable(Drawable drawable, int color) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN);

        return drawable;
    }

    public static boolean canShow() {
        SharedPreferences oldPreferences = oldPref();
        SharedPreferences newPreferences = newPref();

        // A missing key counts as true. When the old file says false, the flag is moved: the old
        // file is reset to true and the new file is set to false. Later calls then skip this
        // branch and read false from the new file.
        if (!oldPreferences.getBoolean(
                PrefsImpl.Key.PREF_KEY_ONBOARDING_SHOW_STATE.name(), true)) {
            oldPreferences.edit()
                    .putBoolean(
                            PrefsImpl.Key.PREF_KEY_ONBOARDING_SHOW_STATE.name(),
                            true).apply();
            newPreferences.edit()
                    .putBoolean(
                            PrefsImpl.Key.PREF_KEY_ONBOARDING_SHOW_STATE.name(),
                            false).apply();
            return false;
        }
        return newPreferences.getBoolean(
                PrefsImpl.Key.PREF_KEY_ONBOARDING_SHOW_STATE.name(), true);
    }

    private static SharedPreferences newPref() {
        return pref(PREFERENCES_FILE);
    }

    private static SharedPreferences oldPref() {
        return pref("hitchhiker_pref");
    }

    private static SharedPreferences pref(String fileName) {
        return HitchhikerApp.context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Writes into the same file that canShow reads, so saving the onboarding key name with false
     * hides the tutorial.
     */
    public static void saveSharedSetting(Context ctx, String settingName, boolean settingValue) {
        SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(settingName, settingValue);
        editor.apply();
    }
}
