package com.velvefen.passbase_sdk.ui.microblink

/**
 * Once the card has turned, the scan animation resumes for the back side.
 */
internal class MicroblAddDocFirstSideAnimationEnd(private val callback: MicroblAddDocFirstSideCallback) : () -> Unit {

    override fun invoke() {
        callback.doc.showScanAnimation()
    }
}
