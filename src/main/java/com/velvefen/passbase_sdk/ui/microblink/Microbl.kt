/*
 * Runs a camera step that reads an identity document with a Microblink combined recognizer, then
 * hands the captured images and the extracted JSON to the next step of the flow. The activity
 * builds a RecognizerRunnerView and layers point, OCR-dot and custom overlay views over it. When
 * the first side is recognised, a two-sided document switches to the back side with a card-flip
 * animation, and a one-sided document finishes. A successful combined scan extracts a JSON result,
 * checks the document type and captures a high-resolution frame. A manual path, opened from the
 * help panel, captures frames on tap. Frames are kept in a two-slot array, front then back, which
 * finishWithResult turns into bitmaps that goToNextView saves before calling router.nextStep.
 */
package com.velvefen.passbase_sdk.ui.microblink

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.microblink.MicroblinkSDK
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer
import com.microblink.entities.recognizers.blinkid.DataMatchResult
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdCombinedRecognizer
import com.microblink.geometry.Rectangle
import com.microblink.hardware.camera.AutoFocusRequiredButNotSupportedException
import com.microblink.hardware.camera.CameraResolutionTooSmallException
import com.microblink.hardware.camera.CameraType
import com.microblink.hardware.orientation.Orientation
import com.microblink.image.highres.HighResImageWrapper
import com.microblink.metadata.MetadataCallbacks
import com.microblink.metadata.detection.FailedDetectionCallback
import com.microblink.metadata.detection.points.PointsDetectionCallback
import com.microblink.metadata.glare.GlareCallback
import com.microblink.recognition.FeatureNotSupportedException
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.recognition.RecognizerError
import com.microblink.hardware.SuccessCallback
import com.microblink.util.CameraPermissionManager
import com.microblink.view.CameraAspectMode
import com.microblink.view.CameraEventsListener
import com.microblink.view.OnActivityFlipListener
import com.microblink.view.OrientationAllowedListener
import com.microblink.view.ocrResult.OcrResultDotsView
import com.microblink.view.recognition.HighResImageListener
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener
import com.microblink.view.viewfinder.points.PointSetView
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.APILog
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.documents
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.microblink.result.extract.RecognitionResultEntry
import com.velvefen.passbase_sdk.microblink.result.extract.ResultExtractorFactoryProvider
import com.velvefen.passbase_sdk.microblink.result.extract.blinkidcustom.BlinkIdCustomResultExtractorFactory
import com.velvefen.passbase_sdk.model.Translate
import com.velvefen.passbase_sdk.ui.dpToPx
import com.velvefen.passbase_sdk.ui.save
import com.velvefen.passbase_sdk.ui.setOnClick

import org.json.JSONObject

import java.util.Timer
import java.util.TimerTask

/**
 * Registers itself as the camera events, activity-flip and scan-result listener of its own
 * recognizer view, so recognizer callbacks arrive directly on the overrides below. Some of them
 * run off the main thread, as their comments state.
 */
