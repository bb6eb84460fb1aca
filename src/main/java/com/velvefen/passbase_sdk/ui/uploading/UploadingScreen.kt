/*
 * Android activity for the data-transfer step, showing a progress bar, four tip popups and buttons
 * to upload, finish or go back, acting as the view half of a presenter pair. onCreate builds
 * UploadingPresenter, hands it the activity lifecycle and calls init, and the presenter then
 * drives the screen through the UploadingView callbacks such as initScreen, setProgressValue,
 * showTip and showUploading. The companion's finish lambda is a shared hook that lets other code
 * close whichever instance last ran onCreate.
 */
package com.velvefen.passbase_sdk.ui.uploading

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.documents
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.model.getName
import com.velvefen.passbase_sdk.ui.Customizer
import com.velvefen.passbase_sdk.ui.delay
import com.velvefen.passbase_sdk.ui.openPassbaseLink
import com.velvefen.passbase_sdk.ui.setNewProgress
import com.velvefen.passbase_sdk.ui.setOnClick

class UploadingScreen : AppCompatActivity(), UploadingView {

    companion object {
        /**
         * A null context makes this a no-op because of the safe call.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, UploadingScreen::class.java))
        }

        // Closes the currently shown screen; replaced in onCreate
        var finish: () -> Unit = {}
        /**
         * Step name passed to router.backStep when the user goes back from this screen.
         */
        const val TAG = "uploading"
    }

    private lateinit var presenter: UploadingPresenter

    /**
     * Kept as one lambda instance per activity so onDestroy can compare the shared hook by
     * identity.
     */
    private val finishThis: () -> Unit = { this@UploadingScreen.finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = UploadingPresenter(this)
        // The presenter receives the lifecycle before init, so anything init ties to it already
        // has it.
        presenter.lifecycle = lifecycle
        presenter.init()
        setContentView(R.layout.activity_securely_data_transfer_passbase)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        // A newer instance overwrites the hook, so the last created screen is the one closed.
        finish = finishThis
    }

    override fun onDestroy() {
        // Identity check: destroying an older screen after a newer one has started must not clear
        // the newer screen's hook.
        if (finish === finishThis) {
            finish = {}
        }
        super.onDestroy()
    }

    override fun initScreen() {
        // Images 2 to 5 map to tip indexes 1 to 4, matching the cases in showTip.
        findViewById<View>(R.id.passbase_securely_data_transfer_image2).setOnClickListener {
            presenter.showTip(1)
        }
        findViewById<View>(R.id.passbase_securely_data_transfer_image3).setOnClickListener {
            presenter.showTip(2)
        }
        findViewById<View>(R.id.passbase_securely_data_transfer_image4).setOnClickListener {
            presenter.showTip(3)
        }
        findViewById<View>(R.id.passbase_securely_data_transfer_image5).setOnClickListener {
            presenter.showTip(4)
        }
        // Tapping the background closes any open tips.
        findViewById<View>(R.id.passbase_securely_data_transfer_parent).setOnClick(0L){
            hideTips()
        }
        findViewById<View>(R.id.passbase_securely_data_transfer_action).setOnClick{
            presenter.uploadData()
        }
        findViewById<View>(R.id.passbase_securely_data_transfer_finish).setOnClick{
            // The presenter handles finishing, and open tips are then closed as well.
            presenter.finish()
            hideTips()
        }
        findViewById<View>(R.id.passbase_securely_data_transfer_back).setOnClick{
            onBackPressed()
        }
        // The document name comes from the shared apiData.mainId, not from intent extras.
        findViewById<TextView>(R.id.passbase_securely_data_transfer_text3).text = documents.getName(this, apiData.mainId)
        openPassbaseLink(R.id.passbase_securely_data_transfer_title)
        router.showBackBtnOnScreen(this, R.id.passbase_securely_data_transfer_back)
    }

    override fun setProgressValue(fromProgress: Int, toProgress: Int) {
        findViewById<ProgressBar>(R.id.passbase_securely_data_transfer_progress).setNewProgress(fromProgress, toProgress)
    }

    override fun showTip(index: Int) {
        // Any index outside 1 to 4 does nothing, and earlier tips are not hidden, so several can
        // be visible until hideTips runs.
        when (index) {
            1 -> {
                findViewById<View>(R.id.passbase_securely_data_transfer_tip1).visibility = View.VISIBLE
                findViewById<View>(R.id.passbase_securely_data_transfer_img_1).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<View>(R.id.passbase_securely_data_transfer_tip2).visibility = View.VISIBLE
                findViewById<View>(R.id.passbase_securely_data_transfer_img_2).visibility = View.VISIBLE
            }
            3 -> {
                findViewById<View>(R.id.passbase_securely_data_transfer_tip3).visibility = View.VISIBLE
                findViewById<View>(R.id.passbase_securely_data_transfer_img_3).visibility = View.VISIBLE
            }
            4 -> {
                findViewById<View>(R.id.passbase_securely_data_transfer_tip4).visibility = View.VISIBLE
                findViewById<View>(R.id.passbase_securely_data_transfer_img_4).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides all four tips and their images, whichever are showing.
     */
    override fun hideTips() {
        findViewById<View>(R.id.passbase_securely_data_transfer_tip1).visibility = View.GONE
        findViewById<View>(R.id.passbase_securely_data_transfer_tip2).visibility = View.GONE
        findViewById<View>(R.id.passbase_securely_data_transfer_tip3).visibility = View.GONE
        findViewById<View>(R.id.passbase_securely_data_transfer_tip4).visibility = View.GONE
        findViewById<View>(R.id.passbase_securely_data_transfer_img_1).visibility = View.GONE
        findViewById<View>(R.id.passbase_securely_data_transfer_img_2).visibility = View.GONE
        findViewById<View>(R.id.passbase_securely_data_transfer_img_3).visibility = View.GONE
        findViewById<View>(R.id.passbase_securely_data_transfer_img_4).visibility = View.GONE
    }

    override fun showUploading(show: Boolean) {
        // Showing happens at once while hiding waits 1000 ms, so after showUploading(false) the
        // upload overlay stays up for one more second.
        delay(if (show) 0L else 1000L) {
            if (show) router.showUploadScreen(this, true)
            else router.hideUploadScreen()
        }
    }

    override fun setCustomization() {
        Customizer.setCustomizeFont(this)
        router.showAnimationAfterStartAnimation(this, R.id.passbase_securely_data_transfer_parent)
    }

    override fun onBackPressed() {
        // When the router refuses, the back press is dropped entirely; otherwise this step is
        // backed out in the router before the activity closes with the reverse slide animation.
        if (router.getTryOnBackPressed()) {
            router.backStep(TAG)
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out)
        }
    }
}
