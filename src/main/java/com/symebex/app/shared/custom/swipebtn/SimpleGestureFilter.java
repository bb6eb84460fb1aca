/*
 * Serves both as the listener of its own GestureDetector and as that detector's owner. The host
 * forwards touches to onTouchEvent, the detector calls back onFling, and onFling picks the larger
 * axis, applies both thresholds and reports one direction to the SimpleGestureListener.
 */
package com.symebex.app.shared.custom.swipebtn;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns flings into swipe directions. A fling counts when it travels at least SWIPE_MIN_DISTANCE
 * pixels along its main axis, faster than SWIPE_MIN_VELOCITY pixels per second.
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {

    public static final int SWIPE_UP = 1;
    public static final int SWIPE_DOWN = 2;
    public static final int SWIPE_LEFT = 3;
    public static final int SWIPE_RIGHT = 4;

    private static final int SWIPE_MIN_DISTANCE = 100;
    private static final int SWIPE_MIN_VELOCITY = 100;

    private final GestureDetector detector;
    private final SimpleGestureListener listener;

    public SimpleGestureFilter(Context context, SimpleGestureListener listener) {
        this.detector = new GestureDetector(context, this);
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The detector needs every event of a gesture, ACTION_DOWN included, to recognise a fling;
        // the return value tells whether it consumed the event.
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Either event can be null, for example when the detector never saw the down event.
        if (e1 == null || e2 == null) return false;

        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();

        // Ties go to the horizontal axis. For example dx -150, dy 40 and velocityX -800 give
        // SWIPE_LEFT, while dx 80 is rejected however fast the fling is.
        if (Math.abs(dx) >= Math.abs(dy)) {
            if (Math.abs(dx) < SWIPE_MIN_DISTANCE || Math.abs(velocityX) < SWIPE_MIN_VELOCITY) return false;
            listener.onSwipe(dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
        } else {
            if (Math.abs(dy) < SWIPE_MIN_DISTANCE || Math.abs(velocityY) < SWIPE_MIN_VELOCITY) return false;
            listener.onSwipe(dy < 0 ? SWIPE_UP : SWIPE_DOWN);
        }
        // true marks the fling as handled; flings below either threshold return false.
        return true;
    }

    public interface SimpleGestureListener {
        /**
         * direction is one of SWIPE_UP, SWIPE_DOWN, SWIPE_LEFT and SWIPE_RIGHT.
         */
        void onSwipe(int direction);
    }
}
