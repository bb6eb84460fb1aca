/*
 * An activity for choosing the document's country, paired with CountryPresenter. The presenter
 * reaches the screen through CountryView to fill the list, show the chosen country, set progress
 * and apply fonts. Taps on the list, keystrokes in the search box and the buttons are passed back
 * to the presenter. The accepted codes travel in the start intent and reach the presenter in
 * onCreate. The companion's finish lambda lets other code close whichever instance ran onCreate
 * last, and onDestroy clears it only if it still belongs to this instance. Back navigation goes
 * through the router, which may refuse it.
 */
package com.velvefen.passbase_sdk.ui.country

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.model.Country
import com.velvefen.passbase_sdk.ui.Customizer
import com.velvefen.passbase_sdk.ui.openPassbaseLink
import com.velvefen.passbase_sdk.ui.setNewProgress
import com.velvefen.passbase_sdk.ui.setOnClick

/**
 * Lets the user choose the country of their document, among the accepted ones when the settings
 * name any.
 */
internal class CountryScreen : AppCompatActivity(), CountryView {

    /**
     * Created in onCreate; every click handler in initScreen calls it, so it must be set before
     * any tap.
     */
    private lateinit var presenter: CountryPresenter

    /**
     * One lambda instance per screen, so onDestroy can compare it by identity (===) against the
     * companion's finish.
     */
    private val finishThis: () -> Unit = { this@CountryScreen.finish() }
    /**
     * The rows currently shown. Click positions index into it, so setCountryList replaces it
     * together with the adapter.
     */
    private var countries: List<Country> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter sets the screen up on ON_CREATE, which comes after onCreate returns.
        presenter = CountryPresenter(this)
        // A missing extra is passed on as an empty array of accepted codes.
        presenter.init(this, intent.getStringArrayExtra(INTENT_KEY_COUNTRIES) ?: arrayOf())
        setContentView(R.layout.activity_choose_country_passbase)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        // Publishes this instance's closer; a later instance's onCreate overwrites it.
        finish = finishThis
    }

    override fun onDestroy() {
        // Example: if screen A is destroyed after screen B started, finish already holds B's
        // lambda and is left as it is.
        if (finish === finishThis) {
            finish = {}
        }
        super.onDestroy()
    }

    /**
     * Wires every control to the presenter; the views come from the layout set in onCreate.
     */
    override fun initScreen() {
        findViewById<View>(R.id.passbase_choose_country_action).setOnClick { presenter.goToNextScreen() }
        findViewById<View>(R.id.passbase_choose_country_finish).setOnClick { presenter.finish() }
        findViewById<View>(R.id.passbase_choose_country_back).setOnClick { onBackPressed() }
        findViewById<EditText>(R.id.passbase_choose_country_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change asks the presenter to filter again; results come back through
                // setCountryList.
                presenter.searchCountry(s.toString())
            }
        })
        // Countries that are not accepted are shown but cannot be chosen.
        findViewById<ListView>(R.id.passbase_choose_country_list).setOnItemClickListener { _, _, position, _ ->
            val country = countries[position]
            if (country.isAvailable) presenter.setCountry(country.code)
        }
        openPassbaseLink(R.id.passbase_choose_country_title)
        router.showBackBtnOnScreen(this, R.id.passbase_choose_country_back)
    }

    override fun setCountryList(list: MutableList<Country>, header: MutableList<String>?) {
        countries = list
        // countries and the adapter get the same list, so a click position matches the row drawn
        // there.
        findViewById<ListView>(R.id.passbase_choose_country_list).adapter =
            object : ArrayAdapter<Country>(this, R.layout.country_item_passbase, R.id.passbase_country_item_text, list) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val item = super.getView(position, convertView, parent)
                    // ArrayAdapter fills the text view from the item; only the flag icon is set
                    // per row here.
                    item.findViewById<ImageView>(R.id.passbase_country_item_icon).setImageResource(list[position].iconRes)
                    // Example: a country that is not accepted is drawn at 40% opacity, and an
                    // accepted one is fully opaque.
                    item.alpha = if (list[position].isAvailable) 1f else 0.4f
                    return item
                }
            }
    }

    override fun showCountryInTop(icon: Int, countryName: String) {
        findViewById<ImageView>(R.id.passbase_choose_country_icon).setImageResource(icon)
        findViewById<TextView>(R.id.passbase_choose_country_name).text = countryName
    }

    override fun setProgressValue(fromProgress: Int, toProgress: Int) {
        findViewById<ProgressBar>(R.id.passbase_choose_country_progress).setNewProgress(fromProgress, toProgress)
    }

    override fun setCustomization() {
        Customizer.setCustomizeFont(this)
        router.showAnimationAfterStartAnimation(this, R.id.passbase_choose_country_parent)
    }

    override fun onBackPressed() {
        // When the router refuses, the press is swallowed and the screen stays.
        if (router.getTryOnBackPressed()) {
            // The router is told this step was left before the activity finishes, then the reverse
            // slide plays.
            router.backStep(TAG)
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_back_in, R.anim.slide_back_out)
        }
    }

    companion object {
        const val TAG = "country"
        private const val INTENT_KEY_COUNTRIES = "INTENT_KEY_COUNTRIES"
        /**
         * Closes the current country screen from outside; it does nothing when no instance has set
         * it.
         */
        var finish: () -> Unit = {}

        /**
         * countries: codes of the accepted countries; empty accepts all.
         */
        fun start(context: Context?, countries: Array<String>) {
            // With a null context nothing starts.
            context?.startActivity(Intent(context, CountryScreen::class.java).putExtra(INTENT_KEY_COUNTRIES, countries))
        }
    }
}
