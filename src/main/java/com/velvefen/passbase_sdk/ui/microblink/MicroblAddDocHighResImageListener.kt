/*
 * Takes the high-resolution image from the recognizer and hands it, with this listener and so its
 * doc and onDone, to a runnable that runs on the doc's UI thread.
 */
package com.velvefen.passbase_sdk.ui.microblink

import com.microblink.image.highres.HighResImageWrapper
import com.microblink.view.recognition.HighResImageListener

internal class MicroblAddDocHighResImageListener(val doc: MicroblAddDoc, val onDone: () -> Unit) : HighResImageListener {
    override fun onHighResImageAvailable(highResImageWrapper: HighResImageWrapper) {
        doc.runOnUiThread(MicroblAddDocHighResImageRunnable(this, highResImageWrapper))
    }
}
