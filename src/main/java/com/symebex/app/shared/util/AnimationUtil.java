/*
 * Plays the shake_error animation on a view, loading it through the application context each time.
 */
package com.symebex.app.shared.util;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

public final class AnimationUtil {
    public static void error(View view) {
        view.startAnimation(
                AnimationUtils.loadAnimation(HitchhikerApp.context, R.anim.shake_error));
    }
}
