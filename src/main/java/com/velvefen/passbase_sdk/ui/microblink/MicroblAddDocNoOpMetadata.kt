/*
 * A callback that does nothing; the first-side callback passes it to getHighResImage.
 */
package com.velvefen.passbase_sdk.ui.microblink

internal object MicroblAddDocNoOpMetadata : () -> Unit {

    override fun invoke() {
        // intentionally empty
    }
}
