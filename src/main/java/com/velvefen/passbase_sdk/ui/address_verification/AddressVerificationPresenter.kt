/*
 * Links the address screen to the shared router: on ON_CREATE the observer sets progress and
 * builds the view, and button actions advance or end the router flow.
 */
package com.velvefen.passbase_sdk.ui.address_verification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvefen.passbase_sdk.data.router

internal class AddressVerificationPresenter(
    private val screenView: AddressVerificationView
) {
    var lifecycle: Lifecycle? = null

    /**
     * Set lifecycle first; while it is null, the safe call adds no observer and the view is never
     * set up.
     */
    fun init() {
        lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun start() {
                screenView.setProgressValue(router.getPreviousProgress(), router.getCurrentProgress())
                screenView.initScreen()
                screenView.setCustomization()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {

            }
        })
    }

    fun goToNextScreen() {
        router.nextStep()
    }

    fun finish() {
        router.finish()
    }
}
