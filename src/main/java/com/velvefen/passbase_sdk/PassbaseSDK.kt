package com.velvefen.passbase_sdk

import android.content.Context
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.globalListener
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.ui.Customizer

/**
 * Entry point of the identity check: initialise it with the API key, optionally prefill the
 * user's email and set a listener, then start the verification. The context opens the flow's
 * screens, so it should be an activity.
 */
class PassbaseSDK(private val context: Context) {

    fun initialize(apiKey: String) {
        bundleName = context.packageName
        apiData.apiKey = apiKey
    }

    /**
     * A valid email skips the email screen; anything else (null included) leaves it to the user.
     */
    fun prefillUserEmail(email: String?) {
        apiData.preEmail = email ?: ""
    }

    fun setListener(listener: PassbaseSDKListener?) {
        globalListener = listener
    }

    /**
     * Loads the settings, then opens the flow's first screen; the listener hears onStart.
     */
    fun startVerification() {
        Customizer.firstUI(context)
        router.start()
    }

    companion object {
        private var bundleName = ""

        /** Package name of the host app (set by initialize), sent to the face-scan server. */
        fun getBundleName() = bundleName
    }
}
