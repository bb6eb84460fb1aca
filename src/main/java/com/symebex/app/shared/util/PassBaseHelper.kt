package com.symebex.app.shared.util

import android.app.Activity
import com.symebex.app.R
import com.symebex.app.data.local.prefs.PrefsInterface
import com.symebex.app.shared.ui.frag.messagesheet.MessageSheet
import com.velvefen.passbase_sdk.PassbaseSDK
import com.velvefen.passbase_sdk.PassbaseSDKListener
import org.koin.java.KoinJavaComponent

/**
 * Explains the identity check in a MessageSheet, then runs it with the passbase SDK for the
 * current user's email. onSuccess gets the identity access key; onCancel runs when the user
 * declines the sheet or the check ends without a key.
 */
class PassBaseHelper {

    fun showMessageSheet(activity: Activity, onSuccess: (String) -> Unit, onCancel: () -> Unit) {
        MessageSheet.newInstance(MessageSheet.Options(R.string.verify_identity_message)
                .setImage(R.drawable.profile_card)
                .setPositivieButtonText(R.string.verify_passport)
                .setSelectedOptionCallback { option ->
                    if (option.isNegative) onCancel() else startVerification(activity, onSuccess, onCancel)
                }
        ).show(activity)
    }

    private fun startVerification(activity: Activity, onSuccess: (String) -> Unit, onCancel: () -> Unit) {
        val prefs = KoinJavaComponent.get(PrefsInterface::class.java)
        PassbaseSDK(activity).apply {
            initialize(API_KEY)
            prefillUserEmail(prefs.currentUserEmail)
            setListener(object : PassbaseSDKListener {
                override fun onStart() {}

                override fun onError(errorCode: String) = onCancel()

                override fun onFinish(identityAccessKey: String?) {
                    if (identityAccessKey.isNullOrEmpty()) onCancel() else onSuccess(identityAccessKey)
                }
            })
            startVerification()
        }
    }

    companion object {
        private const val API_KEY = "YOUR_PASSBASE_API_KEY"
    }
}
