/*
 * Progress bar that picks its drawable from the global light or dark theme and tints its progress
 * with the API customization's main colour when one is set. Both values are read once, at
 * construction.
 */
package com.velvefen.passbase_sdk.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.apiCustomization
import com.velvefen.passbase_sdk.data.globalTheme
import com.velvefen.passbase_sdk.model.Theme

internal class PBProgressBar(context: Context, attributeSet: AttributeSet) : ProgressBar(context, attributeSet) {

    init {
        val progressBarTheme = when (globalTheme) {
            Theme.WHITE -> R.drawable.aic_progress_bar
            Theme.DARK -> R.drawable.aic_progress_bar_dark
        }

        progressDrawable = context.getDrawable(progressBarTheme)
        apiCustomization.mainColor?.let {
            progressTintList = ColorStateList.valueOf(it)
        }
    }
}
