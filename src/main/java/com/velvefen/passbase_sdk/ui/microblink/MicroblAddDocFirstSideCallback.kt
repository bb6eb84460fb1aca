/*
 * When the first side of a combined document is recognized, moves the scan to the second side and
 * resets the screen for it.
 */
package com.velvefen.passbase_sdk.ui.microblink

import com.microblink.metadata.recognition.FirstSideRecognitionCallback

internal class MicroblAddDocFirstSideCallback(val doc: MicroblAddDoc) : FirstSideRecognitionCallback {

    override fun onFirstSideRecognitionFinished() {
        // Set before the animation and hint steps, so that they see the second side.
        doc.mCurrentCombinedSide = MicroblAddDoc.CombinedSide.SECOND_SIDE
        doc.clearScanIndicatorViews()
        doc.reportStepStart(true)
        doc.showFrontBackAnimation(MicroblAddDocFirstSideAnimationEnd(this))
        // The high-resolution frame is requested with a callback that does nothing.
        doc.getHighResImage(MicroblAddDocNoOpMetadata)
        doc.showHint(true)
    }

}
