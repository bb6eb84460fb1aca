// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.metadata;

import com.microblink.metadata.detection.FailedDetectionCallback;
import com.microblink.metadata.detection.points.PointsDetectionCallback;
import com.microblink.metadata.glare.GlareCallback;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;

/**
 * Listeners for what the scanner sees while it scans. The stand-in scans in one step and sees no
 * points, glare or sides, so it calls none of them.
 */
public class MetadataCallbacks {

    public void setFailedDetectionCallback(FailedDetectionCallback callback) {
    }

    public void setGlareCallback(GlareCallback callback) {
    }

    public void setPointsDetectionCallback(PointsDetectionCallback callback) {
    }

    public void setFirstSideRecognitionCallback(FirstSideRecognitionCallback callback) {
    }
}
