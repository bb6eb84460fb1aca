/*
 * Runs the camera liveness-capture step. A tap, or the start flag in the intent, checks camera
 * permission, network and ZoOm SDK status, then creates an enrollment processor. The session
 * result returns through onActivityResult; on success with face metrics, the audit-trail images
 * are joined into one string and passed with the session id to the presenter. flagForUploadLayout
 * is shared by the start path, the 400 callback, the result handler and a 3-second delayed check
 * that decides whether the upload screen appears. The companion's finish and tryAgainClick hooks
 * let other code close or retry this screen.
 */
package com.velvefen.passbase_sdk.ui.liveness_check

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facetec.zoom.sdk.ZoomSDK
import com.facetec.zoom.sdk.ZoomSDKStatus
import com.facetec.zoom.sdk.ZoomSessionActivity
import com.facetec.zoom.sdk.ZoomSessionStatus
import com.velvefen.passbase_sdk.PassbaseSDK
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.APILog
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.model.Connection
import com.velvefen.passbase_sdk.model.Vibration
import com.velvefen.passbase_sdk.ui.ActionButton
import com.velvefen.passbase_sdk.ui.Customizer
import com.velvefen.passbase_sdk.ui.delay
import com.velvefen.passbase_sdk.ui.openPassbaseLink
import com.velvefen.passbase_sdk.ui.setNewProgress
import com.velvefen.passbase_sdk.ui.setOnClick
import com.velvefen.passbase_sdk.zoom.PreInitZoom
import com.velvefen.passbase_sdk.zoom_processors.EnrollmentProcessor
import com.velvefen.passbase_sdk.zoom_processors.Processor

class LivenessScreen: AppCompatActivity(), LivenessView {

    companion object {
        /**
         * TAG is the key passed to router.backStep; TAG_ZOOM is the intent-extra key that switches
         * on automatic capture.
         */
        const val TAG = "liveness_check"
        const val TAG_ZOOM = "liveness_check_start_zoom"
        /**
         * Points at the live instance's finishThis after onCreate and is reset in onDestroy only
         * if it still points there, so a newer instance's hook is not cleared.
         */
        var finish: () -> Unit = {}
        /**
         * Assigned only on the automatic-start path, where it reruns takeZoomVideo.
         */
        var tryAgainClick: () -> Unit = {}
        /**
         * The intent is built even for a null context; only startActivity is skipped.
         */
        fun start(context: Context?, extraStartZoom: Boolean = false) {
            val i = Intent(context, LivenessScreen::class.java)
            i.putExtra(TAG_ZOOM, extraStartZoom)
            context?.startActivity(i)
        }
    }

    private var extraStartZoom = false
    /**
     * Blocks onBackPressed while the try-again screen is up; its close and action buttons clear
     * it.
     */
    private var isCantGoBack = false
    private var latestProcessor: Processor? = null
    private lateinit var presenter: LivenessPresenter
    private lateinit var actionBtn: ActionButton
    private val cameraPermissionCode = 100

    /**
     * Empty when offline, the success status name once a session starts, CRITICAL on a 400 error,
     * and the real status after a result.
     */
    private var flagForUploadLayout = ""
    /**
     * A fixed lambda instance so the identity check in onDestroy can recognise it.
     */
    private val finishThis: () -> Unit = { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extraStartZoom = intent.getBooleanExtra(TAG_ZOOM, false)

        presenter = LivenessPresenter(this)
        presenter.lifecycle = lifecycle
        presenter.init()

        setContentView(R.layout.activity_take_selfie_video_passbase)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        finish = finishThis

        PreInitZoom(this).setZoomCustomizationBasedOnDevice()
    }

