/*
 * Router runs an identity verification session as an ordered list of step names plus an index into
 * that list. initSteps, updateSteps and updateStepsByReAuth build the list from an RStep map,
 * usually framing the API steps with "start" and "terms" before them and "uploading" and "finish"
 * after them, then removing duplicates. start resets the shared apiData, creates a session id and
 * shows the animation screen. Each nextStep then advances the index and passes the new tag to
 * startScreen, which launches the matching screen with the stored context. finish deletes cached
 * photos, clears data and state, and closes every screen, while a separate pair of methods manages
 * an upload overlay view.
 */
package com.velvefen.passbase_sdk.router

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvefen.passbase_sdk.PassbaseSDKErrorCode
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.APILog
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.globalListener
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.model.LoadingProgress
import com.velvefen.passbase_sdk.ui.show
import com.velvefen.passbase_sdk.ui.address_verification.AddressVerificationScreen
import com.velvefen.passbase_sdk.ui.animation_screen.AnimationScreen
import com.velvefen.passbase_sdk.ui.consent_screen.ConsentScreen
import com.velvefen.passbase_sdk.ui.country.CountryScreen
import com.velvefen.passbase_sdk.ui.email_screen.EmailScreen
import com.velvefen.passbase_sdk.ui.error.ErrorScreen
import com.velvefen.passbase_sdk.ui.finish.FinishScreen
import com.velvefen.passbase_sdk.ui.identity_document_check.IdentityDocumentScreen
import com.velvefen.passbase_sdk.ui.liveness_check.LivenessScreen
import com.velvefen.passbase_sdk.ui.start_screen.StartScreen
import com.velvefen.passbase_sdk.ui.uploading.UploadingScreen
import java.io.File
import java.util.Timer
import java.util.UUID

class Router() {

    /**
     * Stays null until setContext is called, and every screen start and the error screen receive
     * whatever value is stored here.
     */
    private var context: Context? = null
    var steps: MutableList<String> = mutableListOf()
    /**
     * A value of -1 means no step has been shown yet; nextStep increments before indexing, so its
     * first call shows steps[0].
     */
    private var currentStepIndex = -1
    var isReAuth = false
    private var apiSteps = RStep()
    var t: Timer? = null
    private var uploadLayout: View? = null
    /**
     * Set only by setZoomStatusSuccess, cleared by finish and read by getTryOnBackPressed.
     */
    private var isZoomStepSuccess = false

    /**
     * Uses integer division, so with 6 steps at index 2 the result is (100/6)*3 = 16*3 = 48; an
     * empty list throws ArithmeticException, which is caught and gives 100.
     */
    fun getCurrentProgress() = try {
        (100 / steps.size) * (currentStepIndex+1)
    } catch (e: Exception) { 100 }

    /**
     * This is the same calculation one step behind; at index -1 the result is negative, and at
     * index 0 it is 0.
     */
    fun getPreviousProgress() = try {
        (100 / steps.size) * (currentStepIndex)
    } catch (e: Exception) { 100 }

    fun isStepsEmpty() = steps.isEmpty()

    /** init Doc(Main) to doc steps */
    fun initSteps(raw: RStep?) {
        // A null input leaves the current steps and index unchanged.
        raw ?: return
        steps = mutableListOf()
        // The check only fires for an "error" key with a non-null list; the list then becomes just
        // ["error"], so nextStep routes to the error screen, and apiSteps is not replaced.
        if (raw.apiStep["error"] != null) {
            steps.add("error")
            return
        }
        steps = mutableListOf()
        apiSteps = raw
        steps.apply {
            add("start")
            add("terms")

            raw.apiStep.forEach {
                add(it.key)
            }
            add("uploading")
            add("finish")
        }
        // Deduplication keeps the first occurrence, so keys [country, finish] give start, terms,
        // country, finish, uploading, finish, which becomes start, terms, country, finish,
        // uploading.
        checkStepDuplicate()
    }

    /** add Doc(Main) to doc additional steps */
    fun updateSteps(raw: RStep, currentStep: String) {
        // With an empty map the steps list is left as it is, and the finish screen opens
        // immediately with extraFinish true.
        if (raw.apiStep.isEmpty()) {
            apiSteps = RStep().apply { apiStep = mutableMapOf("finish" to mutableListOf<String>()) }
            currentStepIndex = -1
            startScreen("finish", true)
        } else {
            apiSteps = raw
            // Steps up to and including the current index are kept. Example: prefix [start, terms,
            // country] plus key identity_document_check gives start, terms, start, terms, country,
            // identity_document_check, uploading, finish, which dedupes to start, terms, country,
            // identity_document_check, uploading, finish.
            steps = steps.subList(0, currentStepIndex + 1)

            raw.apiStep.forEach {
                steps.add(it.key)
            }
            steps.add("uploading")
            steps.add("finish")

            steps.add(0, "start")
            steps.add(1, "terms")

            checkStepDuplicate()
            // Deduplication can shift positions, so the index is looked up again by name; if
            // currentStep is absent the index becomes -1, and the next nextStep shows steps[0].
            currentStepIndex = steps.indexOf(currentStep)
        }
    }

