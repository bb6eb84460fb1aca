// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.view.viewfinder.points;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the points of a detected machine-readable zone; the stand-in detects none.
 */
public class PointSetView extends View {

    public PointSetView(Context context, AttributeSet attrs, int hostActivityOrientation, int radius, int color) {
        super(context, attrs);
    }

    public void clearDisplayedContent() {
    }

    public void setHostActivityOrientation(int orientation) {
    }
}
