/*
 * Activity that shows a lock animation while AnimationPresenter loads settings, then hands off to
 * the router's next step and closes itself.
 */
package com.velvefen.passbase_sdk.ui.animation_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.globalLanguage
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.model.Translate
import com.velvefen.passbase_sdk.ui.Customizer
import com.velvefen.passbase_sdk.ui.delay

class AnimationScreen : AppCompatActivity(), AnimationView {

    private lateinit var presenter: AnimationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = AnimationPresenter(this)
        // Set before init, because init registers its observer on this lifecycle.
        presenter.lifecycle = lifecycle
        // The presenter's ON_CREATE work runs once onCreate has returned, so the layout set below
        // already exists when initScreen looks up the animation view.
        presenter.init(this)
        setContentView(R.layout.activity_animation)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun initScreen() {
        findViewById<LottieAnimationView>(R.id.passbase_animation_screen_preview_animation).setAnimation(R.raw.le_lock)
    }

    override fun setLanguage() {
        Translate.setLocale(this, globalLanguage)
    }

    override fun setCustomization() {
        Customizer.setCustomizeFont(this)
    }

    override fun setProgressValue(fromProgress: Int, toProgress: Int) {
    }

    override fun goToNextView() {
        // Finishing is handed to delay(500) while router.nextStep runs at once, so the next screen
        // starts before this one closes.
        delay(500) {
            finish()
        }
        router.nextStep()
    }

    companion object {
        val TAG: String = "animation_screen"
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            if (context != null) {
                context.startActivity(Intent(context, AnimationScreen::class.java))
            }
        }
    }
}
