/*
 * A glare callback that ignores every report, so glare never changes this screen.
 */
package com.velvefen.passbase_sdk.ui.microblink

import com.microblink.metadata.glare.GlareCallback

internal object MicroblAddDocNoGlare : GlareCallback {

    override fun onGlare(bool: Boolean) {
        // intentionally empty
    }
}
