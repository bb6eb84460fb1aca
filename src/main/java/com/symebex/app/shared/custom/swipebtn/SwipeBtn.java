/*
 * A button that uses the default app typeface and reports horizontal swipes across it to an
 * optional listener. Every constructor ends in customize, which builds the gesture filter.
 * dispatchTouchEvent passes each touch event to that filter before the normal dispatch runs, so
 * ordinary clicks still work alongside swipe detection.
 */
package com.symebex.app.shared.custom.swipebtn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.symebex.app.shared.custom.FontCache;

public class SwipeBtn extends AppCompatButton {

    /**
     * Created once per instance by detectTouch; dispatchTouchEvent relies on it being set, which
     * every constructor guarantees by calling customize.
     */
    private SimpleGestureFilter detector;

    private OnSwipeListener onSwipeListener;

    public SwipeBtn(Context context) {
        super(context);
        customize(context);
    }

    public SwipeBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        customize(context);
    }

    public SwipeBtn(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customize(context);
    }

    private void customize(final Context context) {
        setTypeface(FontCache.defaultTypeface());
        detectTouch(context);
    }

    private void detectTouch(final Context context) {
        detector = new SimpleGestureFilter(context, gestureType -> {
            // Swipes that arrive before setOnSwipeListener is called, or after the listener is set
            // to null, are dropped.
            if (onSwipeListener == null) {
                return;
            }
            switch (gestureType) {
                case SimpleGestureFilter.SWIPE_LEFT:
                    onSwipeListener.onSwipe(Direction.LEFT);
                    break;
                case SimpleGestureFilter.SWIPE_RIGHT:
                    onSwipeListener.onSwipe(Direction.RIGHT);
                    break;
                // Any other gesture type reported by the filter is ignored.
                default:
                    break;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        detector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public enum Direction {
        LEFT, RIGHT
    }

    public interface OnSwipeListener {
        void onSwipe(Direction direction);
    }

}
