/*
 * Shows a message banner at the top of the given activity for 6000 ms, which the user can dismiss
 * by tapping outside it or swiping.
 */
package com.symebex.app.shared.util;

import android.app.Activity;

import com.andrognito.flashbar.Flashbar;
import com.symebex.app.R;

public class FlashbarUtil {

    /**
     * backgroundColor is a color resource id, not a color value.
     */
    public static void show(String withMessage, int backgroundColor, Activity activity) {
        try {
            Flashbar flashbar = new Flashbar.Builder(activity)
                    .message(withMessage)
                    .gravity(Flashbar.Gravity.TOP)
                    .duration(6000)
                    .messageAppearance(R.style.TextStyleFlashBar)
                    .backgroundColorRes(backgroundColor)
                    .dismissOnTapOutside()
                    .enableSwipeToDismiss()
                    .build();

            flashbar.show();
        } catch (Exception e) {
            // Exceptions while building or showing the banner are printed and logged, not
            // rethrown.
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }

    }
}
