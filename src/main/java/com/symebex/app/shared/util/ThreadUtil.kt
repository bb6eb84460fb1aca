package com.symebex.app.shared.util

import android.os.Handler
import android.os.Looper

object ThreadUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Posts the action to the main thread, even when called on it.
     */
    fun runOnUiThread(action: Runnable) {
        mainHandler.post(action)
    }
}
