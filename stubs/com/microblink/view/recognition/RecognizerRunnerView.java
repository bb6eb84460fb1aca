// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.view.recognition;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.microblink.MicroblinkSDK;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.hardware.SuccessCallback;
import com.microblink.hardware.camera.CameraType;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.recognition.RecognizerError;
import com.microblink.view.CameraAspectMode;
import com.microblink.view.CameraEventsListener;
import com.microblink.view.OrientationAllowedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera view that scans documents. It runs only under an accepted licence key
 * (MicroblinkSDK), which the stand-in never has: when resumed it reports so to its
 * CameraEventsListener (onError with a RecognizerError) and starts neither the camera preview nor
 * recognition, so no scan ends and no frame is captured (a capture request stays unanswered). It
 * keeps what it is handed (its listeners, metadata callbacks and capture requests), so that a test
 * can hand the SDK's own listeners a scan's result as a licensed scanner would. It has no torch.
 */
public class RecognizerRunnerView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<HighResImageListener> captureRequests = new ArrayList<>();
    private ScanResultListener scanResultListener;
    private CameraEventsListener cameraEventsListener;
    private MetadataCallbacks metadataCallbacks;
    private Orientation initialOrientation = Orientation.ORIENTATION_PORTRAIT;

    public RecognizerRunnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanResultListener(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    public ScanResultListener getScanResultListener() {
        return scanResultListener;
    }

    public void setCameraEventsListener(CameraEventsListener cameraEventsListener) {
        this.cameraEventsListener = cameraEventsListener;
    }

    public void setMetadataCallbacks(MetadataCallbacks metadataCallbacks) {
        this.metadataCallbacks = metadataCallbacks;
    }

    public MetadataCallbacks getMetadataCallbacks() {
        return metadataCallbacks;
    }

    /** The frame capture requests not answered yet, oldest first; they are handed over once. */
    public List<HighResImageListener> takeCaptureRequests() {
        List<HighResImageListener> requests = new ArrayList<>(captureRequests);
        captureRequests.clear();
        return requests;
    }

    public void setInitialOrientation(Orientation initialOrientation) {
        this.initialOrientation = initialOrientation;
    }

    public Orientation getInitialOrientation() {
        return initialOrientation;
    }

    public int getHostScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    public void addChildView(View view, boolean rotatable) {
        addView(view);
    }

    public boolean isCameraTorchSupported() {
        return false;
    }

    public void setTorchState(boolean on, SuccessCallback callback) {
        callback.onOperationDone(false);
    }

    /** Without an accepted licence key (always, in the stand-in) the scanner reports it can't start. */
    public void resume() {
        if (MicroblinkSDK.isLicensed()) {
            return;
        }
        handler.post(() -> {
            if (cameraEventsListener != null)
                cameraEventsListener.onError(new RecognizerError("No valid licence key: the scanner does not start."));
        });
    }

    public void pause() {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Recognition needs the licence; without it nothing is scanned. */
    public void resumeScanning(boolean resetState) {
    }

    public void pauseScanning() {
    }

    /** Answered with the next frame of the running camera; none runs without the licence. */
    public void captureHighResImage(HighResImageListener listener) {
        captureRequests.add(listener);
    }

    // Settings of the real camera and recognizer; the stand-in runs neither.

    public void setRecognizerBundle(RecognizerBundle recognizerBundle) {
    }

    public void setOrientationAllowedListener(OrientationAllowedListener listener) {
    }

    public void setForceUseLegacyCamera(boolean force) {
    }

    public void setCameraType(CameraType cameraType) {
    }

    public void setAspectMode(CameraAspectMode aspectMode) {
    }

    public void setPinchToZoomAllowed(boolean allowed) {
    }

    public void setHighResFrameCaptureEnabled(boolean enabled) {
    }

    public void setMeteringAreas(RectF[] areas, boolean rotateWithDevice) {
    }

    public void changeConfiguration(Configuration configuration) {
    }

    public void create() {
    }

    public void start() {
    }

    public void stop() {
    }
}
