package com.velvefen.passbase_sdk.ui.uploading

import com.velvefen.passbase_sdk.ui.PassbaseDefaultView

interface UploadingView : PassbaseDefaultView {
    /**
     * Shows tip 1 to 4 with its image.
     */
    fun showTip(index: Int)
    fun hideTips()

    /**
     * Covers the screen with the upload animation, or takes it away.
     */
    fun showUploading(show: Boolean)
}
