/*
 * Plays a card-flip animation on the doc's center image, then calls onEnd. The steps all start at
 * the same time and overlap. The card fades in over 0 to 500 ms and turns 180 degrees over 0 to
 * 1000 ms. Its picture changes from front to back at 500 ms. It fades out over 1500 to 2500 ms,
 * when onEnd runs.
 */
package com.velvefen.passbase_sdk.ui.microblink

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.velvefen.passbase_sdk.R

internal class MicroblAddDocFrontBackAnimationRunnable(private val doc: MicroblAddDoc, private val onEnd: () -> Unit) : Runnable {

    override fun run() {
        doc.centerAnimImgAdd.visibility = View.GONE
        val cardImage = doc.centerAnimImg

        cardImage.alpha = 0f
        cardImage.setImageResource(R.drawable.aic_mb_card_front)

        // The no-argument Handler binds to the calling thread's Looper, so run must be called on a
        // thread that has one, normally the UI thread.
        val handler = Handler()

        // At 500 ms the symmetric interpolator is at fraction 0.5, which is 90 degrees, so the
        // card is edge-on and the picture swap is not seen.
        handler.postDelayed({ cardImage.setImageResource(R.drawable.aic_mb_card_back) }, 500 + 0L)

        val rotator = ObjectAnimator.ofFloat(cardImage, "rotationY", 0.0f, 180f)
        rotator.duration = 1000
        rotator.startDelay = 0
        rotator.interpolator = AccelerateDecelerateInterpolator()
        rotator.start()

        val fadeIn = ObjectAnimator.ofFloat(cardImage, "alpha", 0f, 1f)
        fadeIn.duration = 500
        fadeIn.startDelay = 0
        fadeIn.interpolator = AccelerateDecelerateInterpolator()
        fadeIn.start()

        val fadeOut = ObjectAnimator.ofFloat(cardImage, "alpha", 1f, 0f)
        fadeOut.duration = 1000
        // Leaves the fully shown back visible from 1000 ms, when the turn ends, until 1500 ms.
        fadeOut.startDelay = 1500 + 0L
        fadeOut.interpolator = AccelerateDecelerateInterpolator()
        fadeOut.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd()
                // Keeps the card hidden after onEnd has run.
                cardImage.alpha = 0f
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        fadeOut.start()
    }
}
