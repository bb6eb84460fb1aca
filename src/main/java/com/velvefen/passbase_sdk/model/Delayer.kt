/*
 * Runs an action no sooner than a fixed delay after the Delayer was built: with delay 1000 and 300
 * ms already elapsed, run waits 700 ms, and past 1000 ms it waits 0.
 */
package com.velvefen.passbase_sdk.model

import com.velvefen.passbase_sdk.ui.delay

internal class Delayer(private val delay: Long) {
    private var start = 0L

    fun run(action: () -> Unit) {
        val past = System.currentTimeMillis() - start;
        delay(if (past >= delay) 0 else delay - past) {
            action()
        }
    }

    init {
        start = System.currentTimeMillis()
    }
}
