/*
 * Hosts the opening activity: a StartPresenter drives it through the StartView callbacks, while
 * the activity itself runs a collapsible language picker. Picking a language stores it in the
 * shared globalLanguage and relaunches this activity with an isRefresh extra. The new instance
 * then reads globalLanguage instead of the device locale, and setCustomization skips the entry
 * animation. The companion exposes finish and tryChangeLang so code outside can close the screen
 * or re-apply the language. Back press reports a user cancellation to globalListener.
 */
package com.velvefen.passbase_sdk.ui.start_screen

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvefen.passbase_sdk.PassbaseSDKErrorCode
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.availableLanguages
import com.velvefen.passbase_sdk.data.globalLanguage
import com.velvefen.passbase_sdk.data.globalListener
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.model.Translate
import com.velvefen.passbase_sdk.ui.ActionButton
import com.velvefen.passbase_sdk.ui.Customizer
import com.velvefen.passbase_sdk.ui.delay
import com.velvefen.passbase_sdk.ui.dpToPx
import com.velvefen.passbase_sdk.ui.openPassbaseLink
import com.velvefen.passbase_sdk.ui.setNewProgress
import com.velvefen.passbase_sdk.ui.setOnClick
import java.util.Locale

class StartScreen : AppCompatActivity(), StartView {

    companion object {

        /**
         * Constant identifier; this file never reads it.
         */
        const val TAG = "start"

        // Start screen
        fun start(context: Context?) {
            // A null context makes the call a no-op.
            context?.startActivity(Intent(context, StartScreen::class.java))

        }

        /**
         * finish view from a static place of app
         */
        var finish: () -> Unit = { }
        /**
         * Replaced in each onCreate; until then, and after this instance's onDestroy, invoking it
         * does nothing.
         */
        internal var tryChangeLang: () -> Unit = { }
    }

    /**
     * False on a first launch, true when relaunched by a language pick or after tryChangeLang
     * runs; it decides whether globalLanguage or the device locale seeds the picker.
     */
    private var isRefresh = false

    // The lambdas this instance placed in the companion, so only they are cleared on destroy.
    private var ownFinish: () -> Unit = { }
    private var ownTryChangeLang: () -> Unit = { }

    /**
     * Presenter
     */
    private lateinit var presenter: StartPresenter

    /**
     * When create view then read refresh flag, start presenter(set view), set lifecycle,
     * init presenter, set layout and give functions for finishing this screen and
     * changing language
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRefresh = intent.getBooleanExtra("isRefresh", false)

        // The presenter gets the lifecycle before init() runs, so init can already rely on it.
        presenter = StartPresenter(this)
        presenter.lifecycle = lifecycle
        presenter.init()
        this.setContentView(R.layout.activity_start_screen_passbase)
        // Passing 0 for both animations disables the transition, so a relaunch for a new language
        // shows no visible screen swap.
        overridePendingTransition(0, 0)
        finish = {
            finish()
        }
        // Identity of the installed lambda is remembered so onDestroy can tell whether a newer
        // instance has replaced it.
        ownFinish = finish
        // After a 500 ms delay, the list is rebuilt from globalLanguage on the UI thread and texts
        // are reloaded, without relaunching the activity.
        tryChangeLang = {
            val func = {
                runOnUiThread {
                    isRefresh = true
                    setLanguageList(false)
                    updateAllText()
                }
            }
            delay(500, func)
        }
        ownTryChangeLang = tryChangeLang
    }

    override fun onDestroy() {
        // A language pick starts the new instance before finishing this one, so its onCreate may
        // already have replaced these lambdas; the identity checks keep the newer ones.
        if (finish === ownFinish) finish = { }
        if (tryChangeLang === ownTryChangeLang) tryChangeLang = { }
        super.onDestroy()
    }

    /**
     * start screen and set onclick to action button
     */
    override fun initScreen() {
        findViewById<View>(R.id.passbase_start_screen_action).setOnClick {
            presenter.goToNextView()
            // Handler() binds to the UI thread's looper here; one second later the picker is
            // collapsed if it was open.
            Handler().postDelayed({ setLanguageList(true) }, 1000)
        }

        findViewById<View>(R.id.passbase_start_screen_finish).setOnClick {
            presenter.finish()
        }

        // Tapping anywhere on the background collapses an open picker.
        findViewById<View>(R.id.passbase_start_screen_parent).setOnClickListener {
            setLanguageList(true)
        }

        openPassbaseLink(R.id.passbase_start_screen_title)
    }

