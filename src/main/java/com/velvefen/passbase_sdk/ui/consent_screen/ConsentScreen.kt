/*
 * Runs the consent step of the verification flow. The user must tick a checkbox to enable the
 * action button, and can pick a language from an animated drop-down list, go back, or finish.
 * onCreate reads the intent extras, builds a ConsentPresenter with this activity as its
 * ConsentView, gives it the lifecycle and calls init. A language change restarts the activity with
 * its own intent, carrying "isRefresh" and "isCheck" so the new instance skips the start animation
 * and keeps the checkbox state. The companion's finish lambda is static state that lets other code
 * close the current instance.
 */
package com.velvefen.passbase_sdk.ui.consent_screen

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.APILog
import com.velvefen.passbase_sdk.data.availableLanguages
import com.velvefen.passbase_sdk.data.globalLanguage
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.model.Translate
import com.velvefen.passbase_sdk.ui.ActionButton
import com.velvefen.passbase_sdk.ui.Customizer
import com.velvefen.passbase_sdk.ui.delay
import com.velvefen.passbase_sdk.ui.dpToPx
import com.velvefen.passbase_sdk.ui.openPassbaseLink
import com.velvefen.passbase_sdk.ui.setNewProgress
import com.velvefen.passbase_sdk.ui.setOnClick
import com.velvefen.passbase_sdk.ui.start_screen.StartScreen

internal class ConsentScreen : AppCompatActivity(), ConsentView {
    /**
     * True when this instance was launched by a language switch; setCustomization uses it to skip
     * the start animation and passes it to the font customizer.
     */
    private var isRefresh = false
    lateinit var presenter: ConsentPresenter
    /**
     * Kept as one lambda instance so onDestroy can compare it by identity with the companion's
     * finish.
     */
    private val finishThis: () -> Unit = { this@ConsentScreen.finish() }

    companion object {
        const val TAG = "terms"
        /**
         * Holds the finishThis of the most recently created instance. After a language switch, new
         * instance B sets it in onCreate; when old instance A is destroyed, the identity check
         * fails, so B's hook is kept.
         */
        var finish: () -> Unit = { }

        /**
         * Open this activity
         * @param context The current context
         */
        fun start(context: Context?) {
            // A null context starts nothing.
            context?.startActivity(Intent(context, ConsentScreen::class.java))
        }
    }

