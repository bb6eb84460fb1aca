/*
 * Presenter for the liveness step: its lifecycle setup mirrors the document screen, and sendData
 * uploads the liveness result through API().saveUser using the key, email and session held in
 * apiData. The response callback stores a parsed identity access token, then either rebuilds the
 * route steps under the "liveness_check" tag or hands control to the router's error path, and
 * always hides the upload animation after one second.
 */
package com.velvefen.passbase_sdk.ui.liveness_check

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvefen.passbase_sdk.data.API
import com.velvefen.passbase_sdk.data.Parse
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.router.RStep
import com.velvefen.passbase_sdk.ui.delay

class LivenessPresenter(private val screenView: LivenessView) {
    var lifecycle: Lifecycle? = null
    fun init() {
        lifecycle?.addObserver(object : LifecycleObserver {


            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun start() {
                screenView.setProgressValue(
                    router.getPreviousProgress(),
                    router.getCurrentProgress()
                )
                screenView.initScreen()
                screenView.setCustomization()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
            }
        })
    }

    /**
     * The sessionId argument goes to zoomSessionId, while the session parameter itself comes from
     * apiData.sessionId.
     */
    fun sendData(
            data: String,
            sessionId: String
    ) {

        screenView.showUploadAnimation(true)

        API().saveUser(
            apiData.apiKey,
            apiData.getEmailData(),
            apiData.sessionId,
            data,
            zoomSessionId = sessionId,
            result = API.ResponseLambda { res: String?, stat: Boolean, _: String? ->

                    apiData.identityAccessToken = Parse.getIdentityAccessTokenFromSelfie(res)

                    // The token is stored before the status check, so it is replaced even when the
                    // call fails.
                    if (stat) {
                        setReAuthSteps(
                            res,
                            "liveness_check"
                        )
                    } else {
                        showErrorScreen()
                    }
                    // On success goToNextScreen also schedules a hide, so the animation may be
                    // hidden twice.
                    Handler().postDelayed({
                        screenView.showUploadAnimation(false)
                    }, 1000)
            })
    }

    fun goToNextScreen() {
        router.nextStep()
        // The zoom status is set only after the router has already moved to the next step.
        router.setZoomStatusSuccess()
        delay(1000){
            screenView.showUploadAnimation(false)
        }
    }

    fun finish() {
        router.finish()
    }

    fun setReAuthSteps(json: String?, tag: String) {
        val step: RStep? = Parse.getSteps(json)
        // A null parse result still updates the router with a default RStep(). Only a non-empty
        // apiStep advances the flow; otherwise the steps are updated and the user stays here.
        router.updateSteps(step ?: RStep(), tag)
        if (step?.apiStep?.isNotEmpty() == true) {
            goToNextScreen()
        }
    }

    fun showTryAgainScreen(show: Boolean) {
        screenView.showTryAgainScreen(show)
    }

    fun showErrorScreen() {
        router.error(true,null)
    }
}