    override fun showLanguageList() {
        setLanguageList(true)
    }

    override fun hideLanguageList() {
        setLanguageList(false)
    }

    /**
     * on Show Dialog Function will show view that will contain list of available languages,
     * set availableLanguages that will give names of languages and will set it to Textview,
     * set ImageView as flag, add item views to mainView
     */
    override fun setLanguageList(closeDialog: Boolean) {
        // A fresh flag on every call, so after each rebuild the first tap on the selector opens
        // the list.
        var isLangListOpen = false
        // Open fades out the arrow, icon and label, and grows the scroll area from 0 to 320 dp
        // over 300 ms; close reverses all of these.
        val onShowDialog = { it: Boolean ->
            isLangListOpen = it
            findViewById<View>(R.id.passbase_item_select_lang_open_arrow).animate()
                .setDuration(300)
                .alpha(if (it) 0f else 1f)
                .start()
            val scroll = findViewById<View>(R.id.passbase_item_select_lang_scroll)
            val maxHeight = this@StartScreen.dpToPx(320)
            val heightAnimator: ValueAnimator =
                if (it) ValueAnimator.ofInt(0, maxHeight) else ValueAnimator.ofInt(maxHeight, 0)
            heightAnimator.duration = 300
            heightAnimator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // Height is rewritten on every animation frame, and reassigning layoutParams makes
                // the view lay out again at the new height.
                val layoutParams: ViewGroup.LayoutParams = scroll.layoutParams
                layoutParams.height = value
                scroll.layoutParams = layoutParams
            }
            heightAnimator.start()

            findViewById<View>(R.id.passbase_item_select_lang_icon).animate()
                .setDuration(300)
                .alpha(if (it) 0f else 1f)
                .start()
            findViewById<View>(R.id.passbase_item_select_lang_txt).animate()
                .setDuration(300)
                .alpha(if (it) 0f else 1f)
                .start()
        }

        findViewById<View>(R.id.passbase_item_select_lang_parent).setOnClickListener {
            onShowDialog(!isLangListOpen)
        }

