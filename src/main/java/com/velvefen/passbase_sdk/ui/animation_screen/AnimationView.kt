package com.velvefen.passbase_sdk.ui.animation_screen

import com.velvefen.passbase_sdk.ui.PassbaseDefaultView

internal interface AnimationView : PassbaseDefaultView {
    fun setLanguage()

    /**
     * Leaves the animation for the flow's next screen.
     */
    fun goToNextView()
}
