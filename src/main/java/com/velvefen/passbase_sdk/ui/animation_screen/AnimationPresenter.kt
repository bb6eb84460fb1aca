/*
 * Drives the startup animation screen: when its lifecycle reaches ON_CREATE it prepares the view,
 * then loads settings and, if an email is known, user data before advancing the shared router.
 * Settings are fetched only when the router has no steps and is not re-authenticating. A
 * successful fetch is stored locally, applied as customization, parsed into router steps and
 * followed by the user lookup. Every path ends in a delayed call to the view's goToNextView.
 */
package com.velvefen.passbase_sdk.ui.animation_screen

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvefen.passbase_sdk.data.API
import com.velvefen.passbase_sdk.data.apiCustomization
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.data.Parse
import com.velvefen.passbase_sdk.model.Delayer
import com.velvefen.passbase_sdk.model.LocalDB
import com.velvefen.passbase_sdk.router.RStep
import com.velvefen.passbase_sdk.ui.Customizer

internal class AnimationPresenter(private val screenView: AnimationView) {

    /**
     * Assigned in the ON_CREATE callback before getSettings runs, because LocalDB and the
     * customization need it; reading it earlier would throw.
     */
    private lateinit var context: Context
    private var delayer = Delayer(3000)
    var lifecycle: Lifecycle? = null

    /**
     * Does nothing while lifecycle is still null, so the caller must set lifecycle before calling
     * init.
     */
    fun init(context: Context) {
        lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun start() {
                this@AnimationPresenter.context = context
                screenView.initScreen()
                screenView.setCustomization()
                screenView.setLanguage()
                getSettings()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {
            }
        })
    }

    private fun getSettings() {
        // When steps already exist or a re-auth is running, the fetch is skipped and the code goes
        // straight to the user lookup.
        if (router.isStepsEmpty() && !router.isReAuth) {
            API().getFirstSettings(apiData.apiKey,
                    API.ResponseLambda { settings, isSuccess, _ ->
                        if (isSuccess) {
                            LocalDB(context).saveFileForCustomization(settings)
                            // A null settings string is passed on as an empty one.
                            apiCustomization.setCustomizationData(settings ?: "", context)
                            router.initSteps(Parse.getSteps(settings))
                            Customizer.customizePassbaseButton()
                            getReAuth()
                        } else {
                            // Settings could not be loaded: continue with default steps
                            router.initSteps(RStep())
                            // The router advances here through
                            // screenView.goToNextView.
                            delayer.run {
                                screenView.goToNextView()
                            }
                        }
                    })
        } else {
            getReAuth()
        }
    }

    private fun getReAuth() {
        if (apiData.getEmailData().isNotEmpty())
            API().getUser(apiData.apiKey, apiData.getEmailData(), API.ResponseLambda { settings, isSuccess, _ ->
                if (isSuccess) {
                    val steps = Parse.getSteps(settings)
                    router.updateStepsByReAuth(steps)
                }
                // Runs whether or not the lookup succeeded, so a failed request keeps the existing
                // steps.
                goToNextView()
            })
        else goToNextView()
    }

    private fun goToNextView() {
        delayer.run {
            screenView.goToNextView()
        }
    }

}
