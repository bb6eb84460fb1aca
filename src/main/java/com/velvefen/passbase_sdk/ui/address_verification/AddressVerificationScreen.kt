/*
 * Shows one address document picked by the id in the first element of a string-array extra, and
 * launches MicroblAddDoc from its action button. The presenter's ON_CREATE observer sets progress,
 * then calls initScreen and setCustomization. A companion finish hook lets other code close the
 * current instance.
 */
package com.velvefen.passbase_sdk.ui.address_verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.addDocuments
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.model.Document
import com.velvefen.passbase_sdk.model.Translate
import com.velvefen.passbase_sdk.ui.ActionButton
import com.velvefen.passbase_sdk.ui.Customizer
import com.velvefen.passbase_sdk.ui.openPassbaseLink
import com.velvefen.passbase_sdk.ui.setNewProgress
import com.velvefen.passbase_sdk.ui.setOnClick
import com.velvefen.passbase_sdk.ui.microblink.MicroblAddDoc

internal class AddressVerificationScreen : AppCompatActivity(),
    AddressVerificationView {

    private lateinit var presenter: AddressVerificationPresenter

    /**
     * Held as one instance so that onDestroy can tell by identity whether the companion hook still
     * points at this activity.
     */
    private val finishThis: () -> Unit = { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added before setContentView, but ON_CREATE is dispatched after onCreate
        // returns, so initScreen finds the inflated views.
        presenter = AddressVerificationPresenter(this).apply {
            lifecycle = getLifecycle()
            init()
        }
        setContentView(R.layout.activity_scan_front_document_passbase)
        // put the animation transition on open
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)

        // Each new instance overwrites the hook, so it closes the most recently created screen.
        finish = finishThis
    }

    override fun onDestroy() {
        // Clears the hook only if no later instance replaced it, so destroying an older screen
        // leaves the newer one closable.
        if (finish === finishThis) {
            finish = {}
        }
        super.onDestroy()
    }

    override fun initScreen() {
        // This is a temporary handler, replaced further down by the scanner launch once a matching
        // document is found.
        findViewById<View>(R.id.passbase_scan_front_document_action).setOnClick { presenter.goToNextScreen() }

        val docIndex = intent.getStringArrayExtra(INTENT_KEY_ADDRESS_DOC)?.get(0) ?: ""
        var doc: Document? = null
        // Keeps the first match; with two entries sharing the id, the earlier one wins.
        addDocuments.forEach {
            if (doc == null) {
                if (it.id == docIndex) {
                    doc = it
                }
            }
        }
        doc?.let {
            findViewById<LottieAnimationView>(R.id.passbase_scan_front_document_animation).setAnimation(it.iconResDropdown)
        } ?: run {
            finish()
            return
        }
        findViewById<ActionButton>(R.id.passbase_scan_front_document_action).setOnClick { goToMicroblink() }
        // set title
        val docTitle = findViewById<TextView>(R.id.passbase_scan_front_document_text1)
        // Finish, back and link handlers are set only when a title resource exists for the id.
        Translate.getDocTitleString(doc?.id ?: "", true)?.let { titleTextRes ->
            docTitle.text = getString(titleTextRes)
            // click on finish
            findViewById<View>(R.id.passbase_scan_front_document_finish).setOnClick { presenter.finish() }
            findViewById<View>(R.id.passbase_scan_front_document_back).setOnClick { onBackPressed() }

            openPassbaseLink(R.id.passbase_scan_front_document_title)
            // show the back button
            router.showBackBtnOnScreen(this, R.id.passbase_scan_front_document_back)
        }
    }

    override fun setProgressValue(fromProgress: Int, toProgress: Int) {
        findViewById<ProgressBar>(R.id.passbase_scan_front_document_progress).setNewProgress(fromProgress, toProgress)
    }

    override fun setCustomization() {
        Customizer.setCustomizeFont(this)
        router.showAnimationAfterStartAnimation(this, R.id.passbase_scan_front_document_parent)
    }

    // start scanning
    private fun goToMicroblink() {
        val docIndex = intent.getStringArrayExtra(INTENT_KEY_ADDRESS_DOC)?.get(0) ?: ""
        var doc: Document? = null
        addDocuments.forEach {
            if (doc == null) {
                if (it.id == docIndex) {
                    doc = it
                }
            }
        }

        val microblinkIntent = Intent(this, MicroblAddDoc::class.java)
        // Falls back to HEALTH_INSURANCE_CARD when no document matches the extra.
        microblinkIntent.putExtra("documentIndex", doc?.id ?: "HEALTH_INSURANCE_CARD")
        this.startActivity(microblinkIntent)
    }

    override fun onBackPressed() {
        // The back step and the transition run only when the router allows it; otherwise the press
        // is swallowed.
        if (router.getTryOnBackPressed()) {
            router.backStep(TAG)
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out)
        }
    }

    companion object {

        /**
         * This hook does nothing until an instance registers itself in onCreate.
         */
        var finish: () -> Unit = {}

        fun start(context: Context?, intentValue: Array<String>) {
            val intent = Intent(context, AddressVerificationScreen::class.java)
            intent.putExtra(INTENT_KEY_ADDRESS_DOC, intentValue)
            context?.startActivity(intent)
        }

        const val TAG = "address_verification"
        const val TAG_ALT = "insurance_card_scan"
        private const val INTENT_KEY_ADDRESS_DOC = "INTENT_KEY_ADDRESS_DOC"
    }
}
