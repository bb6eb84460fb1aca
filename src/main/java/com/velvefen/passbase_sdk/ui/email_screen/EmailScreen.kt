/*
 * Activity for the email step, driven by EmailPresenter: onCreate wires the presenter to this
 * lifecycle and inflates the layout, after which the presenter calls back through EmailView to
 * fill the field, set progress, attach listeners and apply styling. The shared finish callback
 * lets the presenter close whichever screen registered it last, and moves forward or back go
 * through the router.
 */
package com.velvefen.passbase_sdk.ui.email_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.ui.ActionButton
import com.velvefen.passbase_sdk.ui.Customizer
import com.velvefen.passbase_sdk.ui.hideKeyboard
import com.velvefen.passbase_sdk.ui.isEmail
import com.velvefen.passbase_sdk.ui.openPassbaseLink
import com.velvefen.passbase_sdk.ui.setNewProgress
import com.velvefen.passbase_sdk.ui.setOnClick

class EmailScreen : AppCompatActivity(), EmailView {

    companion object {
        const val TAG = "email"

        // Lets the presenter close this screen when the email is already prefilled
        var finish: () -> Unit = {}

        fun start(context: Context?) {
            context?.apply {
                context.startActivity(Intent(context, EmailScreen::class.java))
            }
        }
    }

    private lateinit var presenter: EmailPresenter

    /**
     * Held in a field so each instance has one fixed lambda whose identity onDestroy can compare
     * against the shared callback.
     */
    private val finishThis: () -> Unit = { this@EmailScreen.finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before presenter.init, which may invoke finish right away when a valid
        // email is already known.
        finish = finishThis

        presenter = EmailPresenter(this)
        presenter.lifecycle = lifecycle
        // Runs before setContentView; view setup waits for the ON_CREATE observer, which fires
        // after onCreate returns.
        presenter.init()

        setContentView(R.layout.activity_enter_email_passbase)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    override fun onDestroy() {
        // Identity check so that destroying an older screen does not clear the callback a newer
        // instance has registered.
        if (finish === finishThis) {
            finish = {}
        }
        super.onDestroy()
    }

    override fun initScreen() {

        val actionButton = findViewById<ActionButton>(R.id.passbase_enter_email_action)
        val emailEdit = findViewById<EditText>(R.id.passbase_enter_email_email)

        emailEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.goToNextScreen(emailEdit.text.toString())
                }
                // Returning true consumes every editor action, so only DONE submits and other
                // actions get no default handling.
                return true
            }
        })
        emailEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                actionButton.setEnable(emailEdit.text.toString().isEmail())
            }
        })
        // Starts disabled; afterwards each text change enables it only while the text passes
        // isEmail.
        actionButton.setEnable(false)
        actionButton.setOnClick {
            presenter.goToNextScreen(emailEdit.text.toString())
        }

        val finishBtn = findViewById<View>(R.id.passbase_enter_email_finish)
        finishBtn.setOnClick {
            presenter.finish()
        }

        val backBtn = findViewById<View>(R.id.passbase_enter_email_back)
        backBtn.setOnClick {
            onBackPressed()
        }

        val parent = findViewById<View>(R.id.passbase_enter_email_parent)
        parent.setOnClickListener{
            // Tapping anywhere on the background hides the keyboard.
            emailEdit.hideKeyboard(this)
        }

        openPassbaseLink(R.id.passbase_enter_email_title)

        router.showBackBtnOnScreen(this, R.id.passbase_enter_email_back)
    }


    override fun setProgressValue(fromProgress: Int, toProgress: Int) {
        val progress = findViewById<ProgressBar>(R.id.passbase_enter_email_progress)
        progress.setNewProgress(fromProgress, toProgress)
    }

    override fun setEmail(email: String) {
        findViewById<EditText>(R.id.passbase_enter_email_email).setText(email)
    }


    override fun setCustomization() {
        Customizer.setCustomizeFont(this)
        router.showAnimationAfterStartAnimation(this, R.id.passbase_enter_email_parent)
    }

    override fun onBackPressed() {
        // When the router declines, the press is swallowed and the screen stays; the in-layout
        // back button goes through this same check.
        if (router.getTryOnBackPressed()) {
            router.backStep(TAG)
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out)
        }
    }
}
