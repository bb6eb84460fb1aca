// Stand-in for the viewbadger library (com.sha.viewbadger), which the registry does not serve:
// only the members this app calls.
package com.sha.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

/**
 * A small rounded label drawn over an anchor view. It lives in the overlay of a host view group
 * (an ancestor of the anchor), so adding it does not change the host's layout. Hidden until
 * {@link #show()}.
 */
public class BadgeView extends AppCompatTextView {

    /**
     * Where the badge sits on its anchor: centred on the top end corner, or on the centre.
     */
    public enum Position { TOP_END, CENTER }

    private final GradientDrawable shape = new GradientDrawable();
    private ViewGroup host;
    private View anchor;
    private boolean anchorIsRound;
    private Position position = Position.TOP_END;
    private int margin;

    public BadgeView(Context context) {
        super(context);
        shape.setCornerRadius(dp(10));
        shape.setColor(Color.RED);
        setBackground(shape);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        setMinWidth(dp(18));
        setMinHeight(dp(18));
        setPadding(dp(5), 0, dp(5), 0);
        setVisibility(GONE);
    }

    /**
     * Puts the badge into the host's overlay and keeps it placed on the anchor when the anchor is
     * laid out again.
     */
    void attach(ViewGroup host, View anchor, boolean anchorIsRound) {
        this.host = host;
        this.anchor = anchor;
        this.anchorIsRound = anchorIsRound;
        host.getOverlay().add(this);
        anchor.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        place();
    }

    public BadgeView setBadgeBackgroundColor(int color) {
        shape.setColor(color);
        invalidate();
        return this;
    }

    public BadgeView setBadgeText(String text) {
        setText(text);
        return this;
    }

    public BadgeView setPosition(Position position) {
        this.position = position;
        place();
        return this;
    }

    /**
     * Moves a TOP_END badge this many dp inwards from the corner.
     */
    public BadgeView setBadgeMargin(int marginDp) {
        margin = dp(marginDp);
        place();
        return this;
    }

    public void show() {
        show(false);
    }

    public void show(boolean animate) {
        setVisibility(VISIBLE);
        place();
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(200).start();
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // The overlay does not lay its views out, so a new width needs a new placement.
        if (host != null) host.post(this::place);
    }

    private void place() {
        if (host == null || anchor.getParent() == null) return;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        Rect r = new Rect(0, 0, anchor.getWidth(), anchor.getHeight());
        host.offsetDescendantRectToMyCoords(anchor, r);
        int cx = r.centerX();
        int cy = r.centerY();
        if (position == Position.TOP_END) {
            // A round anchor's corner is empty, so the badge moves onto its outline.
            int inset = (anchorIsRound ? (int) (r.width() * 0.15f) : 0) + margin;
            boolean rtl = ViewCompat.getLayoutDirection(host) == ViewCompat.LAYOUT_DIRECTION_RTL;
            cx = rtl ? r.left + inset : r.right - inset;
            cy = r.top + inset;
        }
        layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        host.invalidate();
    }

    private int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
