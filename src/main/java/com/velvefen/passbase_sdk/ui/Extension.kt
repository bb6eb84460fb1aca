/*
 * UI helpers shared across screens: fading views in and out, animating progress bars, debounced
 * clicks, delayed actions, colour parsing, dp conversion, keyboard hiding and saving a rotated,
 * downscaled bitmap as PNG. The helpers are independent extensions, but some build on others:
 * showView calls show, openPassbaseLink uses setOnClick and save uses scaleDown. The timed helpers
 * post through Handler(), so they need a thread with a Looper, usually the main thread.
 */
package com.velvefen.passbase_sdk.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity

import java.io.File
import java.io.FileOutputStream

import kotlin.math.roundToInt

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Without a duration the change is immediate. With one, alpha is animated and visibility is
 * switched in the listener. A view being hidden stays VISIBLE until the fade ends, and a view
 * being shown becomes VISIBLE when the fade starts.
 */
internal fun View.show(isShow: Boolean, duration: Long? = null, startDelay: Long? = null) {
    if (duration == null) {
        visibility = if (isShow) View.VISIBLE else View.GONE
        alpha = if (isShow) 1.0f else 0.0f
    } else {
        val toAlpha = if (isShow) 1.0f else 0.0f
        val animatePassbaseWidget = animate()
        animatePassbaseWidget.apply {
            this.duration = duration
            alpha(toAlpha)
            startDelay?.let {
                this.startDelay = it
            }
            setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    if (!isShow) visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    if (isShow) visibility = View.VISIBLE
                }
            })

        }.start()
    }
}

internal fun AppCompatActivity.showView(
    @IdRes id: Int,
    isShow: Boolean,
    duration: Long? = null,
    startDelay: Long? = null
) {
    // Any failure, such as an id with no view in this layout, is swallowed, so the call silently
    // does nothing.
    try {
        val view = findViewById<View>(id)
        view.show(isShow, duration, startDelay)
    } catch (e: Exception) {
    }
}

/**
 * Jumps to progress at once, then after a one-second delay animates the progress property to
 * newProgress over 600 ms.
 */
fun ProgressBar.setNewProgress(progress: Int, newProgress: Int) {
    this.progress = progress
    val progressAnimator = ObjectAnimator.ofInt(this, "progress", newProgress)
    progressAnimator.apply {
        duration = 600
        repeatCount = 0
        startDelay = 1000
    }.start()
}

internal fun String.isEmail(): Boolean {
    return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Rotates the bitmap by 90 degrees, scales it down and writes it as PNG into the app's files dir.
 * [onDone] receives the file path and the sizes (in MB) before and after scaling.
 */
internal fun Bitmap.save(context: Context, imageName: String, onDone: (String, Double, Double) -> Unit) {
    val sizeBefore = this.byteCount.toDouble() / 1000000
    var compressedSize = 0.0

    // GlobalScope.launch without a dispatcher runs off the main thread, so onDone is invoked there
    // too.
    GlobalScope.launch {
        val path: String = File(context.filesDir, imageName).absolutePath
        val fOut = FileOutputStream(path)
        try {
        val matrix = Matrix().apply { postRotate(90.toFloat()) }
        val bitmap = Bitmap.createBitmap(
            this@save,
            0, 0, this@save.width, this@save.height,
            matrix,
            false
        )
        // compressedSize is the scaled bitmap's in-memory byteCount, not the PNG file size; if
        // this yields null, nothing is written and 0.0 is reported.
        scaleDown(bitmap, 1500f)?.let { resizedImage ->
            val imageToCompressSize = resizedImage.byteCount.toDouble() / 1000000
            compressedSize = imageToCompressSize

            resizedImage.compress(
                Bitmap.CompressFormat.PNG,
                100,
                fOut
            )
        }
        } finally {
            fOut.close()
        }

        onDone.invoke(path, sizeBefore, compressedSize)
    }

}

internal fun AppCompatActivity.openPassbaseLink(@IdRes id: Int) {
    findViewById<View>(id).setOnClick {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sdk-vendor.example"))
        startActivity(i)
    }
}

/**
 * The Handler is bound to the calling thread's Looper, and any exception thrown by action is
 * discarded.
 */
internal fun delay(duration: Long = 1000L, action: () -> Unit) {
    Handler().postDelayed({
        try {
            action.invoke()
        } catch (e: Exception) {
        }
    }, duration)
}

/**
 * For example, 10 dp at density 2.75 gives 27.5, which rounds to 28 px.
 */
internal fun AppCompatActivity.dpToPx(dp: Int): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale).roundToInt()
}

/**
 * Runs [action] on click and disables the view for [duration] ms to prevent double clicks.
 */
internal fun View.setOnClick(duration: Long = 1000L, action: () -> Unit) {
    // The action runs first, then the view is disabled and re-enabled after duration ms, so taps
    // in between are ignored.
    this.setOnClickListener {
        action.invoke()
        this.isEnabled = false
        Handler().postDelayed({ this.isEnabled = true }, duration)
    }
}

/**
 * Parses a "#RRGGBBAA" string into a color int, or returns null if it can't be parsed.
 */
internal fun String.toColorInInt(): Int? {
    // Color.parseColor expects #AARRGGBB, so the trailing alpha pair is moved to the front:
    // "#FF000080" becomes "#80FF0000". Input shorter than nine characters or with bad digits
    // returns null.
    return try {
        val alpha = this.substring(startIndex = 7, endIndex = 9)
        val hex = this.substring(startIndex = 1, endIndex = 7)

        Color.parseColor("#$alpha$hex")
    } catch (e: Exception) {
        null
    }
}

/**
 * Keeps this colour's red, green and blue and replaces its alpha.
 */
internal fun Int.withAlphaComponent(alpha: Float): Int {
    // For example, 0.5 becomes 127, with the fraction truncated.
    val alphaValue: Int = (alpha * 255).toInt()
    val red: Int = Color.red(this)
    val green: Int = Color.green(this)
    val blue: Int = Color.blue(this)
    return Color.argb(alphaValue, red, green, blue)
}

internal fun String.toLowerCaseA(): String = this.lowercase()

/**
 * The smaller ratio keeps the aspect ratio while fitting a maxImageSize square. For 3000x2000 with
 * 1500, the ratio is 0.5, giving 1500x1000. Smaller images are enlarged: 1000x500 becomes
 * 1500x750.
 */
internal fun scaleDown(realImage: Bitmap, maxImageSize: Float) : Bitmap? {
    val ratio = (maxImageSize / realImage.width).coerceAtMost(
        maxImageSize / realImage.height
    )
    val width = (ratio * realImage.width)
    val height = (ratio * realImage.height)

    return Bitmap.createScaledBitmap(realImage, width.roundToInt(), height.roundToInt(), false)
}

/**
 * Only this view's window token matters; context is used just to get the InputMethodManager.
 */
internal fun View.hideKeyboard(context: AppCompatActivity) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
