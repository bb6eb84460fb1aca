package com.velvefen.passbase_sdk.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import com.velvefen.passbase_sdk.data.apiCustomization

/**
 * The screens' main button: its label (android:text in the layout, or setText) on the main
 * colour, or the lighter disabled colour; while loading, a spinner stands in for the label.
 */
internal class ActionButton(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val label = TextView(context)
    private val spinner = ProgressBar(context)

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        label.text = attributes.getText(0)
        attributes.recycle()
        label.gravity = Gravity.CENTER
        label.setTextColor(apiCustomization.getBtnTextColor(context))
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        spinner.visibility = GONE
        addView(spinner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        setEnable(true)
    }

    fun setEnable(enable: Boolean) {
        isEnabled = enable
        setBackgroundColor(
            if (enable) apiCustomization.getMainColor(context)
            else apiCustomization.getMainDisableColor(context)
        )
    }

    fun setText(@StringRes text: Int) {
        label.setText(text)
    }

    fun startLoading() {
        label.visibility = INVISIBLE
        spinner.visibility = VISIBLE
    }

    /**
     * shake: the step could not start (e.g. no connection), so the button shakes once as well.
     */
    fun stopLoading(shake: Boolean = false) {
        spinner.visibility = GONE
        label.visibility = VISIBLE
        if (shake) ObjectAnimator.ofFloat(this, "translationX", 0f, 24f, -24f, 12f, 0f).setDuration(400).start()
    }
}
