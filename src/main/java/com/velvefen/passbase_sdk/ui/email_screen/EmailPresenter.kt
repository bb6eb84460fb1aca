/*
 * Decides whether the email step is shown: a valid stored email skips it straight away and closes
 * the screen, otherwise the view is filled and set up once its lifecycle reaches creation.
 */
package com.velvefen.passbase_sdk.ui.email_screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.ui.isEmail

class EmailPresenter(private val screenView: EmailView) {

    var lifecycle: Lifecycle? = null

    fun init() {
        if (apiData.getEmailData().isEmail()) {
            router.nextStep()
            router.removeEmailScreenIfPrefillEmail()
            EmailScreen.finish.invoke()
        } else {
            // Setup waits for ON_CREATE, which is dispatched after the activity's onCreate
            // returns, so the inflated views exist by then; if lifecycle is still null nothing is
            // set up.
            lifecycle?.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                fun start() {
                    screenView.setEmail(apiData.email)
                    screenView.setProgressValue(router.getPreviousProgress(), router.getCurrentProgress())
                    screenView.initScreen()
                    screenView.setCustomization()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun destroy() {

                }
            })
        }
    }

    fun goToNextScreen(email: String) {
        // Invalid input is ignored: no step is taken and no email is stored.
        if (email.isEmail()) {
            router.nextStep()
            apiData.email = email
        }
    }

    fun finish() {
        router.finish()
    }
}
