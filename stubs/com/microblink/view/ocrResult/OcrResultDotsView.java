// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.view.ocrResult;

import android.content.Context;
import android.view.View;

import com.microblink.hardware.orientation.Orientation;
import com.microblink.metadata.detection.points.DisplayablePointsDetection;

/**
 * Draws the points found on the document. The stand-in finds none, so its view stays empty.
 */
public class OcrResultDotsView {
    private final View view;

    public OcrResultDotsView(Context context, int hostActivityOrientation, Orientation initialOrientation) {
        view = new View(context);
    }

    public View getView() {
        return view;
    }

    public void addDisplayablePointsDetection(DisplayablePointsDetection detection) {
    }

    public void clearDisplayedContent() {
    }

    public void setHostActivityOrientation(int orientation) {
    }
}
