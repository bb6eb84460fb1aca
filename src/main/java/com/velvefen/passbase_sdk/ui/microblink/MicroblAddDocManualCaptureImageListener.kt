/*
 * Passes a high-resolution image taken in manual mode straight to the doc of the wrapped listener,
 * on whatever thread the recognizer calls back.
 */
package com.velvefen.passbase_sdk.ui.microblink

import com.microblink.image.highres.HighResImageWrapper
import com.microblink.view.recognition.HighResImageListener

internal class MicroblAddDocManualCaptureImageListener(private val listener: MicroblAddDocManualCaptureListener) : HighResImageListener {

    override fun onHighResImageAvailable(highResImageWrapper: HighResImageWrapper) {
        listener.doc.onGetHighResImageInManualMode(highResImageWrapper)
    }
}