    override fun onDestroy() {
        if (finish === finishThis) finish = {}
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant of the first permission for request code 100 continues; a denial or any
        // other code stops loading and hides the upload screen.
        if (requestCode == cameraPermissionCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takeZoomVideo()
        } else {
            actionBtn.stopLoading()
            uploadAnimation(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result goes here regardless of requestCode or resultCode.
        sendZoomResult(data)
    }

    override fun initScreen() {
        actionBtn = findViewById(R.id.passbase_take_selfie_video_action)
        actionBtn.setOnClick(2000L) {
            Vibration(this).vibrate()
            actionBtn.startLoading()
            // Vibrates and shows loading, then waits 500 ms before starting capture.
            Handler().postDelayed({ takeZoomVideo() }, 500)
        }

        findViewById<View>(R.id.passbase_take_selfie_video_finish).setOnClick { presenter.finish() }
        findViewById<View>(R.id.passbase_take_selfie_video_back).setOnClick { onBackPressed() }
        openPassbaseLink(R.id.passbase_take_selfie_video_title)

        // Automatic mode shows the upload screen without text and starts capture with no tap.
        if(extraStartZoom) {
            tryAgainClick = { takeZoomVideo() }
            uploadAnimation(true, false, false)
            takeZoomVideo()
        }

        router.showBackBtnOnScreen(this, R.id.passbase_take_selfie_video_back)
    }

    override fun setProgressValue(fromProgress: Int, toProgress: Int) {
        findViewById<ProgressBar>(R.id.passbase_take_selfie_video_progress).setNewProgress(fromProgress, toProgress)
    }

    internal fun takeZoomVideo() {
        // When permission is missing, the flow resumes in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), cameraPermissionCode)
        } else {
            startZoom()
        }
    }

    private fun startZoom() {
        // Offline: logs a warning, clears the flag, hides the upload screen and stops loading
        // later via delay.
        if (!Connection(this).isNetworkConnected()) {
            APILog().sendMessage("No internet connection for start Zoom session", APILog.APILogType.WARNING)
            flagForUploadLayout = ""
            uploadAnimation(show = false)
            delay {
                actionBtn.stopLoading(true)
            }
            return
        }

        // Set before the processor exists, so the delayed check sees success unless the 400
        // callback or a result overwrites it first.
        flagForUploadLayout = ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY.name

        if (ZoomSDK.getStatus(this) == ZoomSDKStatus.INITIALIZED) {
            // The static AUTH_KEY and BUNDLE_NAME are assigned before the processor is
            // constructed.
            EnrollmentProcessor.AUTH_KEY = apiData.identityAccessToken
            EnrollmentProcessor.BUNDLE_NAME = PassbaseSDK.getBundleName()
            latestProcessor = EnrollmentProcessor(this, Processor.SessionTokenErrorCallback { })
            EnrollmentProcessor.error400Callback = Runnable { flagForUploadLayout = APILog.APILogType.CRITICAL.name }

            // After 3000 ms the textless upload screen appears only if the flag still holds the
            // success name; if the 400 callback set CRITICAL, nothing is shown.
            delay(3000) {
                if (flagForUploadLayout == ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY.name) {
                    uploadAnimation(true, false, false)
                }
            }
        } else {
            // SDK not ready: loading stops and initialization starts, so the user has to tap
            // again.
            actionBtn.stopLoading()
            PreInitZoom(this).initZoom()
        }
    }

    private fun uploadAnimation(show: Boolean, delay: Boolean = false, showUploadText: Boolean = true) {
        // true shows the router's upload screen with or without text; false hides it.
        show.let { if(it) router.showUploadScreen(this, showUploadText) else router.hideUploadScreen() }
    }

    private fun sendZoomResult(data: Intent?) {
        // Loading stops for every result, including a null one.
        actionBtn.stopLoading()

        if (data == null) {
            uploadAnimation(false)
            return
        }

        val zoomSessionResult = ZoomSessionActivity.getZoomSessionResultFromActivityResult(data)
        val statusForSending = zoomSessionResult.status.name
        // Overwriting the flag keeps a pending 3-second check from showing the upload screen after
        // a failed session.
        flagForUploadLayout = zoomSessionResult.status.name

        // Zoom session did not complete successfully
        if (zoomSessionResult.status != ZoomSessionStatus.SESSION_COMPLETED_SUCCESSFULLY) {
            // Send Error To APILog
            APILog().sendMessage("ZoomVerificationStatus $statusForSending", APILog.APILogType.WARNING)

            uploadAnimation(false)
            // The try-again screen is shown only in the re-auth flow.
            if (router.isReAuth) presenter.showTryAgainScreen(show = true)

            return
        }

        // The upload screen with text appears before the metrics are checked.
        uploadAnimation(true)

        // Session completed, send the result
        val metrics = zoomSessionResult.faceMetrics
        // Here the upload screen is hidden again and nothing is sent.
        if (metrics == null) {
            APILog().sendMessage("zoomSessionId is nil", APILog.APILogType.ERROR)
            uploadAnimation(false)
            return
        }

        // Each image gets a data-URI prefix and they are appended with no separator, so "a","b"
        // becomes "data:image/jpeg;base64,adata:image/jpeg;base64,b"; a null list gives "".
        var imageDataAuditTrailResult = ""
        if (metrics.auditTrailCompressedBase64 != null) {
            for (imgString in metrics.auditTrailCompressedBase64!!) {
                imageDataAuditTrailResult += "data:image/jpeg;base64,$imgString"
            }
        }
        // A null session id is sent as an empty string.
        presenter.sendData(imageDataAuditTrailResult, zoomSessionResult.sessionId ?: "")
    }

    override fun showTryAgainScreen(show: Boolean) {
        // Back is blocked on every call, even when show is false.
        isCantGoBack = true
        uploadAnimation(false)
        findViewById<View>(R.id.passbase_include_error_parent).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.passbase_include_error_close)?.let {
            // The close button is visible only in automatic mode; tapping it calls
            // router.finish(true) and re-enables back.
            it.visibility = if (!extraStartZoom) View.GONE else View.VISIBLE
            it.setOnClick { router.finish(true); isCantGoBack = false }
        }

        // Hides the error through the presenter; in automatic mode it also restarts capture and
        // shows the textless upload screen.
        findViewById<View>(R.id.passbase_include_error_action).setOnClick {
            presenter.showTryAgainScreen(show = false)
            if(extraStartZoom) {
                takeZoomVideo()
                uploadAnimation(true, false, false)
            }
            isCantGoBack = false
        }
    }

    override fun showUploadAnimation(show: Boolean) {
        uploadAnimation(show)
    }

    override fun setCustomization() {
        Customizer.setCustomizeFont(this)
        router.showAnimationAfterStartAnimation(this, R.id.passbase_take_selfie_video_parent)
    }

    override fun onBackPressed() {
        if (isCantGoBack) return

        // The router decides whether back is allowed; if so, the step is recorded under TAG and
        // the activity closes with the reverse slide.
        if (router.getTryOnBackPressed()) {
            router.backStep(TAG)
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out)
        }
    }
}