    /** init Doc steps for re authentication */
    fun updateStepsByReAuth(raw: RStep?): Boolean {
        isReAuth = false
        steps = mutableListOf()

        // A null or empty map yields a single liveness zoom step and a return value of true; only
        // this branch resets the index.
        if (raw == null || raw.apiStep.isEmpty()) {
            currentStepIndex = -1
            steps.add("liveness_check_start_zoom")
            isReAuth = true
        }else {
            steps.add("start")
            steps.add("terms")
        }
        if (raw != null && raw.apiStep.isNotEmpty()) {
            apiSteps = raw
            raw.apiStep.forEach {
                steps.add(it.key)
            }
            steps.add("uploading")
            steps.add("finish")
        }

        checkStepDuplicate()
        return isReAuth
    }

    /** Start session */
    fun start() {
        // Photos must be deleted before clearApiData, because clearPhotoCache reads the file paths
        // that clearApiData nulls.
        clearPhotoCache()
        clearApiData()
        apiData.sessionId = UUID.randomUUID().toString()
        APILog().sendMessage("session started", APILog.APILogType.INFO)
        currentStepIndex = -1
        globalListener?.onStart()

        router.startScreen(AnimationScreen.TAG)
    }

    /** Start next screen */
    fun nextStep() {
        if (isStepsEmpty()) {
            startScreen(AnimationScreen.TAG)
            return
        }
        // Any "error" entry short-circuits navigation to the error screen.
        if (steps.indexOf("error") >= 0) {
            router.error(true, null)
            return
        }

        currentStepIndex += 1
        // Going past the end only logs a message; no screen is started.
        if (currentStepIndex >= steps.size) {
            APILog().sendMessage(
                "Router can't go to currentStepIndex $currentStepIndex. Step size ${steps.size}",
                APILog.APILogType.INFO
            )
            return
        }
        startScreen(steps[currentStepIndex])
        APILog().sendMessage("${steps[currentStepIndex]}_screen", APILog.APILogType.INFO)
    }

    /**
     * Unknown tags start nothing. The document screens read currentStepDocTypes, which uses the
     * current index, so the index must already point at this tag. extraFinish is passed only to
     * the finish screen.
     */
    private fun startScreen(tag: String, extraFinish: Boolean = false) {
        if (tag == AnimationScreen.TAG) { AnimationScreen.start(context) }
        else if (tag == "start") { StartScreen.start(context) }
        else if (tag == "terms") { ConsentScreen.start(context) }
        else if (tag == "email") { EmailScreen.start(context) }
        else if (tag == "liveness_check") { LivenessScreen.start(context) }
        else if (tag == "liveness_check_start_zoom") { LivenessScreen.start(context, true) }
        /* Document scan screen */
        else if (tag == "country") { CountryScreen.start(context, currentStepDocTypes()) }
        else if (tag == "identity_document_check") { IdentityDocumentScreen.start(context, currentStepDocTypes()) }
        else if (tag == "address_verification") { AddressVerificationScreen.start(context, currentStepDocTypes()) }
        else if (tag == "insurance_card_scan") { AddressVerificationScreen.start(context, currentStepDocTypes()) }

        else if (tag == "uploading") { UploadingScreen.start(context) }
        else if (tag == "finish") { FinishScreen.start(context, extraFinish) }
    }

    /** Start error screen */
    fun error(isFinish: Boolean?, msg: String?) {
        APILog().sendMessage("error_screen", APILog.APILogType.INFO)
        ErrorScreen.start(context, isFinish, msg)
    }

    // remove duplicated steps
    private fun checkStepDuplicate() { steps = steps.distinct().toMutableList() }

    /** Go back to previous screen */
    fun backStep(screen: String) { try { currentStepIndex -= 1; APILog().sendMessage("back_to_${steps[currentStepIndex]}", APILog.APILogType.INFO) } catch (e: Exception) {} }

    /** Clear router */
    fun finish(byUser: Boolean? = true) {
        // byUser has three outcomes: true means cancelled by the user, false means
        // reauthentication failed, and null means normal completion.
        clearPhotoCache()

        /* Close session by trigger onError() */
        if (byUser == true) {
            APILog().sendMessage("session closed", APILog.APILogType.INFO)
            globalListener?.onError(PassbaseSDKErrorCode().CANCELLED_BY_USER)
        /* Close session by trigger onError() */
        } else if (byUser == false) {
            APILog().sendMessage("finish_sdk_reauthentication_failed", APILog.APILogType.WARNING)
            globalListener?.onError(PassbaseSDKErrorCode().REAUTHENTICATION_FAILED)
        /* Close session by trigger onFinish() */
        } else if (byUser == null) {
            // A null or empty access key shows the error screen instead of calling onFinish;
            // "session completed" is logged in both cases.
            if (apiData.identityAccessKey.isNullOrEmpty()) {
                APILog().sendMessage("identityAccessKey is empty before onFinish", APILog.APILogType.ERROR)
                router.error(true, null)
            } else {
                globalListener?.onFinish(apiData.identityAccessKey)
            }

            APILog().sendMessage("session completed", APILog.APILogType.INFO)
        }

        steps = mutableListOf()
        currentStepIndex = -1

        isZoomStepSuccess = false

        clearApiData()
        // Each screen's finish callback is invoked so no screen from the session stays open.
        StartScreen.finish.invoke()
        ConsentScreen.finish.invoke()
        EmailScreen.finish.invoke()
        LivenessScreen.finish.invoke()
        CountryScreen.finish.invoke()
        IdentityDocumentScreen.finish.invoke()
        AddressVerificationScreen.finish.invoke()
        UploadingScreen.finish.invoke()
        FinishScreen.finish.invoke()
        ErrorScreen.finish.invoke()
    }

