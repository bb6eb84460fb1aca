/*
 * Presenter for the consent screen. On ON_CREATE it shows progress moving from the router's
 * previous value to its current one and sets up the view, and it forwards next and finish actions
 * to the shared router.
 */
package com.velvefen.passbase_sdk.ui.consent_screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvefen.passbase_sdk.data.router

internal class ConsentPresenter(private val screenView: ConsentView) {

    private var isRefresh = false

    var lifecycle: Lifecycle? = null

    fun init() {
        lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun start() {
                setRefresh(false)
                screenView.setProgressValue(router.getPreviousProgress(), router.getCurrentProgress())
                screenView.setLanguageList(false)
                screenView.initScreen()
                screenView.setCustomization()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {

            }
        })
        // Runs immediately during init, before the ON_CREATE callbacks above.
        screenView.setLanguage()
    }

    fun goToNextScreen(check: Boolean) {
        // A false check leaves the router on its current step.
        if (check) {
            router.nextStep()
        }

    }

    fun finish() {
        router.finish()
    }

    fun setRefresh(p: Boolean) {
        isRefresh = p
    }

    fun setActionBtnEnable(enable: Boolean) {
        screenView.setActionBtnEnable(enable)
    }
}
