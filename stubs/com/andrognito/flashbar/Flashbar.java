// Stand-in for the flashbar library (com.andrognito.flashbar), which the registry does not serve:
// only the members this app calls.
package com.andrognito.flashbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

/**
 * A message bar laid over the top (or bottom) of an activity's content. It goes away after its
 * duration, and, when enabled, on a tap outside it or a sideways swipe.
 */
public class Flashbar {

    public enum Gravity { TOP, BOTTOM }

    private final Builder builder;
    private FrameLayout overlay;

    private Flashbar(Builder builder) {
        this.builder = builder;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        Activity activity = builder.activity;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The bar is a plain TextView in a full-screen overlay over the content and appears at
        // once, with no slide-in; the library builds its own bar layout and, by default, slides it
        // in from its edge.
        overlay = new FrameLayout(activity);

        TextView bar = new TextView(activity);
        if (builder.messageAppearance != 0) {
            TextViewCompat.setTextAppearance(bar, builder.messageAppearance);
        }
        if (builder.backgroundColorRes != 0) {
            bar.setBackgroundColor(ContextCompat.getColor(activity, builder.backgroundColorRes));
        }
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        bar.setText(builder.message);
        // Touches on the bar stay on the bar, so they never count as a tap outside.
        bar.setClickable(true);
        if (builder.swipeToDismiss) bar.setOnTouchListener(new SwipeToDismiss());
        overlay.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                builder.gravity == Gravity.BOTTOM ? android.view.Gravity.BOTTOM : android.view.Gravity.TOP));

        if (builder.dismissOnTapOutside) {
            // The touch is not consumed, so the view under it still gets the tap.
            overlay.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) dismiss();
                return false;
            });
        }
        content.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (builder.duration > 0) overlay.postDelayed(this::dismiss, builder.duration);
    }

    /**
     * Removes the overlay at once, without the exit animation the library plays, and does nothing
     * before show or once the overlay is gone.
     */
    public void dismiss() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private class SwipeToDismiss implements View.OnTouchListener {
        private float downX;

        @Override
        public boolean onTouch(View bar, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    bar.setTranslationX(event.getRawX() - downX);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float dx = event.getRawX() - downX;
                    if (Math.abs(dx) > bar.getWidth() / 3f) {
                        bar.animate().translationX(Math.signum(dx) * bar.getWidth())
                                .withEndAction(Flashbar.this::dismiss).start();
                    } else {
                        bar.animate().translationX(0).start();
                    }
                    return true;
            }
            return false;
        }
    }

    public static class Builder {
        private final Activity activity;
        private String message;
        private Gravity gravity = Gravity.BOTTOM;
        private long duration;
        @StyleRes
        private int messageAppearance;
        @ColorRes
        private int backgroundColorRes;
        private boolean dismissOnTapOutside;
        private boolean swipeToDismiss;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder gravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * In milliseconds; without one the bar stays until dismissed.
         */
        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder messageAppearance(@StyleRes int messageAppearance) {
            this.messageAppearance = messageAppearance;
            return this;
        }

        public Builder backgroundColorRes(@ColorRes int backgroundColorRes) {
            this.backgroundColorRes = backgroundColorRes;
            return this;
        }

        public Builder dismissOnTapOutside() {
            dismissOnTapOutside = true;
            return this;
        }

        public Builder enableSwipeToDismiss() {
            swipeToDismiss = true;
            return this;
        }

        public Flashbar build() {
            return new Flashbar(this);
        }
    }
}
