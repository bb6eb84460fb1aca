/*
 * Presenter for the finish screen. On ON_CREATE it moves the view's progress from the router's
 * previous value to 100, then builds and customizes the screen. goToNextScreen passes null to
 * router.finish.
 */
package com.velvefen.passbase_sdk.ui.finish

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvefen.passbase_sdk.data.router

class FinishPresenter(private val screenView: FinishView) {

  var lifecycle: Lifecycle? = null

  fun init() {
    lifecycle?.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
      fun start() {
        screenView.setProgressValue(router.getPreviousProgress(), 100)
        screenView.initScreen()
        screenView.setCustomization()
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun destroy() {
      }
    })
  }

  fun goToNextScreen() {
    router.finish(null)
  }
}
