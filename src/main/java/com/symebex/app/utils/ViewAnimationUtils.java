package com.symebex.app.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class ViewAnimationUtils {

  private ViewAnimationUtils() {
  }

  /**
   * Briefly scales a view down from 115% to its normal size around its center.
   */
  public static void scaleAnimateView(View animatorView) {
    // The 0.5 self-relative pivots centre the scale, shrinking from 1.15 to 1 on both axes.
    ScaleAnimation scaleAnimation = new ScaleAnimation(1.15f, 1f, 1.15f, 1f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    // The view runs the animation on its next draw, over 100 ms.
    animatorView.setAnimation(scaleAnimation);
    scaleAnimation.setDuration(100);
    scaleAnimation.start();
  }
}
