/*
 * Shows or hides the soft keyboard through the input method service. It works either globally by
 * toggling or for a given view.
 */
package com.symebex.app.shared.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.symebex.app.HitchhikerApp;

public final class KeyboardUtil {

    public static void toggle(boolean show) {
        InputMethodManager imm = (InputMethodManager) HitchhikerApp.context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }

        if (show) {
            // toggleSoftInput flips the current keyboard state, so passing true while the keyboard
            // is up hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } else {
            imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
        }
    }

    public static void toggle(boolean show, View view) {
        if (view == null) {
            return;
        }

        try {
            InputMethodManager imm = (InputMethodManager) HitchhikerApp.context.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm == null) {
                return;
            }

            if (show) {
                imm.showSoftInput(view, 0);
            } else {
                // Hiding needs the view's window token, so a view not attached to a window has
                // none to hide from.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            // Exceptions are printed and logged, not rethrown.
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }
}
