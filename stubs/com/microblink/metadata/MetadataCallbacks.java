// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.metadata;

import com.microblink.metadata.detection.FailedDetectionCallback;
import com.microblink.metadata.detection.points.PointsDetectionCallback;
import com.microblink.metadata.glare.GlareCallback;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;

/**
 * Listeners for what the scanner sees while it scans (detection failures, glare, points, the end
 * of a document's first side), kept for the scanner.
 */
public class MetadataCallbacks {
    private FailedDetectionCallback failedDetectionCallback;
    private GlareCallback glareCallback;
    private PointsDetectionCallback pointsDetectionCallback;
    private FirstSideRecognitionCallback firstSideRecognitionCallback;

    public void setFailedDetectionCallback(FailedDetectionCallback callback) {
        failedDetectionCallback = callback;
    }

    public FailedDetectionCallback getFailedDetectionCallback() {
        return failedDetectionCallback;
    }

    public void setGlareCallback(GlareCallback callback) {
        glareCallback = callback;
    }

    public GlareCallback getGlareCallback() {
        return glareCallback;
    }

    public void setPointsDetectionCallback(PointsDetectionCallback callback) {
        pointsDetectionCallback = callback;
    }

    public PointsDetectionCallback getPointsDetectionCallback() {
        return pointsDetectionCallback;
    }

    public void setFirstSideRecognitionCallback(FirstSideRecognitionCallback callback) {
        firstSideRecognitionCallback = callback;
    }

    public FirstSideRecognitionCallback getFirstSideRecognitionCallback() {
        return firstSideRecognitionCallback;
    }
}
