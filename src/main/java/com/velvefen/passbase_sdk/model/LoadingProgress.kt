/*
 * Reports simulated loading progress on a Timer thread: every 300 ms the value rises by 5 up to
 * 80, then by 1 up to 90, which it reaches at about 7.5 s before the timer cancels itself.
 */
package com.velvefen.passbase_sdk.model

import java.util.Timer

import kotlin.concurrent.schedule

internal class LoadingProgress {
    fun init(onUpdate: (value: Int) -> Unit) {
        var counter = 0

        val timer = Timer()
        timer.schedule(0, 300) {
            if (counter < 90) {
                if (counter < 80) {
                    counter += 5
                } else {
                    counter += 1
                }

                onUpdate(counter)
            } else {
                timer.cancel()
            }
        }
    }
}
