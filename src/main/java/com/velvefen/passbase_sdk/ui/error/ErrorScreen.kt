/*
 * Activity that shows an error screen. It is started through start, which passes a flag and a
 * message as intent extras. onCreate reads the flag before the presenter's ON_CREATE observer
 * calls initScreen, so the flag is already set there. The flag decides whether the action button
 * and back press call router.finish(false) or only close this activity. A static finish hook lets
 * other code close the newest screen.
 */
package com.velvefen.passbase_sdk.ui.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.ui.ActionButton
import com.velvefen.passbase_sdk.ui.Customizer
import com.velvefen.passbase_sdk.ui.setOnClick

internal class ErrorScreen : AppCompatActivity(), ErrorView {

  private lateinit var presenter: ErrorPresenter
  private var isFinish = false
  private var msg: String? = null
  private var ownFinish: (() -> Unit)? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    presenter = ErrorPresenter(this)
    presenter.lifecycle = lifecycle
    presenter.init()

    setContentView(R.layout.activity_something_wrong_passbase)
    overridePendingTransition(R.anim.slide_in, R.anim.slide_out)

    // Each new ErrorScreen overwrites the static hook. ownFinish keeps the same lambda so that
    // onDestroy can check whether the hook still points at this instance.
    finish = {
      this@ErrorScreen.finish()
    }
    ownFinish = finish

    isFinish = intent.getBooleanExtra(INTENT_KEY_ERROR_IS_FINISH, false)
    msg = intent.getStringExtra(INTENT_KEY_ERROR_MGS)
  }

  override fun initScreen() {

    val action = findViewById<ActionButton>(R.id.passbase_something_wrong_action)
    if (isFinish) {
      action.setText(R.string.close)
    }

    action.setOnClick {
      if (isFinish) {
        router.finish(false)
      } else {
        finish()
      }
    }
  }

  override fun setCustomization() {
    Customizer.setCustomizeFont(this)
  }

  override fun onBackPressed() {
    if (isFinish) {
      router.finish(false)
    } else {
      super.onBackPressed()
    }
  }

  override fun setProgressValue(fromProgress: Int, toProgress: Int) {
  }

  override fun onDestroy() {
    // The hook is reset only if no newer ErrorScreen has replaced it. Destroying an older screen
    // therefore leaves the newer one closable.
    if (finish === ownFinish) {
      finish = {}
    }
    ownFinish = null
    super.onDestroy()
  }

  companion object {
    const val TAG = "error"
    private const val INTENT_KEY_ERROR_IS_FINISH = "INTENT_KEY_ERROR_IS_FINISH"
    private const val INTENT_KEY_ERROR_MGS = "INTENT_KEY_ERROR_MGS"
    var finish: () -> Unit = {}

    fun start(context: Context?, isFinish: Boolean?, msg: String?){
      val intent = Intent(context, ErrorScreen::class.java).apply {
        putExtra(INTENT_KEY_ERROR_IS_FINISH, isFinish)
        putExtra(INTENT_KEY_ERROR_MGS, msg)
      }

      context?.startActivity(intent)
    }
  }
}