        // Only an open list, with nonzero height, is just collapsed. Any other call, including
        // closeDialog true on a closed list, rebuilds the whole list.
        if (closeDialog && findViewById<View>(R.id.passbase_item_select_lang_scroll).layoutParams.height != 0) {
            onShowDialog(false)
        } else {
            // This alias is the same shared list, so the reordering below persists across calls
            // and instances. It needs at least one entry, because index 0 is always read.
            val availableLanguages = availableLanguages
            // Device locale's country code in lower case, for example en_US gives "us".
            val lang =
                if (isRefresh) globalLanguage else Locale.getDefault().country.toString()
                    .lowercase(Locale.getDefault())
            var currentLang = 0
            // Each entry holds name, flag drawable and code list. For entries [A("en"),
            // B("de","at")] and lang "at", currentLang becomes 1 and globalLanguage becomes "de".
            // The last match wins, and with no match globalLanguage is left unchanged and entry 0
            // is kept.
            availableLanguages.forEachIndexed { k, mio ->
                mio.third.forEach {
                    if (lang == it) {
                        currentLang = k
                        globalLanguage = mio.third[0]
                    }
                }
            }
            val newLang = availableLanguages[currentLang]
            // The matched entry moves to the front, so index 0 is always the current language. The
            // example above becomes [B, A].
            availableLanguages.removeAt(currentLang)
            availableLanguages.add(0, newLang)
            currentLang = 0
            val langIconView = findViewById<ImageView>(R.id.passbase_item_select_lang_icon)
            val langTxtView = findViewById<TextView>(R.id.passbase_item_select_lang_txt)

            // Shows the chosen flag and name, stores its first code as globalLanguage, then
            // relaunches this screen with isRefresh set. The old instance is finished later
            // through delay.
            val onSetLang: (position: Int) -> Unit = {
                currentLang = it
                if (currentLang >= 0) {
                    try {
                        langIconView.setImageResource(availableLanguages[currentLang].second)
                        langTxtView.text = availableLanguages[currentLang].first
                        globalLanguage = availableLanguages[currentLang].third[0]
                        intent.putExtra("isRefresh", true)
                        delay {
                            finish()
                        }
                        // Reuses this activity's own intent, so the new instance starts with
                        // isRefresh true and applies globalLanguage.
                        startActivity(intent)
                    } catch (e: Exception) {

                    }
                }
            }
            findViewById<View>(R.id.passbase_item_select_lang_parent).setOnClickListener {
                onShowDialog(!isLangListOpen)
            }
            val scrollView = findViewById<ScrollView>(R.id.passbase_item_select_lang_scroll)
            val parentList =
                findViewById<LinearLayout>(R.id.passbase_item_select_lang_parent_list)
            // Cleared first, so repeated rebuilds never duplicate rows.
            parentList.removeAllViews()
            val li = baseContext.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            try {
                for (i in availableLanguages.indices) {
                    // One row per language, in list order, so row i maps to availableLanguages[i].
                    val v = li.inflate(R.layout.country_item_passbase, null)
                    parentList.addView(v)
                    val country_item_icon: ImageView = v.findViewById(R.id.passbase_country_item_icon)
                    val country_item_text: TextView = v.findViewById(R.id.passbase_country_item_text)
                    country_item_icon.setImageResource(availableLanguages[i].second)
                    country_item_text.text = availableLanguages[i].first
                    v.setOnClickListener {
                        onSetLang(i)
                        onShowDialog(false)
                        // The clicked row is moved to the top of the list, and the scroll reset is
                        // posted so it runs after that layout change.
                        parentList.removeView(it)
                        parentList.addView(it, 0)
                        scrollView.post { scrollView.scrollTo(0, 0) }
                    }
                }
                // The header shows entry 0, which is the current language after the reorder above.
                langIconView.setImageResource(availableLanguages[currentLang].second)
                langTxtView.text = availableLanguages[currentLang].first
            } catch (e: Exception) {
                langIconView.setImageResource(availableLanguages[currentLang].second)
                langTxtView.text = availableLanguages[currentLang].first
            }
        }
    }

    override fun updateAllText() {
        // Reloads the string resources, so these texts follow whatever locale is active when it is
        // called.
        findViewById<TextView>(R.id.passbase_start_screen_text1)
            .setText(R.string.startInfoExplanationTitle)
        findViewById<TextView>(R.id.passbase_start_screen_text2)
            .setText(R.string.startInfoExplanationSubtitle)
        findViewById<ActionButton>(R.id.passbase_start_screen_action)
            .setText(R.string.start)
    }

    /**
     * set progress of the start screen progress bar
     */
    override fun setProgressValue(fromProgress: Int, toProgress: Int) {
        // Moves the bar from fromProgress to toProgress through setNewProgress.
        findViewById<ProgressBar>(R.id.passbase_start_screen_progress)
            .setNewProgress(fromProgress, toProgress)
    }

    /**
     * set fonts, start animation
     */
    override fun setCustomization() {
        val getThis = this
        Customizer.setCustomizeFont(getThis, isRefresh)
        overridePendingTransition(0, 0)
        // The entry animation runs only on a first launch, not on a language relaunch.
        if (!isRefresh) {
            router.showAnimationAfterStartAnimation(getThis, R.id.passbase_start_screen_parent)
        }
    }

    /**
     * set current lang
     */
    override fun setLanguage() {
        // Applies whatever globalLanguage holds at the time of the call.
        Translate.setLocale(this, globalLanguage)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out)
        // Reported after the activity starts finishing; a null listener skips the callback.
        globalListener?.onError(PassbaseSDKErrorCode().CANCELLED_BY_USER)
    }
}
