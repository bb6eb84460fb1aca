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
        val _animader = doc.centerAnimImg

        // Starts invisible. The 500 ms fade-in below runs alongside the 1000 ms rotation.
        _animader.alpha = 0f
        _animader.setImageResource(R.drawable.aic_mb_card_front)

        val _handler = Handler()

        // The image swaps at 500 ms, halfway through the flip, when the card is edge-on at 90°, so
        // the change is hidden.
        _handler.postDelayed({ _animader.setImageResource(R.drawable.aic_mb_card_back) }, 500 + 0L)

        val _rotator = ObjectAnimator.ofFloat(_animader, "rotationY", 0.0f, 180f)
        _rotator.duration = 1000
        _rotator.startDelay = 0
        _rotator.interpolator = AccelerateDecelerateInterpolator()
        _rotator.start()

        val _start = ObjectAnimator.ofFloat(_animader, "alpha", 0f, 1f)
        _start.duration = 500
        _start.startDelay = 0
        _start.interpolator = AccelerateDecelerateInterpolator()
        _start.start()

        // The fade-out starts at 1500 ms and ends at 2500 ms. onEnd then runs and alpha stays 0.
        val _end = ObjectAnimator.ofFloat(_animader, "alpha", 1f, 0f)
        _end.duration = 1000
        _end.startDelay = 1500 + 0L
        _end.interpolator = AccelerateDecelerateInterpolator()
        _end.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd()
                _animader.alpha = 0f
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        _end.start()
    }
}