    /**
     * Create this activity
     * @param savedInstanceState The saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRefresh = intent.getBooleanExtra("isRefresh", false)

        presenter = ConsentPresenter(this)
        // The lifecycle is assigned before init so the presenter has it during init.
        presenter.lifecycle = lifecycle
        presenter.init()

        setContentView(R.layout.activity_prepare_your_verifacation)

        // Both branches pass (0, 0), so the default window transition is switched off either way.
        if (!isRefresh) {
            overridePendingTransition(0, 0)
        } else {
            overridePendingTransition(0, 0)
        }
        finish = finishThis
    }

    override fun onDestroy() {
        // Resets to a no-op only if no newer instance has replaced the hook.
        if (finish === finishThis) finish = { }
        super.onDestroy()
    }

    override fun setLanguage() {
        Translate.setLocale(this, globalLanguage)
    }

    /**
     * Init the "choose language" field.
     * @param closeDialog "true" if the language selection menu has been opened and needs to be closed
     */
    override fun setLanguageList(closeDialog: Boolean) {
        // A local open/closed flag captured by the closures below; each call to this method starts
        // with a fresh flag set to closed.
        var isLangListOpen = false
        val onShowDialog: (Boolean) -> Unit = { isOpen ->
            isLangListOpen = isOpen

            //open icon
            findViewById<View>(R.id.passbase_item_select_lang_open_arrow).animate().setDuration(300).alpha(if (isOpen) 0f else 1f).start()

            //select item list
            val langScroll = findViewById<View>(R.id.passbase_item_select_lang_scroll)
            val listOpen = ValueAnimator.ofInt(if (isOpen) 0 else dpToPx(320), if (isOpen) dpToPx(320) else 0).apply {
                // Animates the scroll container between 0 and 320 dp, or back, writing the height
                // on every frame; a height of 0 is what counts as closed.
                duration = 300
                addUpdateListener {
                    val value = it.animatedValue as Int
                    val params = langScroll.layoutParams
                    params.height = value
                    langScroll.layoutParams = params
                }
            }
            listOpen.start()

            findViewById<View>(R.id.passbase_item_select_lang_icon).animate().setDuration(300).alpha(if (isOpen) 0f else 1f).start()
            findViewById<View>(R.id.passbase_item_select_lang_txt).animate().setDuration(300).alpha(if (isOpen) 0f else 1f).start()
        }

        // Registered before the early return so the header still toggles when the method only
        // closes the list.
        findViewById<View>(R.id.passbase_item_select_lang_parent).setOnClickListener {
            onShowDialog(!isLangListOpen)
        }
        // A tap on the page background calls this with true; if the list is open (height not 0),
        // it is collapsed and the list is not rebuilt.
        if (closeDialog && findViewById<View>(R.id.passbase_item_select_lang_scroll).layoutParams.height != 0) {
            onShowDialog(false)
            return
        }

        // Each triple holds the display text, an image resource and a list of codes whose first
        // entry is the canonical one. The loop finds the entry whose codes contain the current
        // language and normalizes globalLanguage to that first code; with codes ["de", "de-AT"]
        // and a current "de-AT", globalLanguage becomes "de". If nothing matches, position 0 is
        // used.
        val languages = availableLanguages
        val currentLang = globalLanguage
        var langPosition = 0
        languages.forEachIndexed { index, triple ->
            triple.third.forEach { lang ->
                if (currentLang == lang) {
                    langPosition = index
                    globalLanguage = triple.third[0]
                }
            }
        }
        // Move the current language to the top of the list
        val lang = languages[langPosition]
        // Reorders languages in place so the current language is at index 0; langPosition becomes
        // 0 to match.
        languages.removeAt(langPosition)
        languages.add(0, lang)
        langPosition = 0

        val langIconView = findViewById<ImageView>(R.id.passbase_item_select_lang_icon)
        val langTxtView = findViewById<TextView>(R.id.passbase_item_select_lang_txt)

        // Updates the header and the global language, then restarts this activity with the same
        // intent. The close is deferred through delay so the restart is requested first. Negative
        // positions are ignored and exceptions are only logged.
        val onSetLang: (Int) -> Unit = { position ->
            langPosition = position

            if (langPosition >= 0) {
                try {
                    langIconView.setImageResource(languages[langPosition].second)
                    langTxtView.text = languages[langPosition].first
                    globalLanguage = languages[langPosition].third[0]
                    StartScreen.tryChangeLang()
                    intent.putExtra("isRefresh", true)
                    intent.putExtra("isCheck", findViewById<CheckBox>(R.id.passbase_prepare_verification_check).isChecked)
                    delay { this@ConsentScreen.finish() }
                    startActivity(intent)
                } catch (e: Exception) {
                    APILog().sendMessage("$localClassName initLanguageList() Message: ${e.message}", APILog.APILogType.ERROR)
                }
            }
        }

        // Replaces the listener set above; both toggle the same captured flag.
        findViewById<View>(R.id.passbase_item_select_lang_parent).setOnClickListener {
            onShowDialog(!isLangListOpen)
        }

        val scrollView = findViewById<ScrollView>(R.id.passbase_item_select_lang_scroll)

        val parent = findViewById<LinearLayout>(R.id.passbase_item_select_lang_parent_list)
        // Clears old rows so repeated calls do not stack duplicate items.
        parent.removeAllViews()
        val inflater = this@ConsentScreen.baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        try {
            for (position in languages.indices) {
                val item = inflater.inflate(R.layout.country_item_passbase, null)
                parent.addView(item)
                val icon = item.findViewById<ImageView>(R.id.passbase_country_item_icon)
                val text = item.findViewById<TextView>(R.id.passbase_country_item_text)
                icon.setImageResource(languages[position].second)
                text.text = languages[position].first

                // position is the index in the reordered languages list; moving the tapped row to
                // the top only changes what is shown, not the list order.
                item.setOnClickListener { view ->
                    onSetLang(position)
                    onShowDialog(false)

                    parent.removeView(view)
                    parent.addView(view, 0)

                    // Posted so the scroll runs after the moved row has been laid out.
                    scrollView.post { scrollView.scrollTo(0, 0) }
                }
            }
        } catch (e: Exception) {
            APILog().sendMessage("$localClassName initLanguageList() Message: ${e.message}", APILog.APILogType.ERROR)
        }

        // Shows the current language, which is at index 0 after the reorder, in the header.
        langIconView.setImageResource(languages[langPosition].second)
        langTxtView.text = languages[langPosition].first
    }

