/*
 * Resolves colors and drawables by resource id through the application context, so they follow its
 * theme and configuration rather than any activity's. setDrawable applies a drawable as a view's
 * background.
 */
package com.symebex.app.shared.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.symebex.app.HitchhikerApp;

public class ContextCompatUtil {
    public static int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(HitchhikerApp.context, colorId);
    }

    public static void setDrawable(View view, int drawable) {
        view.setBackground(ContextCompatUtil.getDrawable(drawable));
    }

    public static Drawable getDrawable(@DrawableRes int drawableId) {
        return ContextCompat.getDrawable(HitchhikerApp.context, drawableId);
    }
}
