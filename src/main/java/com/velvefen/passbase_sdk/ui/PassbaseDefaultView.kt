/*
 * Contract for screens: apply customization, set up the screen and animate progress.
 */
package com.velvefen.passbase_sdk.ui

interface PassbaseDefaultView {
    fun setCustomization()
    fun initScreen()
    fun setProgressValue(fromProgress: Int, toProgress: Int)
}
