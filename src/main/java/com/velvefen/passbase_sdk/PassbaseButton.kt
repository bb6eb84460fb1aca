package com.velvefen.passbase_sdk

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import java.lang.ref.WeakReference

/**
 * Button that starts the verification (PassbaseSDK must be initialised first). All buttons take
 * the colours last given to onChangeColor.
 */
class PassbaseButton(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    init {
        if (text.isNullOrEmpty()) setText(R.string.passbase_button)
        setOnClickListener { PassbaseSDK(context).startVerification() }
        synchronized(buttons) { buttons.add(WeakReference(this)) }
        applyColors()
    }

    private fun applyColors() {
        val (bg, txt) = synchronized(buttons) { backgroundColor to textColor }
        setBackgroundColor(bg)
        setTextColor(txt)
    }

    companion object {
        @ColorInt
        val COLOR_BG = Color.rgb(28, 83, 127)
        @ColorInt
        val COLOR_TXT = Color.WHITE

        private var backgroundColor = COLOR_BG
        private var textColor = COLOR_TXT
        private val buttons = mutableListOf<WeakReference<PassbaseButton>>()

        /**
         * May be called from any thread: each button recolours itself on its own.
         */
        fun onChangeColor(@ColorInt background: Int, @ColorInt text: Int) {
            synchronized(buttons) {
                backgroundColor = background
                textColor = text
                buttons.removeAll { it.get() == null }
                buttons.forEach { ref -> ref.get()?.let { button -> button.post { button.applyColors() } } }
            }
        }
    }
}