    /** Remove email screen when user uses prefill email */
    fun removeEmailScreenIfPrefillEmail() {
        // If email sits at index i and is current, the index drops to i-1, and after removal the
        // next nextStep shows the step that followed email.
        currentStepIndex -= 1
        steps.remove("email")
    }

    /**
     * Text fields are reset to empty strings, while ids, paths and JSON fields are reset to null.
     */
    private fun clearApiData() {
        apiData.email = ""
        apiData.identityAccessKey = ""
        apiData.identityAccessToken = ""
        apiData.country = ""
        apiData.mainId = null
        apiData.mainFrontPath = null
        apiData.mainBackPath = null
        apiData.mainMicroblinkJson = null
        apiData.addId = null
        apiData.addFrontPath = null
        apiData.addBackPath = null
        apiData.addMicroblinkJson = null
    }

    fun showUploadScreen(context: AppCompatActivity, showText: Boolean = false) {
        // Any existing overlay is removed first, so only one upload overlay is attached at a time.
        hideUploadScreen()
        val rootView = (context.findViewById<View>(android.R.id.content) as ViewGroup).rootView
        if (rootView != null) {
            uploadLayout = LayoutInflater.from(context).inflate(R.layout.include_upload_animation, null)
            uploadLayout?.show(true)
            val layout = uploadLayout as ViewGroup
            val progressTv = layout.findViewById<TextView>(R.id.passbase_fragment_upload_text)
            progressTv.show(showText)
            if (showText) {
                LoadingProgress().init {
                    // The progress callback's value is shown as a percentage, and the TextView is
                    // updated through runOnUiThread.
                    context.runOnUiThread {
                        progressTv.text = "$it% ${context.getString(R.string.uploaded)}"
                    }
                }
            }
            (rootView as ViewGroup).addView(uploadLayout)
        }
    }

    fun hideUploadScreen() {
        uploadLayout?.show(false)

        uploadLayout?.let {
            it.show(false)

            val parent: ViewGroup = it.parent as ViewGroup
            parent.removeView(it)
        }
        uploadLayout = null
    }

    fun setZoomStatusSuccess() { isZoomStepSuccess = true }
    /**
     * Returns false only when the zoom step succeeded and the previous step is liveness_check; an
     * index below 1 throws, and the catch returns true.
     */
    fun getTryOnBackPressed(): Boolean = try {
        if (isZoomStepSuccess && steps[currentStepIndex-1] == "liveness_check") {
            false
        } else {
            true
        }
    } catch (e: Exception) { true }

    fun showBackBtnOnScreen(activity: AppCompatActivity, res: Int) {
        // Only hides the back button on the first step or before it; it never makes the button
        // visible.
        if (currentStepIndex < 1) {
            activity.findViewById<View>(res).visibility = View.GONE
        }
    }

    fun showAnimationAfterStartAnimation(activity: AppCompatActivity, res: Int) {
        // On the first step the activity transition is disabled and a full-size view with the
        // layout's background is added over it, then passed to show with false and 1000L.
        if (currentStepIndex <= 0) {
            activity.overridePendingTransition(0, 0)
            val layout = activity.findViewById<ViewGroup>(res)
            View(activity).apply {
                layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                background = layout.background
                layout.addView(this)
            }.show(false, 1000L, 0L)
        }
    }

    /** Set context */
    fun setContext(context: Context) { this.context = context }

    /**
     * Looks up the document types for the current step's name; a missing key, a null list or an
     * invalid index gives an empty array.
     */
    private fun currentStepDocTypes() = try { apiSteps.apiStep[steps[currentStepIndex]]?.toTypedArray() ?: arrayOf() } catch (e: Exception) { arrayOf() }

    private fun clearPhotoCache() {
        // A null path returns early, only existing files are deleted, and any exception is
        // ignored.
        fun deletePhoto(path: String?) { try { File(path ?: return).apply { if (exists()) delete() } } catch (e: Exception) {} }
        deletePhoto(apiData.mainFrontPath)
        deletePhoto(apiData.mainBackPath)
        deletePhoto(apiData.addFrontPath)
        deletePhoto(apiData.addBackPath)
    }

    init { steps = mutableListOf(); currentStepIndex = -1; apiSteps = RStep() }
}
