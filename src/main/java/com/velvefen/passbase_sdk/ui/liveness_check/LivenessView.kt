package com.velvefen.passbase_sdk.ui.liveness_check

import com.velvefen.passbase_sdk.ui.PassbaseDefaultView

/**
 * Adds try-again and upload-animation toggles to the presenter's default view contract.
 */
interface LivenessView: PassbaseDefaultView {
    fun showTryAgainScreen(show: Boolean)
    fun showUploadAnimation(show: Boolean)
}
