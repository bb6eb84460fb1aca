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

import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.hardware.SuccessCallback;
import com.microblink.hardware.camera.CameraType;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.image.highres.HighResImageWrapper;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.CameraAspectMode;
import com.microblink.view.CameraEventsListener;
import com.microblink.view.OrientationAllowedListener;

/**
 * The camera view that scans documents. The stand-in drives no camera: its preview "starts" when
 * the view is resumed, and a scan, once resumed, ends as a success after a short while; the
 * recognizers then hold a placeholder document (see BlinkIdCombinedRecognizer). A high-resolution
 * frame is a plain grey picture. It has no torch.
 */
public class RecognizerRunnerView extends FrameLayout {
    private static final long SCAN_DURATION_MS = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScanResultListener scanResultListener;
    private CameraEventsListener cameraEventsListener;
    private Orientation initialOrientation = Orientation.ORIENTATION_PORTRAIT;
    private final Runnable scanDone = () -> {
        if (scanResultListener != null)
            scanResultListener.onScanningDone(RecognitionSuccessType.SUCCESSFUL);
    };

    public RecognizerRunnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanResultListener(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    public void setCameraEventsListener(CameraEventsListener cameraEventsListener) {
        this.cameraEventsListener = cameraEventsListener;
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

    public void resume() {
        handler.post(() -> {
            if (cameraEventsListener != null)
                cameraEventsListener.onCameraPreviewStarted();
        });
    }

    public void pause() {
        pauseScanning();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public void resumeScanning(boolean resetState) {
        handler.removeCallbacks(scanDone);
        handler.postDelayed(scanDone, SCAN_DURATION_MS);
    }

    public void pauseScanning() {
        handler.removeCallbacks(scanDone);
    }

    public void captureHighResImage(HighResImageListener listener) {
        handler.post(() -> listener.onHighResImageAvailable(new HighResImageWrapper()));
    }

    // Settings of the real camera and recognizer; the stand-in has neither.

    public void setRecognizerBundle(RecognizerBundle recognizerBundle) {
    }

    public void setMetadataCallbacks(MetadataCallbacks metadataCallbacks) {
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
