/*
 * Wraps the system vibrator to make a single one-shot vibration, 100 ms by default.
 */
package com.velvefen.passbase_sdk.model

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

internal class Vibration (val context: Context) {
    private val v: Vibrator

    fun vibrate(durationInMs: Long = 100){
        // API 26 and above take a VibrationEffect at default amplitude, and older versions use the
        // duration-only call.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(durationInMs, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(durationInMs);
        }
    }

    init {
        // The service is fetched once, when the object is built, and cast straight to Vibrator.
        v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}
