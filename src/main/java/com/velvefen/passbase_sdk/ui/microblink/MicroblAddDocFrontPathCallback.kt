/*
 * Saves the scanned front-side image path into the shared apiData, then sends empty message 0 to
 * the given Handler; quality and brightness are ignored.
 */
package com.velvefen.passbase_sdk.ui.microblink

import android.os.Handler
import com.velvefen.passbase_sdk.data.apiData

internal class MicroblAddDocFrontPathCallback(private val handler: Handler) : (String, Double, Double) -> Unit {
    override fun invoke(path: String, quality: Double, brightness: Double) {
        apiData.addFrontPath = path
        handler.sendEmptyMessage(0)
    }
}
