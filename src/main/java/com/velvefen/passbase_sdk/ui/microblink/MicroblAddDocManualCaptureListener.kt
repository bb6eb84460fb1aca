package com.velvefen.passbase_sdk.ui.microblink

import android.view.View

/**
 * The manual-capture button: takes a photo of the document as it is.
 */
internal class MicroblAddDocManualCaptureListener(val doc: MicroblAddDoc) : View.OnClickListener {

    override fun onClick(v: View) {
        doc.mRecognizerView?.captureHighResImage(MicroblAddDocManualCaptureImageListener(this))
    }
}