internal class Microbl : AppCompatActivity(), CameraEventsListener, OnActivityFlipListener,
    ScanResultListener {
    /********************************
     * constants
     */
    enum class CombinedSide {
        /**
         * mCurrentCombinedSide moves to SECOND_SIDE when the first side is recognised. It returns
         * to FIRST_SIDE in onResume and in restartVerification.
         */
        FIRST_SIDE, SECOND_SIDE
    }

    /********************************
     * Views
     */
    private var mCameraOverlayRoot: FrameLayout? = null
    /**
     * Rebound each time createCombinedStepCameraOverlay inflates a new overlay, so it always
     * points at the torch button of the overlay currently attached.
     */
    private lateinit var mIbTorch: ImageView
    /**
     * Reticle image in the middle of the viewfinder. The scan, card-flip and error sequences all
     * swap its drawable and animate its alpha and rotationY.
     */
    private lateinit var centerAnimImg: ImageView
    /**
     * Pulsing ring over the reticle, driven by showScanAnimation. It is hidden during the card
     * flip and when the help panel opens.
     */
    private lateinit var centerAnimImgAdd: ImageView
    private lateinit var centerBgAnimImg: ImageView
    /**
     * Panel shown when the help text is tapped. It starts 1000 px below its place and slides up.
     */
    private lateinit var bottomPanel: View
    private lateinit var helpText: View
    private lateinit var uploadLayout: View
    /**
     * Faded in when help opens and faded out in finishWithResult.
     */
    private lateinit var scanFrameView: View
    /**
     * Text is set by showHint from the document's front or back title resource.
     */
    private lateinit var hintTxt: TextView

    /********************************
     * MicroBlink
     */
    /** RecognizerRunnerView's root layout  */
    private var mRecognizerView: RecognizerRunnerView? = null

    /** mRecognizerBundle which is used to configure RecognizerRunnerView  */
    private var mRecognizerBundle: RecognizerBundle? = null
    /**
     * Cleared whenever points are detected, so the detected points appear only in the OCR dots
     * view.
     */
    private var mMrzPointsView: PointSetView? = null
    /**
     * Receives detected points from the metadata callback. It is cleared on failed detection, on
     * failed autofocus and at each step start.
     */
    private var mOcrView: OcrResultDotsView? = null
    /**
     * Created in onCreate after initRecognizerView. onCameraPermissionDenied and
     * onRequestPermissionsResult both need it initialised.
     */
    private lateinit var mCameraPermissionManager: CameraPermissionManager
    /**
     * Main-looper handler for the delayed resumeScanning posts, so those resumes run on the UI
     * thread even when posted from the camera callback.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /** Current combined side.  */
    private var mCurrentCombinedSide =
        CombinedSide.FIRST_SIDE
    /**
     * Every lifecycle override updates it. Only onCameraPreviewStarted reads it, to set metering
     * only while RESUMED.
     */
    private var mActivityState = ActivityState.DESTROYED

    /********************************
     * settings
     */
    private var mTorchOn = false
    /**
     * 10 * 1000 = 10000 ms, the delay before the help timer task first runs.
     */
    private val delayForHelpBtn =
        (10 * 1_000).toLong() // 10 sec.
    /**
     * Slot 0 holds the front frame and slot 1 the back. getHighResImage and the manual capture
     * path fill the first empty slot, and both slots are reset to null whenever the step restarts
     * or help is opened.
     */
    private val resultHighResImagesMainDocs = arrayOfNulls<HighResImageWrapper>(2)
    /**
     * Index into docList, taken from the launching intent extra and defaulting to 0. It selects
     * the expected document id and its isNeedBackSide and isBigCornerMode flags.
     */
    private var documentIndex = 0
    /**
     * Read only by index. An index outside its bounds throws wherever docList[documentIndex] is
     * evaluated.
     */
    private val docList = documents
    /**
     * Non-null only while the help timer is pending. initCustomView checks it, so rebuilding the
     * overlay does not schedule a second timer.
     */
    private var timerBottomPanel: Timer? = null
    /**
     * Kept so a new pulse can cancel the previous one and onDestroy can stop it.
     */
    private var scanAnimator: ValueAnimator? = null

    /**
     * documentIndex is read before setContentView and initRecognizerView because initCustomView,
     * reached from there, indexes docList with it. The SDK settings are applied before the
     * recognizer view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero resource ids turn off the enter transition for this activity.
        overridePendingTransition(0, 0)
        mTorchOn = false
        documentIndex = intent.getIntExtra("documentIndex", 0)

        // Disable the "Time-limited license" warning. You can display an appropriate dialog
        // informing the user about ending of license
        MicroblinkSDK.setShowTimeLimitedLicenseWarning(false)

        // There are two possible ways to feed your MicroBlink products with your licence key - as a file or embedded in a string.
        MicroblinkSDK.setLicenseKey(
            "sRwAAAALcGFzc2Jhc2VzZGt3tSvZXbRHpW9btURS7TQpqUgNMNQyrmYdBWMO0q47IrCr+N7jD85wusH73IvXbbRdHEkRCATdGzIAC05SwQ7DRbo/41TK53yVL2fFktlok9wdrV9BF8N3s8R91+vsESgOUedL9MWRm2hTwkVmRJoWrWPtcPhw1L5gQJyiQ7xCdZzUTjOrkRBWVAaAHqU/B+tkVDGanv2wzMvrte1wlg1diylv0GrEv9I3Wc0Dcyqk1pJ2cOwyvTz/7aj1i4KTvi4otdtxu51Z/eY=",
            "YOUR_LICENSEE",
            this
        )
        setContentView(R.layout.activity_microbl)
        initRecognizerView()
        val rootView = findViewById<ViewGroup>(R.id.rootRecognizerView)
        mCameraPermissionManager = CameraPermissionManager(this)
        // The permission manager supplies an overlay only when it has to ask for permission. A
        // null overlay adds nothing.
        val askPermissionOverlay = mCameraPermissionManager.getAskPermissionOverlay()
        if (askPermissionOverlay != null) {
            rootView.addView(askPermissionOverlay)
        }
    }
    /**
     * Used both for the system back key and for the overlay's back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // faster animation for custom back btn
        overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out)
    }

    /**
     * Method that sets up the recognition.
     * Here, RecognizerRunnerView is created and scanning session is configured.
     */

    private fun initRecognizerView() {

        // Bundle that wraps the image recognizers you wish to use.
        mRecognizerBundle = RecognizerBundle()
        // The bundle holds a single BlinkIdCombinedRecognizer. onScanDoneWithSuccess reads
        // recognizer 0 from this bundle, so recognizer order matters if more are added.
        mRecognizerBundle = RecognizerBundle(BlinkIdCombinedRecognizer())
        mRecognizerView = findViewById<View>(R.id.recognizerView) as RecognizerRunnerView?
        mRecognizerView?.setForceUseLegacyCamera(true)
        // Bind recognizer bundle to recognizer view
        mRecognizerView?.setRecognizerBundle(mRecognizerBundle)

        mRecognizerView?.setCameraType(CameraType.CAMERA_BACKFACE)
        mRecognizerView?.setAspectMode(CameraAspectMode.ASPECT_FILL)
        // Registering this activity routes onScanningDone and the camera events into the overrides
        // below.
        mRecognizerView?.setScanResultListener(this)
        mRecognizerView?.setCameraEventsListener(this)
        // If you are locking your application into one specific orientation,
        // set that orientation as initial orientation
        mRecognizerView?.setInitialOrientation(Orientation.ORIENTATION_PORTRAIT)
        mRecognizerView?.setPinchToZoomAllowed(false)
        // Enables the high-resolution frame capture that getHighResImage and the manual scan
        // button request.
        mRecognizerView?.setHighResFrameCaptureEnabled(true);
        // Returns true only on API 24 or later while the activity is in multi-window mode. In
        // every other case each proposed orientation is refused.
        mRecognizerView?.setOrientationAllowedListener(object : OrientationAllowedListener {
            override fun isOrientationAllowed(orientation: Orientation): Boolean {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    isInMultiWindowMode
                }else false
            }
        })
        // 30 * 1000 = 30000 ms before the recognizer times out.
        mRecognizerBundle?.setNumMsBeforeTimeout(30 * 1_000) // 30 sec
        // Create the RecognizerRunnerView
        mRecognizerView?.create()
        val context: Context = this
        // Uses the host orientation reported by the recognizer view, falling back to 0 when the
        // view is null.
        mMrzPointsView = PointSetView(
            context,
            null,
            mRecognizerView?.getHostScreenOrientation() ?: 0,
            7,
            ContextCompat.getColor(context, R.color.mb_mrz_point_color)
        )
        mRecognizerView?.addChildView(mMrzPointsView, false)
        mOcrView = OcrResultDotsView(
            context,
            mRecognizerView?.getHostScreenOrientation() ?: 0,
            mRecognizerView?.getInitialOrientation()
        )
        // The OCR dots overlay is attached through its view property, not as the object itself.
        mRecognizerView?.addChildView(mOcrView!!.view, false)
        // Extra container between the recognizer view and the inflated overlay. initStep can
        // replace the overlay with removeAllViews without touching the recognizer's other child
        // views.
        mCameraOverlayRoot = FrameLayout(context)
        mCameraOverlayRoot!!.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        mCameraOverlayRoot!!.addView(createCombinedStepCameraOverlay())
        mRecognizerView?.addChildView(mCameraOverlayRoot!!, true)
        // Callbacks are attached last, after every view they touch exists.
        setupMetadataCallbacks()
    }
    //region handling metadata callbacks
    /**
     * Method that sets up recognition metadata listeners.
     */
    private fun setupMetadataCallbacks() {
        val metadataCallbacks = MetadataCallbacks()
        // A failed detection only clears both marker overlays; nothing else changes.
        metadataCallbacks.setFailedDetectionCallback(FailedDetectionCallback { clearScanIndicatorViews() })
        // Glare reports are received but ignored.
        metadataCallbacks.setGlareCallback(GlareCallback { })
        // Detected points go to the OCR dots view, and the MRZ point view is cleared, so only one
        // marker set is shown.
        metadataCallbacks.setPointsDetectionCallback(PointsDetectionCallback { displayablePointsDetection ->
            mOcrView!!.addDisplayablePointsDetection(
                displayablePointsDetection
            )
            mMrzPointsView?.clearDisplayedContent()
        })
        // Runs when the combined recognizer reads the first side. For a two-sided document, the
        // side switches to SECOND_SIDE before the step is reported, so the delayed resume uses the
        // second-side flag. The flip then plays, the front frame is captured and the back hint is
        // shown. For a one-sided document the activity finishes with no JSON.
        metadataCallbacks.setFirstSideRecognitionCallback {
            // case ID card
            if (docList[documentIndex].isNeedBackSide) {
                mCurrentCombinedSide = CombinedSide.SECOND_SIDE
                clearScanIndicatorViews()
                // report step start
                reportStepStart(true)
                showFrontBackAnimation { showScanAnimation() }
                // Fills slot 0 with the front frame. The back frame later lands in slot 1 through
                // onScanDoneWithSuccess.
                getHighResImage {} // get front side
                showHint(true)
            } else { // case Passport
                // finishWithResult touches views, so it is posted to the UI thread. No JSON is
                // passed, so apiData.mainMicroblinkJson becomes null.
                runOnUiThread { finishWithResult() }
            }
        }
        mRecognizerView?.setMetadataCallbacks(metadataCallbacks)
    }
    //endregion

    //region activity lifecycle events
    override fun onStart() {
        super.onStart()
        mActivityState = ActivityState.STARTED
        // call mRecognizerView.create() and mRecognizerView.start() only if you
        // use RecognizerView that you don't explicitly destroy in onStop
        mRecognizerView?.start()
    }

    /**
     * Each resume returns the scan to the front side. If the back side was pending, both captured
     * frames are dropped and the overlay is rebuilt through initStep(false). Otherwise only the
     * first-side step is reported. The false argument means nothing is paused or delayed here.
     */
    override fun onResume() {
        super.onResume()
        mActivityState = ActivityState.RESUMED
        clearScanIndicatorViews()

        // report step start
        if (mCurrentCombinedSide === CombinedSide.SECOND_SIDE) {
            // flip DocumentSide back to FIRST_SIDE
            mCurrentCombinedSide = CombinedSide.FIRST_SIDE
            resultHighResImagesMainDocs[0] = null
            resultHighResImagesMainDocs[1] = null
            // initStep rebuilds the overlay, which rebinds the view fields and restarts the pulse
            // animation.
            initStep(false)
        }else{
            // report step start
            reportStepStart(false)
        }
        // call mRecognizerView.resume() if you called mRecognizerView.pause() in
        // onPause() method
        mRecognizerView?.resume()
    }

    override fun onPause() {
        super.onPause()
        mActivityState = ActivityState.STARTED

        // call mRecognizerView.pause() if you need to stop camera preview because
        // your application is going in background. This method is asynchronous.
        mRecognizerView?.pause()
    }

    override fun onStop() {
        super.onStop()
        mActivityState = ActivityState.CREATED

        // call mRecognizerView.destroy() and mRecognizerView.stop() only if you
        // called mRecognizerView.create() and mRecognizerView.start() in onStart method
        mRecognizerView?.stop()
    }

    /**
     * The help timer and the pulse animator are cancelled and cleared after the recognizer view is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mActivityState = ActivityState.DESTROYED
        // call mRecognizerView.destroy() if you called mRecognizerView.create()
        // method in onCreate
        mRecognizerView?.destroy()
        timerBottomPanel?.cancel()
        timerBottomPanel = null
        scanAnimator?.cancel()
        scanAnimator = null
    }
    //endregion

    //region handling orientation changes
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Nothing is forwarded while the recognizer view is null.
        val recognizerView = mRecognizerView ?: return
        recognizerView.changeConfiguration(newConfig)
        // Both marker views get the new host orientation, so their points are drawn for the
        // current screen rotation.
        mOcrView?.setHostActivityOrientation(recognizerView.getHostScreenOrientation())
        mMrzPointsView?.setHostActivityOrientation(recognizerView.getHostScreenOrientation())
    }
    //endregion

    //region camera events
    /**
     * Implementation of CameraEventsListener interface.
     * This method is called when camera preview starts. This method is not called on main thread.
     *
     * For more information about CameraEventsListener, look into documentation.
     */
    override fun onCameraPreviewStarted() {
        // report step start

        // pause scanning until timeout of 500 ms
        pauseScanning()
        // On a device without torch support, the torch button becomes invisible for this overlay.
        if (!mRecognizerView!!.isCameraTorchSupported) {
            // torch is not supported, hide torch button
            mIbTorch.setVisibility(View.INVISIBLE)
        }

        // set focus on the center of the viewfinder
        if (mActivityState == ActivityState.RESUMED) {
            // Rectangle(0.33, 0.33, 0.33, 0.33) is x, y, width and height in relative units.
            // Metering therefore covers the middle third of the frame on each axis, and it is set
            // only while RESUMED.
            mRecognizerView?.setMeteringAreas(
                arrayOf<RectF>(Rectangle(0.33f, 0.33f, 0.33f, 0.33f).toRectF()),
                true
            )
        }

        // resume scanning after 500 ms. This is useful to avoid immediate scanning when scan result
// is still being displayed to the user
        mHandler.postDelayed(Runnable { resumeScanning() }, 500)
    }

    /**
     * Implementation of CameraEventsListener interface.
     * This method will be called when camera preview stops.
     */
    override fun onCameraPreviewStopped() {}

    /**
     * Implementation of CameraEventsListener interface.
     * This method will be called on main thread when some error occurs while trying to open camera
     *
     * @param ex
     * thrown exception
     */
    override fun onError(ex: Throwable) {
        // The exception class is checked in order and mapped to a message. Any other Throwable
        // falls to the last branch. The message is only logged to the server; the activity stays
        // open and shows nothing.
        var message: String? = null
        if (ex is CameraResolutionTooSmallException) {
            message = "Camera resolution too low"
        } else if (ex is RecognizerError) {
            message = "There was an error starting a native recognizer"
        } else if (ex is UnsatisfiedLinkError) {
            message = "Native library not loaded"
        } else if (ex is AutoFocusRequiredButNotSupportedException) {
            message = "Autofocus required, but not supported"
        } else if (ex is FeatureNotSupportedException) {
            message = ""
        } else if (ex is SecurityException) {
            message = "Camera permission not given"
        } else {
            message = "Camera not ready"
        }
        // send event to server
        APILog().sendMessage(
            "microblink_front_image_error",
            APILog.APILogType.WARNING,
            JSONObject().put("screen","main_doc").put("error", message)
        )
    }

    /**
     * Implementation of CameraEventsListener interface.
     * This method will be called on the main thread when user denies camera permission.
     * Asks for the camera permission again.
     */
    override fun onCameraPermissionDenied() {
        // Asks again straight away, so each denial leads to a new request.
        mCameraPermissionManager.askForCameraPermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarded so the permission manager sees the result of its own request.
        mCameraPermissionManager
            .onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onAutofocusStarted(focusAreas: Array<out Rect>?) {}
    override fun onAutofocusStopped(focusAreas: Array<out Rect>?) {}
    /**
     * A failed autofocus clears the markers, the same as a failed detection.
     */
    override fun onAutofocusFailed() {
        clearScanIndicatorViews()
    }

    /**
     * Clears both marker overlays. It is called at step starts and restarts, on failed detection,
     * on failed autofocus and on resume.
     */
    private fun clearScanIndicatorViews() {
        mOcrView?.clearDisplayedContent()
        mMrzPointsView?.clearDisplayedContent()
    }

    /**
     * Same orientation update as onConfigurationChanged, run when the SDK reports that the
     * activity flipped.
     */
    override fun onActivityFlip() {
        val recognizerView = mRecognizerView
        if (recognizerView != null) {
            mOcrView?.setHostActivityOrientation(recognizerView.getHostScreenOrientation())
            mMrzPointsView?.setHostActivityOrientation(recognizerView.getHostScreenOrientation())
        }
    }

    /**
     * Implementation of ScanResultListener interface.
     * This method is called on recognition finish. This method is called on non-main thread.
     *
     * For more information about ScanResultListener, look into documentation.
     *
     *
     * @param recognitionSuccessType
     * type of result that was produced
     */
    override fun onScanningDone(recognitionSuccessType: RecognitionSuccessType) {
        // Runs off the main thread, so every result other than UNSUCCESSFUL is handed to the UI
        // thread before any view or bundle work.
        if (recognitionSuccessType != RecognitionSuccessType.UNSUCCESSFUL) {
            runOnUiThread { onScanDoneWithSuccess() }
        }
    }

    /**
     * Automatic scanning success handler - extracts scanned data and captures the image
     */
    private fun onScanDoneWithSuccess() {
        // A missing or empty bundle gives 0, and nothing happens.
        val recognizerLength = mRecognizerBundle?.getRecognizers()?.size ?: 0
        if (recognizerLength == 0) {
            return
        }
        // After scanning is done, extract wanted data from the scanning session
        val recognizer = mRecognizerBundle!!.getRecognizers()[0]
        // Only a CombinedRecognizer is handled; any other recognizer type ends the method without
        // action.
        if (recognizer is CombinedRecognizer) {
            val combinedResult = (recognizer as CombinedRecognizer).combinedResult

            // Ignore the result when data of both document sides doesn't match
            if (combinedResult.getDocumentDataMatch() == DataMatchResult.Failed) {
                // When the front and back data do not match, the result is dropped before anything
                // is saved or logged.
                return
            }
            // Scanning succeeded, pass the whole recognizer bundle as activity result
            val returnIntent = Intent()
            setResult(Activity.RESULT_OK, returnIntent)
            mRecognizerBundle!!.saveToIntent(returnIntent)

            // Scanning is paused before extraction. If extraction throws it stays paused; if the
            // document check fails, restartVerification resumes it.
            mRecognizerView?.pauseScanning()

            // Installs the custom extractor factory globally before
            // ResultExtractorFactoryProvider.get() is called below.
            ResultExtractorFactoryProvider.set(BlinkIdCustomResultExtractorFactory())

            // Extract data points of every recognizer
            val resultList = mRecognizerBundle?.getRecognizers()
            var microblinkJson = JSONObject()
            try {
                if (resultList != null) {
                    for (res in resultList) {
                        res as Recognizer<*>
                        // Each recognizer's extractor returns entries. Only an entry keyed
                        // total_result is kept, its value parsed as a JSON object, and if several
                        // recognizers supply it the last one wins. A value that is not valid JSON
                        // throws into the catch below.
                        val dataPoints = ResultExtractorFactoryProvider.get()
                            .createExtractor(res)
                            .extractData(this, res) as List<RecognitionResultEntry>
                        /// The key in map represents a name or identifier of data point in JSON object
                        /// returned bu third party module.
                        for (entry in dataPoints) {
                            var key = entry.key
                            val value = entry.value
                            /// The value represents extracted stringified JSON object returned by third party
                            /// moldule.
                            when (key) {
                                "total_result" -> microblinkJson = JSONObject(value)
                            }
                        }
                    }
                }
                // send event to server microblink global scope
                APILog().sendMessage(
                    "microblink_auto_capture",
                    APILog.APILogType.INFO,
                    JSONObject().put("screen", "main_doc").put("doc", docList[documentIndex].id)
                )
                APILog().sendMessage("auto photo", APILog.APILogType.INFO)

                // When the scanned type fits the expected document, the next free slot is filled
                // before finishing with the JSON. For a two-sided document slot 0 already holds
                // the front, so this frame becomes the back. When the check fails, it has already
                // shown the error and scheduled a restart.
                if (checkIsNeededDocument(microblinkJson))
                    getHighResImage { finishWithResult(microblinkJson.toString()) }
            } catch (e: Exception) {
                // send event to server microblink global scope
                APILog().sendMessage(
                    "microblink_front_image_error",
                    APILog.APILogType.INFO,
                    JSONObject().put("screen", "main_doc")
                        .put("error", e.message)
                )
            }
        } // end if(rec instanceof ...)
    }

    /**
     * Recreates the camera overlay and reports step start.
     */
    private fun initStep(isCameraPreviewStarted: Boolean) {
        // Clearing first, then replacing the overlay, then reporting the step means the fresh
        // overlay and its view fields exist before any delayed resume runs.
        clearScanIndicatorViews()

        // recreate overlay
        mCameraOverlayRoot!!.removeAllViews()
        mCameraOverlayRoot!!.addView(createCombinedStepCameraOverlay())

        // report step start
        reportStepStart(isCameraPreviewStarted)
    }

    /** Report that combined step starts.  */
    private fun reportStepStart(isCameraPreviewStarted: Boolean) {
        // Dispatches on mCurrentCombinedSide. Both handlers pause scanning and schedule a 1000 ms
        // delayed resume when isCameraPreviewStarted is true, and do nothing otherwise.
        when (mCurrentCombinedSide) {
            CombinedSide.FIRST_SIDE -> onStartCombinedFirstSide(isCameraPreviewStarted)
            CombinedSide.SECOND_SIDE -> onStartCombinedSecondSide(isCameraPreviewStarted)
        }
    }

    private fun resumeScanning() {
        // A null recognizer view makes this a no-op, including for delayed posts that run after
        // destroy.
        val recognizerView = mRecognizerView ?: return
        // The flag passed to resumeScanning depends on the side: true while on the first side,
        // false once the first side has been read.
        if (mCurrentCombinedSide === CombinedSide.SECOND_SIDE) {
            recognizerView.resumeScanning(false)
        } else {
            // Frame for the first recognizer could not been processed with current settings.
            // Lock camera refocus until the next recognizer will be ready for scanning
            recognizerView.resumeScanning(true)
        }
    }

    private fun pauseScanning() {
        mRecognizerView?.pauseScanning()
    }

    /**
     * Create overlay for camera that will act as viewfinder and will contain the controls.
     *
     * @return camera overlay for camera for given side
     */
    private fun createCombinedStepCameraOverlay(): View {
        // Inflated with mRecognizerView as the parent for layout params but not attached. The
        // caller adds the result to mCameraOverlayRoot.
        val documentOverlay = layoutInflater.inflate(
            R.layout.activity_microbl_custom,
            mRecognizerView,
            false
        )
        val marginTopView = documentOverlay.findViewById<View>(R.id.viewfinderMarginTop)
        // The top margin view is hidden when present; the safe call tolerates a layout without it.
        marginTopView?.setVisibility(View.GONE)
        mIbTorch = documentOverlay.findViewById<ImageView>(R.id.passbase_microbl_flash)
        // The icon follows the stored mTorchOn, so a rebuilt overlay shows the current torch
        // state.
        setTorchButtonIcon(mTorchOn)
        mIbTorch.setOnClickListener {
            // Requests the opposite of the stored state. mTorchOn flips only when the callback
            // reports success, so a failed toggle leaves both the flag and the icon unchanged.
            mRecognizerView?.setTorchState(!mTorchOn,
                object : SuccessCallback {
                    override fun onOperationDone(b: Boolean) {
                        if (b) {
                            // send event to server
                            APILog().sendMessage(
                                "microblink_torch",
                                APILog.APILogType.INFO,
                                JSONObject().put("screen", "main_doc")
                            )
                            mTorchOn = !mTorchOn
                            // The callback may arrive on any thread, so the icon update is posted
                            // to the UI thread.
                            runOnUiThread { setTorchButtonIcon(mTorchOn) }
                        }
                    }
                })
        }
        // Binds the remaining view fields from this overlay, so they refer to the overlay
        // currently shown.
        initCustomView(documentOverlay as ViewGroup)
        return documentOverlay
    }

    /**
     * Changes torch button icon according to the current state of torch.
     */
    private fun setTorchButtonIcon(torchOn: Boolean) {
        // Posted to the UI thread so it can be called from any thread.
        runOnUiThread {
            if (torchOn) {
                mIbTorch.setImageResource(R.drawable.aic_micribl_flash_on)
            } else {
                mIbTorch.setImageResource(R.drawable.aic_micribl_flash_off)
            }
        }
    }

    /**
     * With a running preview, scanning pauses and resumes after 1000 ms on the main handler. With
     * false, nothing is scheduled.
     */
    private fun onStartCombinedFirstSide(isCameraPreviewStarted: Boolean) {
        if (isCameraPreviewStarted) {
            pauseScanning()
        }
        if (isCameraPreviewStarted) {
            mHandler.postDelayed({ resumeScanning() }, 1000) // wait a second
        }
    }

    /**
     * Same pause and 1000 ms delayed resume as the first side. resumeScanning picks the
     * second-side flag because mCurrentCombinedSide is already SECOND_SIDE when this runs from the
     * first-side callback.
     */
    private fun onStartCombinedSecondSide(isCameraPreviewStarted: Boolean) {
        if (isCameraPreviewStarted) {
            pauseScanning()
        }
        if (isCameraPreviewStarted) {
            mHandler.postDelayed({ resumeScanning() }, 1000) // wait a second
        }
    }


    /**
     * Activity lifecycle state.
     */
    private enum class ActivityState {
        /**
         * Follows the Android lifecycle order; the lifecycle overrides move between these values.
         */
        DESTROYED, CREATED, STARTED, RESUMED
    }

    // =================================================================================
    // FOR UI ANIMATION/COLLISION
    // =================================================================================
    private fun restartVerification() {
        // Used after a wrong document. It drops both frames, returns to the first side and resumes
        // scanning at once. reportStepStart(true) then pauses again and schedules another resume
        // 1000 ms later.
        resultHighResImagesMainDocs[0] = null
        resultHighResImagesMainDocs[1] = null
        mCurrentCombinedSide = CombinedSide.FIRST_SIDE
        clearScanIndicatorViews()
        resumeScanning()
        reportStepStart(true)
    }

    /**
     * Binds the view fields from a freshly inflated overlay and wires the help, manual capture and
     * back buttons. It then schedules the help timer once and starts the scan pulse.
     */
    private fun initCustomView(documentOverlay: ViewGroup) {
        // => INIT VIEWS(for photo)
        centerAnimImg = documentOverlay.findViewById(R.id.passbase_microbl_anim)
        centerAnimImgAdd = documentOverlay.findViewById(R.id.passbase_microbl_anim_add)
        // The background image starts fully transparent.
        centerBgAnimImg = documentOverlay.findViewById<ImageView>(R.id.passbase_microbl_bg_img).apply {
            alpha = 0f
        }
        bottomPanel = documentOverlay.findViewById(R.id.passbase_microbl_scan_layout)
        helpText = documentOverlay.findViewById(R.id.passbase_microbl_help)
        hintTxt = documentOverlay.findViewById(R.id.passbase_microbl_hint)
        scanFrameView = documentOverlay.findViewById(R.id.fragment_scan_corners)
        // For a document in big-corner mode, the center image is resized to 300 by 218 dp,
        // converted to pixels with dpToPx.
        if (docList[documentIndex].isBigCornerMode) {
            val imgCenter: View = documentOverlay.findViewById(R.id.passbase_detect_center_image)
            val params = imgCenter.layoutParams
            params.width = dpToPx(300)
            params.height = dpToPx(218)
            imgCenter.layoutParams = params
        }

        // Opening help switches to manual capture. The panel slides up from 1000 px below over 300
        // ms, the help text slides 1000 px upward and the scan frame fades in. Automatic scanning
        // pauses, and any frames already captured are dropped, so manual captures start at the
        // front slot. The pending help timer is cancelled.
        helpText.setOnClick {
            // send event to server
            APILog().sendMessage(
                "microblink_help",
                APILog.APILogType.INFO,
                JSONObject().put("screen", "main_doc")
            )
            // prepare
            bottomPanel.translationY = 1000f
            bottomPanel.visibility = View.VISIBLE
            bottomPanel.animate().setDuration(300).translationY(0f).start()
            centerAnimImg.alpha = 0f
            helpText.animate().setDuration(300).translationY(-1000f).start()
            scanFrameView.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate().setDuration(300).alpha(1f).start()
            }
            showHint(false)
            centerAnimImgAdd.visibility = View.GONE
            resultHighResImagesMainDocs[0] = null
            resultHighResImagesMainDocs[1] = null
            mRecognizerView?.pauseScanning()
            timerBottomPanel?.cancel()
            timerBottomPanel = null
        }
        // FOR MANUAL CAPTURING
        val centerImage: View = documentOverlay.findViewById(R.id.passbase_microbl_scan_btn)
        // Each tap requests one high-resolution frame and passes it to
        // onGetHighResImageInManualMode, which posts its slot and view work to the UI thread.
        centerImage.setOnClick { // scanning paused
            // take manual photo and set HighResImageWrapper to array of results
            mRecognizerView?.captureHighResImage(object : HighResImageListener {
                override fun onHighResImageAvailable(highResImageWrapper: HighResImageWrapper) {
                    onGetHighResImageInManualMode(highResImageWrapper)
                }
            })
        }

        // "Close" button action
        val backButton =
            documentOverlay.findViewById<ImageView>(R.id.passbase_microbl_back)
        backButton.setOnClick { onBackPressed() }
        // Guarded so a rebuilt overlay does not start a second timer while one is pending.
        if (timerBottomPanel == null) {
            timerBottomPanel = Timer()
            // The task first runs after delayForHelpBtn. It posts a HelpTimerRunnable to the UI
            // thread, then cancels and clears the timer, so it fires once despite the 1000 ms
            // period.
            timerBottomPanel?.schedule(object : TimerTask() {
                override fun run() {
                    this@Microbl.runOnUiThread(HelpTimerRunnable(this))
                    timerBottomPanel?.cancel()
                    timerBottomPanel = null
                }
            }, delayForHelpBtn, 1000)
        }
        // reset scan result
        showHint(false)
        // Starts the reticle fade-in and a new pulse, cancelling any pulse left from a previous
        // overlay.
        showScanAnimation()
    }

    /**
     * isBackSide true => "show back side hint"
     */
    private fun showHint(isBackSide: Boolean) {
        // The flag is inverted because Translate.getDocTitleString takes a front-side flag. A null
        // resource leaves the hint text unchanged. The work is posted to the UI thread because the
        // first-side recognition callback also calls this method.
        runOnUiThread {
            val isFrontSide = !isBackSide
            Translate.getDocTitleString(docList[documentIndex].id, isFrontSide)
                ?.let { titleTextRes ->
                    hintTxt.text = getString(titleTextRes)
                }
        }
    }

    private fun showScanAnimation() {
        // Resets the rotationY that the card flip leaves at 180 and fades the default reticle in
        // over 100 ms.
        runOnUiThread {
            centerAnimImg.apply {
                rotationY = 0f
                alpha = 0f
                setImageResource(R.drawable.mb_reticle_default)
                animate().setDuration(100).alpha(1f).start()
            }
        }
        centerAnimImgAdd.visibility = View.VISIBLE
        // Cancelling the stored animator keeps a single pulse running.
        scanAnimator?.cancel()
        // Scale runs from 0.45 to 1 while alpha is 1 minus the scale, so the ring grows from 0.55
        // opacity to invisible. For example, at scale 0.725 the alpha is 0.275.
        val animator = ValueAnimator.ofFloat(0.45f, 1f)
        scanAnimator = animator
        animator.duration = 1000
        animator.repeatMode = ValueAnimator.RESTART
        // 9999 restarts of 1000 ms each last about 10000 s unless cancelled.
        animator.repeatCount = 9999
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            centerAnimImgAdd.scaleX = value
            centerAnimImgAdd.scaleY = value
            centerAnimImgAdd.alpha = 1 - value
        }
        animator.start()
    }

    /**
     * Plays the card flip on the reticle image, timed from its start. The front drawable fades in
     * over 500 ms and is forced to full alpha at 500 ms, while rotating from 0 to 180 degrees over
     * 1000 ms. From 1500 ms it fades out over 1000 ms. At 2500 ms FrontCardAnimatorListener
     * switches to the back drawable and continues, and onAnimationEnd runs at the end of that
     * chain.
     */
    private fun showFrontBackAnimation(onAnimationEnd: () -> Unit) {
        runOnUiThread(object : Runnable {
            override fun run() {
                centerAnimImgAdd.visibility = View.GONE
                centerAnimImg.apply {
                    alpha = 0f
                    setImageResource(R.drawable.aic_mb_card_front)
                }
                // make front side visible after 0.5 sec
                Handler(mainLooper).postDelayed(FrontCardVisibleRunnable(centerAnimImg), 500)
                // rotate card
                val rotate =
                    ObjectAnimator.ofFloat(centerAnimImg, "rotationY", 0f, 180f).setDuration(1000)
                rotate.startDelay = 0
                rotate.interpolator = AccelerateDecelerateInterpolator()
                rotate.start()
                // show front
                val showBack =
                    ObjectAnimator.ofFloat(centerAnimImg, "alpha", 0f, 1f).setDuration(500)
                showBack.startDelay = 0
                showBack.interpolator = AccelerateDecelerateInterpolator()
                showBack.start()
                // wait 1.5
                val hideFront =
                    ObjectAnimator.ofFloat(centerAnimImg, "alpha", 1f, 0f).setDuration(1000)
                hideFront.startDelay = 1500
                hideFront.interpolator = AccelerateDecelerateInterpolator()
                // The chained listener carries onAnimationEnd, so the caller's callback runs only
                // after the back-card sequence.
                hideFront.addListener(FrontCardAnimatorListener(centerAnimImg, onAnimationEnd))
                hideFront.start()
            }
        })
    }

    /**
     * when new high res image available
     */
    private fun onGetHighResImageInManualMode(highResImageWrapper: HighResImageWrapper) {
        // send event to server microblink global scope
        APILog().sendMessage(
            "microblink_manual_capture",
            APILog.APILogType.INFO,
            JSONObject().put("screen", "main_doc").put("doc", docList[documentIndex].id)
        )
        APILog().sendMessage("manual photo", APILog.APILogType.INFO)
        // The first frame goes to slot 0. A two-sided document then plays the flip, shows the back
        // hint and waits for another tap; a one-sided document finishes. A second frame goes to
        // slot 1 and finishes. When both slots are already full, the new frame is not stored and
        // finishWithResult runs.
        runOnUiThread {
            if (resultHighResImagesMainDocs[0] == null) {
                resultHighResImagesMainDocs[0] = highResImageWrapper // Front
                if (docList[documentIndex].isNeedBackSide) {
                    showFrontBackAnimation {}
                    showHint(true)
                } else {
                    finishWithResult()
                }
            } else if (resultHighResImagesMainDocs[1] == null) {
                resultHighResImagesMainDocs[1] = highResImageWrapper // Back
                finishWithResult()
            } else {
                finishWithResult()
            }
        }
    }

    /**
     * @param onDone - callback after successfully captured image
     */
    private fun getHighResImage(onDone: () -> Unit) {
        // On the UI thread, fills the first empty slot, front then back, and then calls onDone.
        // When both slots are full the frame is not stored, but onDone still runs.
        mRecognizerView?.captureHighResImage(object : HighResImageListener {
            override fun onHighResImageAvailable(highResImageWrapper: HighResImageWrapper) {
                // Image is available
                runOnUiThread {
                    if (resultHighResImagesMainDocs[0] == null) {
                        resultHighResImagesMainDocs[0] = highResImageWrapper // Front
                    } else if (resultHighResImagesMainDocs[1] == null) {
                        resultHighResImagesMainDocs[1] = highResImageWrapper // Back
                    }
                    onDone()
                }
            }
        })
    }

    /**
     * Reads data.result.mrzData.documentType from the extracted JSON; any missing key makes the
     * lookup fail, and the check passes. A TYPE_PASSPORT read while the expected id is not
     * PASSPORT fails. For example, with DRIVERS_LICENSE expected and a passport shown, it logs a
     * warning, shows the error reticle for 1500 ms and then restarts verification. Every other
     * combination returns true.
     */
    private fun checkIsNeededDocument(jsonMain: JSONObject): Boolean {
        val docID = docList[documentIndex].id
        val docTypeString = try {
            jsonMain
                .getJSONObject("data")
                .getJSONObject("result")
                .getJSONObject("mrzData")
                .getString("documentType")
        } catch (e: Exception) {
            ""
        }
        // The error reticle fades in over 300 ms. After 1500 ms on the main looper, the default
        // reticle fades back in and restartVerification runs.
        val showError = {
            APILog().sendMessage(
                "user tried to scan PASSPORT instead of DRIVERS_LICENSE",
                APILog.APILogType.WARNING
            )
            centerAnimImg.apply {
                alpha = 0f
                setImageResource(R.drawable.mb_reticle_error)
                animate().alpha(1f).setDuration(300).start()
            }
            Handler(mainLooper).postDelayed({
                centerAnimImg.apply {
                    alpha = 0f
                    setImageResource(R.drawable.mb_reticle_default)
                    animate().alpha(1f).setDuration(300).start()
                }
                restartVerification()
            }, 1500)
        }
        return if (docTypeString == "TYPE_PASSPORT" && docID == "DRIVERS_LICENSE") {
            showError()
            false
        } else if (docTypeString == "TYPE_PASSPORT" && docID != "PASSPORT") {
            showError()
            false
        } else true
    }

    /**
     * Closes the step. It fades out the scan frame, stops the help timer and converts each filled
     * slot to a bitmap, with null for an empty slot. It then stores the JSON, which is null on the
     * one-sided first-side path and on the manual path, and hands off to goToNextView.
     */
    private fun finishWithResult(jsonByMicrobl: String? = null) {
        scanFrameView.animate().setDuration(300).alpha(0f).start()
        timerBottomPanel?.cancel()
        timerBottomPanel = null

        val frontBitmap = resultHighResImagesMainDocs.getOrNull(0)?.image?.convertToBitmap()
        val backBitmap = resultHighResImagesMainDocs.getOrNull(1)?.image?.convertToBitmap()

        // Pass results to the global api data
        apiData.mainMicroblinkJson = jsonByMicrobl
        goToNextView(frontBitmap, backBitmap)
    }

    /**
     * Saves images and opens the next step when done.
     *
     * @param frontImg
     * @param backImg
     */
    private fun goToNextView(frontImg: Bitmap?, backImg: Bitmap?) = showUploadAnimation().run {

        // Counts the save callbacks needed before leaving: 2 for a two-sided document, 1
        // otherwise. Each completed save posts a message, and the message that reaches the count
        // finishes the activity and calls router.nextStep. For example, an ID card needs both the
        // front and back saves, so only the second message moves on.
        val messagesCount = if (docList[documentIndex].isNeedBackSide) 2 else 1
        var processCount = 0

        // The handler is built on the current thread's looper. Every caller here runs on the UI
        // thread, so finish and nextStep run there.
        val handler = Handler { message: Message ->
            if (++processCount >= messagesCount) {
                finish()
                router.nextStep()
            }
            true
        }

        // Stores the document id. As each save completes, it records the saved file path in
        // apiData before signalling the handler. A null bitmap skips its save.
        apiData.run {
            // Prepare Data
            mainId = docList[documentIndex].id
            //Async
            frontImg?.save(this@Microbl, "photo_main_front.png") { path, _, _ ->
                mainFrontPath = path
                handler.sendEmptyMessage(0)
            }
            //Async
            backImg?.save(this@Microbl, "photo_main_back.png") { path, _, _ ->
                mainBackPath = path
                handler.sendEmptyMessage(0)
            }
        }


    }

    /**
     * Called first in goToNextView, whose body runs as run on the Unit this returns, so the upload
     * screen is shown before the saves begin.
     */
    private fun showUploadAnimation() {
        router.showUploadScreen(this)
    }

    /**
     * Posted to the UI thread when the help timer fires. It only cancels the timer task it was
     * given.
     */
    private class HelpTimerRunnable(private val timerTask: TimerTask) : Runnable {
        override fun run() {
            timerTask.cancel()
        }
    }

    /**
     * Forces full opacity. The flip posts it with delays so each card side is fully visible at set
     * points.
     */
    private class FrontCardVisibleRunnable(private val view: View) : Runnable {
        override fun run() {
            view.alpha = 1f
        }
    }

    private class FrontCardAnimatorListener(private val view: ImageView, private val onAnimationEnd: () -> Unit) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        /**
         * Runs when the front fade-out ends and swaps in the back drawable. It fades the back in
         * from 1000 ms to 2000 ms, with full alpha forced at 1000 ms, then fades it out from 2500
         * ms to 3000 ms. After that, BackCardAnimatorListener calls onAnimationEnd. Measured from
         * the flip start, the chain ends at 5500 ms.
         */
        override fun onAnimationEnd(animation: Animator) {
            view.setImageResource(R.drawable.aic_mb_card_back)
            Handler().postDelayed(FrontCardVisibleRunnable(view), 1000)
            val showBack2 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(1000)
            showBack2.startDelay = 1000
            showBack2.interpolator = AccelerateDecelerateInterpolator()
            showBack2.start()
            // wait 2.5 sec
            val hideBack = ObjectAnimator
                .ofFloat(view, "alpha", 1f, 0f)
                .setDuration(500)
            hideBack.startDelay = 2500
            hideBack.interpolator = AccelerateDecelerateInterpolator()
            hideBack.addListener(BackCardAnimatorListener(onAnimationEnd))
            hideBack.start()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private class BackCardAnimatorListener(private val onAnimationEnd: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        /**
         * Forwards the end of the back fade-out to the caller's callback.
         */
        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
}
