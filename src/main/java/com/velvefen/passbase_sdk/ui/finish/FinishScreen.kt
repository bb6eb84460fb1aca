/*
 * Activity shown at the end of a flow, started with an extra flag that switches it to a reduced
 * layout. onCreate reads the flag before the presenter's ON_CREATE observer runs initScreen. Back
 * presses are ignored, so leaving goes through the action button, the presenter and the router. It
 * publishes a static finish hook that only the newest instance holds.
 */
package com.velvefen.passbase_sdk.ui.finish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.ui.Customizer
import com.velvefen.passbase_sdk.ui.delay
import com.velvefen.passbase_sdk.ui.openPassbaseLink
import com.velvefen.passbase_sdk.ui.setNewProgress
import com.velvefen.passbase_sdk.ui.setOnClick

internal class FinishScreen : AppCompatActivity(), FinishView {

  private var isExtraFinish = false
  private lateinit var presenter: FinishPresenter

  /**
   * Created once per instance so that onDestroy can compare the static hook against it by
   * identity.
   */
  private val finishThis: () -> Unit = { this@FinishScreen.finish() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    isExtraFinish = intent.getBooleanExtra(INTENT_KEY_FINISH_EXTRA, false)

    presenter = FinishPresenter(this)
    presenter.lifecycle = lifecycle
    presenter.init()

    setContentView(R.layout.activity_congrats_done)
    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)

    // A static hook that every new FinishScreen overwrites, so it closes only the latest one. It
    // is cleared when that screen is destroyed.
    finish = finishThis
  }

  override fun onDestroy() {
    // The identity check stops an older screen's destruction from clearing a newer screen's hook.
    if (finish === finishThis) {
      finish = {}
    }
    super.onDestroy()
  }

  override fun onBackPressed() {
    // nop
  }

  override fun goToErrorScreen() = router.error(true, null)

  /**
   * Runs only in extra mode. It passes router.finish(null) to delay with 3000L, the same call the
   * action button reaches through the presenter.
   */
  override fun successFinish() {
    if (isExtraFinish) {
      delay(3000L) {
        router.finish(null)
      }
    }
  }

  override fun initScreen() {

    // In extra mode every view but the first text is hidden, and that text is centered and shows
    // the loggedIn string. INVISIBLE keeps each hidden view's space in the layout, and the hidden
    // action button still gets its click handler below.
    if (isExtraFinish) {
      findViewById<View>(R.id.passbase_congrats_done_text2).visibility = View.INVISIBLE
      findViewById<View>(R.id.passbase_congrats_done_title).visibility = View.INVISIBLE
      findViewById<View>(R.id.passbase_congrats_done_action).visibility = View.INVISIBLE
      findViewById<View>(R.id.passbase_congrats_done_progress).visibility = View.INVISIBLE

      with(findViewById<TextView>(R.id.passbase_congrats_done_text1)){
        gravity = Gravity.CENTER
        setText(R.string.loggedIn)
      }
    }

    findViewById<View>(R.id.passbase_congrats_done_action).setOnClick {
      presenter.goToNextScreen()
    }

    openPassbaseLink(R.id.passbase_congrats_done_title)
  }


  override fun setProgressValue(fromProgress: Int, toProgress: Int) {
    findViewById<ProgressBar>(R.id.passbase_congrats_done_progress).setNewProgress(fromProgress, toProgress)
  }

  override fun setCustomization() {
    with(this) {
      Customizer.setCustomizeFont(this)
      router.showAnimationAfterStartAnimation(this, R.id.passbase_congrats_done_parent)
    }
  }

  companion object {
    const val TAG = "finish"
    private const val INTENT_KEY_FINISH_EXTRA = "INTENT_KEY_FINISH_EXTRA"
    var finish: () -> Unit = {}

    fun start(context: Context?, extra: Boolean){
      val intent = Intent(context, FinishScreen::class.java).apply {
        putExtra(INTENT_KEY_FINISH_EXTRA, extra)
      }
      context?.startActivity(intent)
    }
  }
}