    /**
     * Init the UI elements of a page
     */
    override fun initScreen() {
        val checkBox = findViewById<CheckBox>(R.id.passbase_prepare_verification_check)
        // Restores the checkbox state carried over when the activity restarts for a language
        // change.
        checkBox.isChecked = intent.getBooleanExtra("isCheck", false)
        checkBox.setOnClickListener {
            presenter.setActionBtnEnable(checkBox.isChecked)
        }
        // Syncs the button with the initial checkbox state, since the click listener fires only on
        // user taps.
        presenter.setActionBtnEnable(checkBox.isChecked)
        findViewById<View>(R.id.passbase_prepare_verification_action).setOnClick {
            presenter.goToNextScreen(checkBox.isChecked)
            // Re-syncs the button with the checkbox one second after the click.
            Handler().postDelayed({ presenter.setActionBtnEnable(checkBox.isChecked) }, 1000)
        }
        val checkText = findViewById<TextView>(R.id.passbase_prepare_verification_check_text)
        checkText.setText(R.string.consentSecurityFooterMobile)
        // Lets links inside the footer string be tapped; the click handler below also toggles the
        // checkbox when the text is tapped.
        checkText.movementMethod = LinkMovementMethod.getInstance()
        checkText.setOnClick(0L) {
            checkBox.isChecked = !checkBox.isChecked
            presenter.setActionBtnEnable(checkBox.isChecked)
        }
        findViewById<View>(R.id.passbase_prepare_verification_finish).setOnClick { presenter.finish() }
        findViewById<View>(R.id.passbase_prepare_verification_back).setOnClick { onBackPressed() }
        // A tap on the page background closes an open language list.
        findViewById<View>(R.id.passbase_prepare_verification_parent).setOnClickListener { setLanguageList(true) }
        this@ConsentScreen.openPassbaseLink(R.id.passbase_prepare_verification_title)
        router.showBackBtnOnScreen(this, R.id.passbase_prepare_verification_back)
    }

    /**
     * Set enable or disable the action button
     * @param enable enable button if [true], and disable button if [false]
     */
    override fun setActionBtnEnable(enable: Boolean) {
        findViewById<ActionButton>(R.id.passbase_prepare_verification_action).setEnable(enable)
    }

    /**
     * Set the page load progress bar
     * @param fromProgress current progress
     * @param toProgress result progress
     */
    override fun setProgressValue(fromProgress: Int, toProgress: Int) {
        findViewById<ProgressBar>(R.id.passbase_prepare_verification_progress).setNewProgress(fromProgress, toProgress)
    }

    /**
     * Set the application UI parameters
     */
    override fun setCustomization() {
        Customizer.setCustomizeFont(this, isRefresh)

        // On a language restart the start animation is skipped so the page appears in place.
        if (!isRefresh) router.showAnimationAfterStartAnimation(this, R.id.passbase_prepare_verification_parent)
    }

    /**
     * Handle the device "Back" button
     */
    override fun onBackPressed() {
        // The back press is handled only when the router allows it, and is ignored otherwise;
        // backStep with TAG runs before the activity is closed and the reverse slide plays.
        if (router.getTryOnBackPressed()) {
            router.backStep(TAG)
            super.onBackPressed()
            this.overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out)
        }
    }
}
