/*
 * An activity that scans the additional document with Microblink's BlinkID combined recognizer,
 * front side first, then back, and hands the photos to the rest of the flow. A
 * RecognizerRunnerView runs the camera, while this activity listens for its camera events and scan
 * results. Work on metadata, the torch, the help timer, manual capture and animations goes to the
 * MicroblAddDoc* helper objects, which reach back through the internal members. On an automatic
 * success it reads the result JSON, rejects passports, captures a high-resolution frame and
 * finishes; manual mode fills resultHighResImages one side at a time. Both paths turn the images
 * into bitmaps, save them, and advance the router once every needed side is saved.
 */
package com.velvefen.passbase_sdk.ui.microblink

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
import android.animation.ValueAnimator

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.microblink.MicroblinkSDK
import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.RecognizerBundle
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer
import com.microblink.entities.recognizers.blinkid.DataMatchResult
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdCombinedRecognizer
import com.microblink.geometry.Rectangle
import com.microblink.hardware.camera.CameraType
import com.microblink.hardware.orientation.Orientation
import com.microblink.image.highres.HighResImageWrapper
import com.microblink.metadata.MetadataCallbacks
import com.microblink.metadata.detection.FailedDetectionCallback
import com.microblink.metadata.detection.points.PointsDetectionCallback
import com.microblink.recognition.RecognitionSuccessType
import com.microblink.util.CameraPermissionManager
import com.microblink.view.CameraAspectMode
import com.microblink.view.CameraEventsListener
import com.microblink.view.OnActivityFlipListener
import com.microblink.view.OrientationAllowedListener
import com.microblink.view.ocrResult.OcrResultDotsView
import com.microblink.view.recognition.RecognizerRunnerView
import com.microblink.view.recognition.ScanResultListener
import com.microblink.view.viewfinder.points.PointSetView
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.API
import com.velvefen.passbase_sdk.data.APILog
import com.velvefen.passbase_sdk.data.addDocuments
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.microblink.result.extract.ResultExtractorFactoryProvider
import com.velvefen.passbase_sdk.microblink.result.extract.blinkidcustom.BlinkIdCustomResultExtractorFactory
import com.velvefen.passbase_sdk.model.Document
import com.velvefen.passbase_sdk.model.Translate
import com.velvefen.passbase_sdk.ui.dpToPx
import com.velvefen.passbase_sdk.ui.save
import com.velvefen.passbase_sdk.ui.setOnClick

import org.json.JSONObject

import java.util.Timer

/**
 * Scans the additional document (health insurance card or proof of address) that
 * AddressVerificationScreen asks for, the way Microbl scans the identity document: automatically,
 * or by hand once the help link (shown after 10 s) is tapped. Its steps live in the MicroblAddDoc*
 * classes, hence the internal members. The images go to apiData.addFrontPath/addBackPath.
 */
