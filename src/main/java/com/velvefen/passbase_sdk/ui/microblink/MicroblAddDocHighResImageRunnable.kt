package com.velvefen.passbase_sdk.ui.microblink

import com.microblink.image.highres.HighResImageWrapper

internal class MicroblAddDocHighResImageRunnable(
    private val listener: MicroblAddDocHighResImageListener,
    private val highResImageWrapper: HighResImageWrapper
) : Runnable {

    /**
     * The image fills the first empty slot (front, then back); with both full it is dropped, but
     * onDone still runs.
     */
    override fun run() {
        val images = listener.doc.resultHighResImages
        if (images[0] == null) images[0] = highResImageWrapper
        else if (images[1] == null) images[1] = highResImageWrapper
        listener.onDone()
    }
}
