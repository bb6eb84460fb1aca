/*
 * Toggles the camera torch on the add-document screen when the button is clicked. The click does
 * nothing while mRecognizerView is null.
 */
package com.velvefen.passbase_sdk.ui.microblink

import android.view.View
import com.microblink.hardware.SuccessCallback
import com.velvefen.passbase_sdk.data.APILog
import org.json.JSONObject

internal class MicroblAddDocTorchClickListener(private val doc: MicroblAddDoc) : View.OnClickListener {

    override fun onClick(v: View) {
        if (doc.mRecognizerView != null) {
            // Asks for the opposite of the current state. mTorchOn is changed only when the
            // callback reports success, so after a failure the flag still matches the hardware.
            doc.mRecognizerView!!.setTorchState(!doc.mTorchOn, SuccessCallback { isSuccessful ->
                if (isSuccessful) {
                    APILog().sendMessage(
                        "microblink_torch", APILog.APILogType.INFO,
                        JSONObject().put("screen", "add_doc")
                    )
                    doc.mTorchOn = !doc.mTorchOn
                    // The success callback may arrive on another thread, so the icon is updated on
                    // the UI thread.
                    doc.runOnUiThread { doc.setTorchButtonIcon(doc.mTorchOn) }
                }
            })
        }
    }
}
