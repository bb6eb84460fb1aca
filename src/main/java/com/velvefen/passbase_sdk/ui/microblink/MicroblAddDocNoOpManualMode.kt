/*
 * A callback that does nothing, for places that need a manual-mode action but should not react.
 */
package com.velvefen.passbase_sdk.ui.microblink

internal object MicroblAddDocNoOpManualMode : () -> Unit {

    override fun invoke() {
        // intentionally empty
    }
}
