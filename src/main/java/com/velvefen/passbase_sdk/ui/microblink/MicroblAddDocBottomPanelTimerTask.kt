/*
 * A timer task that runs once: on the UI thread it drops the help text in from 1000 pixels above
 * over 300 ms.
 */
package com.velvefen.passbase_sdk.ui.microblink

import android.view.View
import java.util.TimerTask

internal class MicroblAddDocBottomPanelTimerTask(private val doc: MicroblAddDoc) : TimerTask() {
    override fun run() {
        doc.runOnUiThread {
            doc.helpText.translationY = -1000f
            doc.helpText.visibility = View.VISIBLE
            doc.helpText.animate().setDuration(300).translationY(0f).start()
        }
        // Cancels and clears the doc's bottom-panel timer, so the panel is not shown again.
        if (doc.timerBottomPanel != null) doc.timerBottomPanel!!.cancel()
        doc.timerBottomPanel = null
    }
}
