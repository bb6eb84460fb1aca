/*
 * Presenter for the start screen: init() registers a lifecycle observer that, on ON_CREATE, clears
 * the refresh flag and has the view set up its language list, screen, customization, progress,
 * language and texts in that order, while navigation calls go to the shared router.
 */
package com.velvefen.passbase_sdk.ui.start_screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvefen.passbase_sdk.data.router

class StartPresenter constructor(
    private val screenView: StartView
) {

    /**
     * Has to be assigned before init(); while it is null, init() registers no observer and the
     * screen is never set up.
     */
    var lifecycle: Lifecycle? = null
    private var isRefresh = false

    fun init() {
        lifecycle?.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun start() {

                setRefresh(false)
                screenView.apply {
                    setLanguageList(false)
                    initScreen()
                    setCustomization()

                    if(!isRefresh) {
                        setProgressValue(router.getPreviousProgress(), router.getCurrentProgress())
                    }
                    setLanguage()
                    updateAllText()
                }

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {

            }

        })

    }


    fun goToNextView() {
        router.nextStep()
    }

    fun finish() {
        router.finish()
    }

    fun setRefresh(refresh: Boolean) {
        isRefresh = refresh
    }
}