internal class MicroblAddDoc : AppCompatActivity(), CameraEventsListener, OnActivityFlipListener,
    ScanResultListener {

    /**
     * The side the combined scan expects next; resumeScanning resets the recognizer only on
     * FIRST_SIDE.
     */
    enum class CombinedSide {
        FIRST_SIDE, SECOND_SIDE
    }

    /**
     * Holds the current overlay; onResume replaces its contents when scanning starts over from the
     * front.
     */
    private var mCameraOverlayRoot: FrameLayout? = null
    private lateinit var mIbTorch: ImageView
    /**
     * The reticle and its pulsing halo; both are looked up again each time initCustomView builds
     * an overlay.
     */
    internal lateinit var centerAnimImg: ImageView
    internal lateinit var centerAnimImgAdd: ImageView
    private lateinit var bottomPanel: View
    internal lateinit var helpText: View
    private lateinit var scanFrameView: View
    private lateinit var hintTxt: TextView

    /**
     * Null until initRecognizerView runs; every use is null-safe, so calls made earlier do
     * nothing.
     */
    internal var mRecognizerView: RecognizerRunnerView? = null
    private var mRecognizerBundle: RecognizerBundle? = null
    private var mMrzPointsView: PointSetView? = null
    private var mOcrView: OcrResultDotsView? = null
    private lateinit var mCameraPermissionManager: CameraPermissionManager
    /**
     * Main-looper handler for the delayed resumeScanning calls.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so a new pulse can cancel the previous one instead of stacking on it.
     */
    private var scanAnimator: ValueAnimator? = null

    /**
     * This class only resets it to FIRST_SIDE (onResume, restartVerification); it chooses the flag
     * passed in resumeScanning.
     */
    internal var mCurrentCombinedSide = CombinedSide.FIRST_SIDE
    /**
     * The torch state; each newly built overlay draws its icon from it.
     */
    internal var mTorchOn = false
    /**
     * Created only while null, and cancelled on finish, when manual mode starts, and in onDestroy.
     */
    internal var timerBottomPanel: Timer? = null

    /**
     * Slot 0 holds the front and slot 1 the back; both are cleared when scanning starts over.
     */
    internal val resultHighResImages = arrayOfNulls<HighResImageWrapper>(2)
    /**
     * Chosen in onCreate from addDocuments; it sets the corner size, whether a back side is
     * needed, the hints and the ids in logs.
     */
    private lateinit var doc: Document

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No enter animation plays for this screen.
        overridePendingTransition(0, 0)
        // AddressVerificationScreen passes the document's id; an unknown id scans the first one.
        val docId = intent.getStringExtra("documentIndex")
        // An empty addDocuments makes the fallback throw.
        doc = addDocuments.firstOrNull { it.id == docId } ?: addDocuments[0]

        // The licence is set up before initRecognizerView creates any recognizer.
        MicroblinkSDK.setShowTimeLimitedLicenseWarning(false)
        MicroblinkSDK.setLicenseKey(
            "sRwAAAALcGFzc2Jhc2VzZGt3tSvZXbRHpW9btURS7TQpqUgNMNQyrmYdBWMO0q47IrCr+N7jD85wusH73IvXbbRdHEkRCATdGzIAC05SwQ7DRbo/41TK53yVL2fFktlok9wdrV9BF8N3s8R91+vsESgOUedL9MWRm2hTwkVmRJoWrWPtcPhw1L5gQJyiQ7xCdZzUTjOrkRBWVAaAHqU/B+tkVDGanv2wzMvrte1wlg1diylv0GrEv9I3Wc0Dcyqk1pJ2cOwyvTz/7aj1i4KTvi4otdtxu51Z/eY=",
            "YOUR_LICENSEE",
            this
        )
        // The layout must be in place before initRecognizerView and the permission overlay look up
        // their views.
        setContentView(R.layout.activity_microbl)
        initRecognizerView()
        mCameraPermissionManager = CameraPermissionManager(this)
        // The permission overlay, when the manager provides one, is laid over the camera inside
        // the root view.
        mCameraPermissionManager.getAskPermissionOverlay()?.let {
            findViewById<ViewGroup>(R.id.rootRecognizerView).addView(it)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out)
    }

    private fun initRecognizerView() {
        mRecognizerBundle = RecognizerBundle(BlinkIdCombinedRecognizer())
        mRecognizerView = findViewById(R.id.recognizerView)
        mRecognizerView?.apply {
            setForceUseLegacyCamera(true)
            setRecognizerBundle(mRecognizerBundle)
            setCameraType(CameraType.CAMERA_BACKFACE)
            setAspectMode(CameraAspectMode.ASPECT_FILL)
            setScanResultListener(this@MicroblAddDoc)
            setCameraEventsListener(this@MicroblAddDoc)
            setInitialOrientation(Orientation.ORIENTATION_PORTRAIT)
            setPinchToZoomAllowed(false)
            // Needed for captureHighResImage in getHighResImage.
            setHighResFrameCaptureEnabled(true)
            // Only a multi-window activity may turn; otherwise it stays portrait.
            setOrientationAllowedListener(OrientationAllowedListener {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInMultiWindowMode
            })
        }
        // Example: 30 * 1_000 = 30000 ms before the recognizer times out.
        mRecognizerBundle?.setNumMsBeforeTimeout(30 * 1_000)
        // create() comes after all the setters and before child views are added.
        mRecognizerView?.create()
        val orientation = mRecognizerView?.getHostScreenOrientation() ?: 0
        mMrzPointsView = PointSetView(this, null, orientation, 7, ContextCompat.getColor(this, R.color.mb_mrz_point_color))
        mRecognizerView?.addChildView(mMrzPointsView, false)
        mOcrView = OcrResultDotsView(this, orientation, mRecognizerView?.getInitialOrientation())
        mRecognizerView?.addChildView(mOcrView!!.view, false)
        mCameraOverlayRoot = FrameLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(createCombinedStepCameraOverlay())
        }
        mRecognizerView?.addChildView(mCameraOverlayRoot, true)

        val metadataCallbacks = MetadataCallbacks()
        // A failed detection clears both indicator views.
        metadataCallbacks.setFailedDetectionCallback(FailedDetectionCallback { clearScanIndicatorViews() })
        metadataCallbacks.setGlareCallback(MicroblAddDocNoGlare)
        // New points go to the OCR dots, and the MRZ points are cleared, so only one set shows at
        // a time.
        metadataCallbacks.setPointsDetectionCallback(PointsDetectionCallback {
            mOcrView?.addDisplayablePointsDetection(it)
            mMrzPointsView?.clearDisplayedContent()
        })
        // The helper is given this activity, so it can use the internal members once the first
        // side is recognised.
        metadataCallbacks.setFirstSideRecognitionCallback(MicroblAddDocFirstSideCallback(this))
        mRecognizerView?.setMetadataCallbacks(metadataCallbacks)
    }

    override fun onStart() {
        super.onStart()
        // The recognizer view's start, resume, pause, stop and destroy follow this activity's
        // lifecycle one to one.
        mRecognizerView?.start()
    }

    override fun onResume() {
        super.onResume()
        clearScanIndicatorViews()
        // Coming back while on the back side starts over from the front.
        if (mCurrentCombinedSide == CombinedSide.SECOND_SIDE) {
            mCurrentCombinedSide = CombinedSide.FIRST_SIDE
            // Both photos are dropped, since the front must be taken again.
            resultHighResImages[0] = null
            resultHighResImages[1] = null
            mCameraOverlayRoot?.removeAllViews()
            // A fresh overlay looks its views up again and restarts the pulse; the help timer
            // carries on if it is already running.
            mCameraOverlayRoot?.addView(createCombinedStepCameraOverlay())
        }
        // With false this does nothing; scanning restarts from onCameraPreviewStarted instead.
        reportStepStart(false)
        mRecognizerView?.resume()
    }

    override fun onPause() {
        super.onPause()
        mRecognizerView?.pause()
    }

    override fun onStop() {
        super.onStop()
        mRecognizerView?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pulse and the help timer are stopped too, so neither runs against a destroyed
        // activity.
        mRecognizerView?.destroy()
        scanAnimator?.cancel()
        scanAnimator = null
        timerBottomPanel?.cancel()
        timerBottomPanel = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Nothing to adjust before the recognizer view exists.
        val recognizerView = mRecognizerView ?: return
        recognizerView.changeConfiguration(newConfig)
        // Brings the indicator views in line with the new orientation.
        onActivityFlip()
    }

    override fun onActivityFlip() {
        val recognizerView = mRecognizerView ?: return
        // Both indicator views follow the host screen's current orientation.
        mOcrView?.setHostActivityOrientation(recognizerView.getHostScreenOrientation())
        mMrzPointsView?.setHostActivityOrientation(recognizerView.getHostScreenOrientation())
    }

    /**
     * Not called on the main thread.
     */
    override fun onCameraPreviewStarted() {
        // Scanning waits 500 ms, so the camera settles first.
        pauseScanning()
        // Hides the torch button when the camera has no torch; view changes are posted to the UI
        // thread.
        if (mRecognizerView?.isCameraTorchSupported != true) {
            runOnUiThread { mIbTorch.visibility = View.INVISIBLE }
        }
        // Focus on the central third of the frame.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Example: Rectangle(x, y, width, height) = (0.33, 0.33, 0.33, 0.33) covers about 0.33
            // to 0.66 of each axis.
            mRecognizerView?.setMeteringAreas(arrayOf<RectF>(Rectangle(0.33f, 0.33f, 0.33f, 0.33f).toRectF()), true)
        }
        mHandler.postDelayed({ resumeScanning() }, 500)
    }

    override fun onCameraPreviewStopped() {}

    override fun onError(ex: Throwable) {
        // Only the exception's class name is logged, as a warning; scanning is not restarted here.
        APILog().sendMessage(
            "microblink_add_image_error",
            APILog.APILogType.WARNING,
            JSONObject().put("screen", "add_doc").put("error", ex.javaClass.simpleName)
        )
    }

    override fun onCameraPermissionDenied() {
        // The manager asks for the permission; the answer comes back through
        // onRequestPermissionsResult.
        mCameraPermissionManager.askForCameraPermission()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the manager can react to the user's answer.
        mCameraPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onAutofocusStarted(focusAreas: Array<out Rect>?) {}
    override fun onAutofocusStopped(focusAreas: Array<out Rect>?) {}
    override fun onAutofocusFailed() {
        // Stale dots are removed when focusing fails.
        clearScanIndicatorViews()
    }

    internal fun clearScanIndicatorViews() {
        mOcrView?.clearDisplayedContent()
        mMrzPointsView?.clearDisplayedContent()
    }

    /**
     * Called off the main thread; unsuccessful scans are dropped.
     */
    override fun onScanningDone(recognitionSuccessType: RecognitionSuccessType) {
        // Both full and partial successes go ahead; only UNSUCCESSFUL is ignored.
        if (recognitionSuccessType != RecognitionSuccessType.UNSUCCESSFUL) {
            runOnUiThread { onScanDoneWithSuccess() }
        }
    }

    /**
     * Reads the document's data, then takes its photo; a passport restarts the scan instead.
     */
    private fun onScanDoneWithSuccess() {
        // Only the first recognizer's type is checked; initRecognizerView puts a single
        // BlinkIdCombinedRecognizer in the bundle.
        val recognizer = mRecognizerBundle?.getRecognizers()?.firstOrNull() ?: return
        if (recognizer !is CombinedRecognizer) return
        // The two sides do not belong to one document.
        if (recognizer.combinedResult.getDocumentDataMatch() == DataMatchResult.Failed) return
        // Scanning pauses so no second result arrives while data is read and the photo is taken.
        mRecognizerView?.pauseScanning()
        // Registers the extractor factory that the loop below uses.
        ResultExtractorFactoryProvider.set(BlinkIdCustomResultExtractorFactory())
        try {
            // Only the "total_result" entry is kept: the whole result as one JSON string.
            var microblinkJson = JSONObject()
            // Each recognizer overwrites microblinkJson, so with a single recognizer its result is
            // the one kept.
            for (res in mRecognizerBundle!!.getRecognizers()) {
                res as Recognizer<*>
                val entries = ResultExtractorFactoryProvider.get().createExtractor(res).extractData(this, res)
                entries.firstOrNull { it.key == "total_result" }?.let { microblinkJson = JSONObject(it.value) }
            }
            APILog().sendMessage(
                "microblink_auto_capture",
                APILog.APILogType.INFO,
                JSONObject().put("screen", "add_doc").put("doc", doc.id)
            )
            // Example: a passport's JSON makes this false, so no photo is taken and nothing
            // finishes.
            if (checkIsNeededDocument(microblinkJson))
                getHighResImage { finishWithResult(microblinkJson.toString()) }
        } catch (e: Exception) {
            APILog().sendMessage(
                "microblink_add_image_error",
                APILog.APILogType.INFO,
                JSONObject().put("screen", "add_doc").put("error", e.message)
            )
        }
    }

    /**
     * A passport is never the additional document: it shows the error and starts over.
     */
    private fun checkIsNeededDocument(jsonMain: JSONObject): Boolean {
        // If any of data, result, mrzData or documentType is missing, the result is an empty
        // string, which counts as accepted.
        val docTypeString = try {
            jsonMain.getJSONObject("data").getJSONObject("result").getJSONObject("mrzData").getString("documentType")
        } catch (e: Exception) {
            ""
        }
        if (docTypeString == "TYPE_PASSPORT") {
            // The helper shows the error; returning false keeps the caller from capturing and
            // finishing.
            MicroblAddDocShowError(this).invoke()
            return false
        }
        return true
    }

    /**
     * Scanning restarts 1000 ms after a step starts while the camera runs; the combined recognizer
     * keeps the front's data on the back side.
     */
    internal fun reportStepStart(isCameraPreviewStarted: Boolean) {
        // Example: restartVerification passes true, so scanning pauses now and resumes after 1000
        // ms; onResume passes false and nothing happens.
        if (isCameraPreviewStarted) {
            pauseScanning()
            mHandler.postDelayed({ resumeScanning() }, 1000)
        }
    }

    /**
     * The flag is true only on FIRST_SIDE, so the recognizer's state is reset at the front and
     * kept on the back.
     */
    private fun resumeScanning() {
        mRecognizerView?.resumeScanning(mCurrentCombinedSide == CombinedSide.FIRST_SIDE)
    }

    private fun pauseScanning() {
        mRecognizerView?.pauseScanning()
    }

    private fun createCombinedStepCameraOverlay(): View {
        // Inflated with the recognizer view for layout params but not attached; the caller adds
        // it.
        val documentOverlay = layoutInflater.inflate(R.layout.activity_microbl_custom, mRecognizerView, false) as ViewGroup
        documentOverlay.findViewById<View>(R.id.viewfinderMarginTop)?.visibility = View.GONE
        mIbTorch = documentOverlay.findViewById(R.id.passbase_microbl_flash)
        // The icon follows mTorchOn, so a rebuilt overlay still shows the torch state.
        setTorchButtonIcon(mTorchOn)
        mIbTorch.setOnClickListener(MicroblAddDocTorchClickListener(this))
        initCustomView(documentOverlay)
        return documentOverlay
    }

    internal fun setTorchButtonIcon(torchOn: Boolean) {
        // Posted to the UI thread, so callers on any thread may use it.
        runOnUiThread {
            mIbTorch.setImageResource(if (torchOn) R.drawable.aic_micribl_flash_on else R.drawable.aic_micribl_flash_off)
        }
    }

    internal fun restartVerification() {
        resultHighResImages[0] = null
        resultHighResImages[1] = null
        mCurrentCombinedSide = CombinedSide.FIRST_SIDE
        clearScanIndicatorViews()
        // Scanning resumes at once; reportStepStart then pauses it again and resumes it 1000 ms
        // later.
        resumeScanning()
        reportStepStart(true)
    }

    private fun initCustomView(documentOverlay: ViewGroup) {
        centerAnimImg = documentOverlay.findViewById(R.id.passbase_microbl_anim)
        centerAnimImgAdd = documentOverlay.findViewById(R.id.passbase_microbl_anim_add)
        documentOverlay.findViewById<View>(R.id.passbase_microbl_bg_img).alpha = 0f
        bottomPanel = documentOverlay.findViewById(R.id.passbase_microbl_scan_layout)
        helpText = documentOverlay.findViewById(R.id.passbase_microbl_help)
        hintTxt = documentOverlay.findViewById(R.id.passbase_microbl_hint)
        scanFrameView = documentOverlay.findViewById(R.id.fragment_scan_corners)
        // Example: big-corner documents get a 300 × 218 dp center image instead of the size set in
        // the layout.
        if (doc.isBigCornerMode) {
            val imgCenter: View = documentOverlay.findViewById(R.id.passbase_detect_center_image)
            imgCenter.layoutParams = imgCenter.layoutParams.apply {
                width = dpToPx(300)
                height = dpToPx(218)
            }
        }
        // The help link shows up after 10 s (MicroblAddDocBottomPanelTimerTask).
        helpText.visibility = View.GONE
        helpText.setOnClick {
            APILog().sendMessage("microblink_help", APILog.APILogType.INFO, JSONObject().put("screen", "add_doc"))
            // Manual mode: the capture panel slides in and automatic scanning stops.
            bottomPanel.translationY = 1000f
            bottomPanel.visibility = View.VISIBLE
            bottomPanel.animate().setDuration(300).translationY(0f).start()
            centerAnimImg.alpha = 0f
            // The help link slides up out of view at the same time.
            helpText.animate().setDuration(300).translationY(-1000f).start()
            scanFrameView.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate().setDuration(300).alpha(1f).start()
            }
            showHint(false)
            centerAnimImgAdd.visibility = View.GONE
            // Manual capture starts from the front, so earlier photos are dropped.
            resultHighResImages[0] = null
            resultHighResImages[1] = null
            // Automatic scanning stops, and the help timer is cancelled as well.
            mRecognizerView?.pauseScanning()
            timerBottomPanel?.cancel()
            timerBottomPanel = null
        }
        documentOverlay.findViewById<View>(R.id.passbase_microbl_scan_btn)
            .setOnClickListener(MicroblAddDocManualCaptureListener(this))
        documentOverlay.findViewById<View>(R.id.passbase_microbl_back).setOnClick { onBackPressed() }
        // Only one timer runs; overlays rebuilt by onResume keep the running one.
        if (timerBottomPanel == null) {
            timerBottomPanel = Timer()
            // First run after 10_000 ms, then every 1000 ms.
            timerBottomPanel?.schedule(MicroblAddDocBottomPanelTimerTask(this), 10_000L, 1000)
        }
        showHint(false)
        showScanAnimation()
    }

    /**
     * isBackSide true: the hint asks for the back side.
     */
    internal fun showHint(isBackSide: Boolean) {
        runOnUiThread {
            // When Translate finds no string resource for this document and side, the hint keeps
            // its current text.
            Translate.getDocTitleString(doc.id, !isBackSide)?.let { hintTxt.text = getString(it) }
        }
    }

    /**
     * A pulse around the reticle while scanning.
     */
    internal fun showScanAnimation() {
        runOnUiThread {
            centerAnimImg.apply {
                // Undoes any rotation and starts from transparent, fading in over 100 ms.
                rotationY = 0f
                alpha = 0f
                setImageResource(R.drawable.mb_reticle_default)
                animate().setDuration(100).alpha(1f).start()
            }
            centerAnimImgAdd.visibility = View.VISIBLE
            // Cancels the previous pulse so only one animator drives the halo.
            scanAnimator?.cancel()
            // Example: at 0.45 the halo is 45% of its size and 55% opaque; at 1 it is full size
            // and invisible.
            scanAnimator = ValueAnimator.ofFloat(0.45f, 1f).apply {
                duration = 1000
                repeatMode = ValueAnimator.RESTART
                // 9999 repeats of 1000 ms run for about 2.8 hours.
                repeatCount = 9999
                addUpdateListener {
                    val value = it.animatedValue as Float
                    centerAnimImgAdd.scaleX = value
                    centerAnimImgAdd.scaleY = value
                    centerAnimImgAdd.alpha = 1 - value
                }
            }
            scanAnimator?.start()
        }
    }

    /**
     * The card turns from front to back; onAnimationEnd runs when it has faded out.
     */
    internal fun showFrontBackAnimation(onAnimationEnd: () -> Unit) {
        runOnUiThread(MicroblAddDocFrontBackAnimationRunnable(this, onAnimationEnd))
    }

    /**
     * A photo taken by hand: the first is the front, the second the back.
     */
    internal fun onGetHighResImageInManualMode(highResImageWrapper: HighResImageWrapper) {
        APILog().sendMessage(
            "microblink_manual_capture",
            APILog.APILogType.INFO,
            JSONObject().put("screen", "add_doc").put("doc", doc.id)
        )
        // The photo slots are read and written on the main thread here.
        runOnUiThread {
            // Example: when a back side is needed, the first photo fills slot 0 and turns the
            // card, and the second fills slot 1 and finishes. Without a back side, the first photo
            // finishes at once.
            if (resultHighResImages[0] == null) {
                resultHighResImages[0] = highResImageWrapper
                if (doc.isNeedBackSide) {
                    showFrontBackAnimation(MicroblAddDocNoOpManualMode)
                    showHint(true)
                } else {
                    finishWithResult()
                }
            } else {
                // Once slot 1 is taken, a further photo does not replace it but still finishes.
                if (resultHighResImages[1] == null) resultHighResImages[1] = highResImageWrapper
                finishWithResult()
            }
        }
    }

    /**
     * onDone runs on the main thread once the photo is in its slot.
     */
    internal fun getHighResImage(onDone: () -> Unit) {
        // Without a recognizer view nothing is captured and onDone never runs.
        mRecognizerView?.captureHighResImage(MicroblAddDocHighResImageListener(this, onDone))
    }

    /**
     * jsonByMicrobl: the data read by the scan; a photo taken by hand has none.
     */
    private fun finishWithResult(jsonByMicrobl: String? = null) {
        scanFrameView.animate().setDuration(300).alpha(0f).start()
        timerBottomPanel?.cancel()
        timerBottomPanel = null
        // An empty slot gives a null bitmap, and goToNextView then skips saving that side.
        val frontBitmap = resultHighResImages[0]?.image?.convertToBitmap()
        val backBitmap = resultHighResImages[1]?.image?.convertToBitmap()
        // Null in manual mode, which clears data left from an earlier automatic scan.
        apiData.addMicroblinkJson = jsonByMicrobl
        goToNextView(frontBitmap, backBitmap)
    }

    /**
     * Saves the photos, then closes and opens the flow's next step once each side needed is saved.
     */
    private fun goToNextView(frontImg: Bitmap?, backImg: Bitmap?) {
        // The upload screen shows while the photos are written.
        router.showUploadScreen(this)
        // Example: a document with a back side needs two messages before the flow moves on;
        // otherwise one is enough.
        val messagesCount = if (doc.isNeedBackSide) 2 else 1
        var processCount = 0
        // Each message counts as one saved side; the counter is only touched on the main looper.
        val handler = Handler(Looper.getMainLooper()) { _: Message ->
            if (++processCount >= messagesCount) {
                finish()
                router.nextStep()
            }
            true
        }
        // Set before saving starts, so it is in place when the router moves on.
        apiData.addId = doc.id
        // Front and back are saved under separate names, and both callbacks report to the same
        // handler.
        frontImg?.save(this, API.NAME_ADD_FRONT_PHOTO, MicroblAddDocFrontPathCallback(handler))
        backImg?.save(this, API.NAME_ADD_BACK_PHOTO, MicroblAddDocBackPathCallback(handler))
    }
}
