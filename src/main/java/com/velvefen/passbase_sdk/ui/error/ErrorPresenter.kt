/*
 * Hooks an ErrorView into a Lifecycle so that, when ON_CREATE arrives, the view builds its screen
 * and then applies customization. The lifecycle must be assigned before init.
 */
package com.velvefen.passbase_sdk.ui.error

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ErrorPresenter(private val screenView: ErrorView) {

  var lifecycle: Lifecycle? = null

  fun init() {
    lifecycle?.addObserver(object : LifecycleObserver {
      @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
      fun start() {
        screenView.initScreen()
        screenView.setCustomization()
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      fun destroy() {
      }
    })
  }

  fun goToNextView() {}
}
