/*
 * An activity that lists the identity documents the user may scan and opens the Microbl scanner
 * for the one tapped. Its presenter is handed this activity's lifecycle before init and works with
 * the screen through IdentityDocumentView's methods. The accepted ids arrive in the start intent
 * and are read each time the list is built. The companion's finish lambda closes the current
 * instance, and only its owner clears it in onDestroy. Back navigation asks the router first.
 */
package com.velvefen.passbase_sdk.ui.identity_document_check

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.documents
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.ui.Customizer
import com.velvefen.passbase_sdk.ui.microblink.Microbl
import com.velvefen.passbase_sdk.ui.openPassbaseLink
import com.velvefen.passbase_sdk.ui.setNewProgress
import com.velvefen.passbase_sdk.ui.setOnClick

/**
 * Lets the user pick the identity document to scan, among the accepted ones when the settings
 * name any; the scanner (Microbl) then moves the flow on.
 */
internal class IdentityDocumentScreen : AppCompatActivity(), IdentityDocumentView {

    private lateinit var presenter: IdentityDocumentPresenter

    /**
     * A single lambda instance, so onDestroy can tell by identity whether finish still points
     * here.
     */
    private val finishThis: () -> Unit = { this@IdentityDocumentScreen.finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = IdentityDocumentPresenter(this)
        // Set before init() so the presenter already has the lifecycle when it starts.
        presenter.lifecycle = lifecycle
        presenter.init()
        setContentView(R.layout.activity_select_document_passbase)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        finish = finishThis
    }

    override fun onDestroy() {
        // Cleared only if no newer instance replaced the shared closer.
        if (finish === finishThis) {
            finish = {}
        }
        super.onDestroy()
    }

    override fun setDocList() {
        // A missing extra becomes an empty array, which keeps every document.
        val accepted = intent.getStringArrayExtra(INTENT_KEY_DOC_TYPES) ?: arrayOf()
        val list = findViewById<LinearLayout>(R.id.passbase_select_document_list)
        // Rows are rebuilt from scratch, so repeated calls don't duplicate them.
        list.removeAllViews()
        // index is the position in the full documents list, not among the shown rows, so skipped
        // entries never shift what Microbl gets.
        documents.forEachIndexed { index, document ->
            if (accepted.isNotEmpty() && document.id !in accepted) return@forEachIndexed
            val item = layoutInflater.inflate(R.layout.document_item_passbase, list, false) as TextView
            item.text = document.name(this)
            // Microbl reads the document by its index in documents.
            item.setOnClick { startActivity(Intent(this, Microbl::class.java).putExtra("documentIndex", index)) }
            list.addView(item)
        }
    }

    override fun initScreen() {
        findViewById<View>(R.id.passbase_select_document_finish).setOnClick { presenter.finish() }
        findViewById<View>(R.id.passbase_select_document_back).setOnClick { onBackPressed() }
        openPassbaseLink(R.id.passbase_select_document_title)
        router.showBackBtnOnScreen(this, R.id.passbase_select_document_back)
    }

    override fun setProgressValue(fromProgress: Int, toProgress: Int) {
        findViewById<ProgressBar>(R.id.passbase_select_document_progress).setNewProgress(fromProgress, toProgress)
    }

    override fun setCustomization() {
        Customizer.setCustomizeFont(this)
        router.showAnimationAfterStartAnimation(this, R.id.passbase_select_document_parent)
    }

    override fun onBackPressed() {
        // When the router refuses, nothing happens.
        if (router.getTryOnBackPressed()) {
            router.backStep(TAG)
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out)
        }
    }

    companion object {
        const val TAG = "identity_document_check"
        private const val INTENT_KEY_DOC_TYPES = "INTENT_KEY_DOC_TYPES"
        /**
         * Closes whichever instance last ran onCreate; otherwise it does nothing.
         */
        var finish: () -> Unit = {}

        /**
         * docTypes: ids of the accepted documents (PASSPORT, DRIVERS_LICENSE, NATIONAL_ID_CARD);
         * empty accepts all.
         */
        fun start(context: Context?, docTypes: Array<String>) {
            // With a null context nothing starts; docTypes travel as a string array extra.
            context?.startActivity(Intent(context, IdentityDocumentScreen::class.java).putExtra(INTENT_KEY_DOC_TYPES, docTypes))
        }
    }
}
