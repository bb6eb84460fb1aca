/*
 * Registers a lifecycle observer that, on ON_CREATE, pushes the router's previous and current
 * progress into the view and then asks it to fill the document list, build the screen and apply
 * customization, in that order. Navigation calls only forward to the shared router.
 */
package com.velvefen.passbase_sdk.ui.identity_document_check

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvefen.passbase_sdk.data.router

class IdentityDocumentPresenter(private val screenView: IdentityDocumentView) {
    var lifecycle: Lifecycle? = null
    fun init() {
        // The safe call means nothing is registered if lifecycle is still null when init runs.
        lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun start() {
                screenView.setProgressValue(
                    router.getPreviousProgress(),
                    router.getCurrentProgress()
                )
                screenView.setDocList()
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
