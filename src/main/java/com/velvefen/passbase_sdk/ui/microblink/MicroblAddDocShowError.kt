/*
 * Handles a passport scanned where a driver's license is expected. It logs a warning and fades in
 * the error reticle over 300 ms.
 */
package com.velvefen.passbase_sdk.ui.microblink

import android.os.Handler
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.APILog

internal class MicroblAddDocShowError(private val doc: MicroblAddDoc) : () -> Unit {

    override fun invoke() {
        APILog().sendMessage(
            "user tried to scan PASSPORT instead of DRIVERS_LICENSE",
            APILog.APILogType.WARNING
        )
        doc.centerAnimImg.alpha = 0f
        doc.centerAnimImg.setImageResource(R.drawable.mb_reticle_error)
        doc.centerAnimImg.animate().alpha(1f).setDuration(300).start()
        // After 1500 ms it puts back the default reticle and restarts verification. The Handler
        // uses the Looper of the calling thread, which must have one.
        Handler().postDelayed({
            doc.centerAnimImg.alpha = 0f
            doc.centerAnimImg.setImageResource(R.drawable.mb_reticle_default)
            doc.centerAnimImg.animate().alpha(1f).setDuration(300).start()
            doc.restartVerification()
        }, 1500L)

    }
}
