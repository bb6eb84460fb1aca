/*
 * Drives a country picker: when the host activity reaches ON_CREATE, it sets up the view and
 * builds a country list from a raw JSON resource, matched against the device's locales so that
 * names appear in the current language. The list begins with copies of the header countries,
 * followed by the remaining entries sorted by availability and then by name. A default selection
 * is shown at once, and the full list is handed to the view after a short delay. Later, setCountry
 * and searchCountry respond to the view, and goToNextScreen stores the chosen code and advances
 * the router. init must run first, because context is lateinit and list building reads resources
 * through it.
 */
package com.velvefen.passbase_sdk.ui.country

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.globalLanguage
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.model.Country
import com.velvefen.passbase_sdk.ui.toLowerCaseA
import org.json.JSONArray
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale

internal class CountryPresenter(private val screenView: CountryView) {
    /**
     * Assigned in init; touching it before then throws, because it is lateinit.
     */
    private lateinit var context: AppCompatActivity
    /**
     * Codes shown at the top of the list. readCountryList moves the language's code to the front;
     * for example, "en" gives gb, de, us, fr, es.
     */
    private var headerCountryList:MutableList<String> = mutableListOf("de","gb","us","fr","es")
    private var countryList:MutableList<Country> = mutableListOf()
    /**
     * Index into countryList, which includes the header copies, so a header entry and its body
     * entry sit at different indices.
     */
    private var currentCountryIndex = 0



    /**
     * List building waits for ON_CREATE; acceptedCountries is captured by the observer until then.
     */
    fun init(context: AppCompatActivity,  acceptedCountries: Array<String>) {
        this.context = context
        this.context.lifecycle.addObserver(object :LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun start() {
                screenView.setProgressValue(router.getPreviousProgress(),router.getCurrentProgress())
                screenView.initScreen()
                screenView.setCustomization()
                readCountryList(acceptedCountries)
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun destroy() {

            }
        })
    }

    fun goToNextScreen()
    {
        // Uses the stored selection; with an empty countryList this lookup throws.
        apiData.country = countryList[currentCountryIndex].code
        router.nextStep()
    }


    private fun readCountryList( acceptedCountries: Array<String>) {
        // "da" maps to the country "dk", which is not among the defaults, so inserting it creates
        // no duplicate.
        if (globalLanguage=="da")
            headerCountryList.add(0,"dk")
        else if (globalLanguage=="en") {
            headerCountryList.remove("gb")
            headerCountryList.add(0, "gb")
        } else {
            // Any other language is used directly as a country code; for example, "fr" gives fr,
            // de, gb, us, es.
            if (!headerCountryList.contains(globalLanguage))
                headerCountryList.add(0, globalLanguage)
            else if (headerCountryList.contains(globalLanguage)) {
                headerCountryList.remove(globalLanguage)
                headerCountryList.add(0, globalLanguage)
            }
        }

        val inputStream = context.resources.openRawResource(R.raw.countries)

        var outputStream:ByteArrayOutputStream? = null
        try {
            // Reads the whole resource into a buffer sized by available().
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            outputStream = ByteArrayOutputStream()
            outputStream.write(buffer)
            outputStream.close()
            inputStream.close()
        } catch (e:IOException) {

        }
        val sdkCountryList = mutableListOf<Country>()
        val jsonString = outputStream.toString()
        try {
            val jsonArray = JSONArray(jsonString)
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    // Every entry must have "code" and "name"; the code is lowercased before
                    // matching.
                    val json_data = jsonArray.getJSONObject(i)
                    var code = json_data.getString("code")
                    code = code.toLowerCaseA()
                    sdkCountryList.add(
                            Country(json_data.getString("name"), code))
                }
            }
        } catch (e:IOException) {

        }
        countryList = mutableListOf()
        for (obj in sdkCountryList)
            countryList.add(obj)

        countryList = mutableListOf()

        var localeList = arrayOf<Locale>()
        // Setting the default locale makes displayCountry below return names in globalLanguage.
        Locale.setDefault(Locale.forLanguageTag(globalLanguage))
        for (locale in Locale.getAvailableLocales())
            // Locales with no region have an empty displayCountry and are skipped.
            if (locale.displayCountry.isNotEmpty()) localeList += locale

        // keep one locale per country code
        val set = HashSet<String>()
        val list = arrayListOf<Locale>()
        for (key in localeList)
            if (set.add(key.country.toLowerCaseA())) list.add(key)
        localeList = list.toTypedArray()

        // only countries known to the SDK, named in the current language
        for (alpha in localeList)
            for (country in sdkCountryList)
                // Keeps only locale countries that are also in the JSON, taking the name from the
                // locale rather than from the JSON.
                if (alpha.country.toLowerCaseA() == country.code.toLowerCaseA()){
                    countryList.add(Country(alpha.displayCountry, alpha.country.toLowerCaseA()))
                }
        if (countryList.size>1)
            countryList.sortBy { it.name }
        // The accepted list is used only if its first code matches a listed country; otherwise it
        // is treated as empty and availability is left untouched.
        val finalAcceptedAlphaCountries = if (acceptedCountries.isNotEmpty()) {
            val code = countryList.firstOrNull {
                it.code == acceptedCountries.first()
            }
            if (code != null)
                acceptedCountries
            else
                arrayOf()
        } else
            arrayOf()

        val headerList = mutableListOf<String>()
        if (finalAcceptedAlphaCountries.isNotEmpty()) {
            // Keeps only the accepted headers, in header order; for example, headers gb, de, us
            // with accepted [us, gb] give gb, us.
            headerCountryList.forEach forEach@{ i ->
                finalAcceptedAlphaCountries.forEach { j ->
                    if (j.toLowerCaseA()==i.toLowerCaseA()) {
                        headerList.add(i)
                    }
                }
            }
            headerCountryList = mutableListOf()
            headerList.forEach {
                headerCountryList.add(it)
            }
        }
        // copy the header countries to the top of the list
        var inserted = 0
        for ((i,alpha) in headerCountryList.withIndex()) {
            for (country in countryList) {
                if (country.code == alpha)
                    break
            }
            // Each found header is inserted at position inserted, so header copies keep header
            // order ahead of the body.
            val index = countryList.indexOfFirst { it.code == alpha }
            if (index >= 0) {
                val item = countryList[index]
                // Inserts the same Country instance a second time after the header copies already
                // inserted, so iconRes and
                // isAvailable set later apply to both the header copy and the body entry.
                countryList.add(inserted++, item)
            }
        }

        for (i in countryList) {
            var code = i.code
            // "do" can't be a resource name, its flag is named do_1
            if (i.code=="do")
                code = "do_1"
            // getIdentifier returns 0 when no drawable has that name.
            i.iconRes = context.resources
                    .getIdentifier(code, "drawable", context.packageName)
        }

        // Dropping an entry without a flag also drops its header copy, since both are the same
        // instance. Headers are then trimmed, so headerCountryList.size still equals the number of
        // leading header copies.
        countryList = countryList.filter { it.iconRes>0 }.toMutableList()
        headerCountryList = headerCountryList.filter { h -> countryList.any { it.code == h } }.toMutableList()

        if (finalAcceptedAlphaCountries.isNotEmpty()) {
            val it = countryList
            it.forEach {country ->
                val alpha = finalAcceptedAlphaCountries.firstOrNull {
                    it == country.code
                }
                // isAvailable is assigned here only when an accepted list is in effect.
                country.isAvailable = alpha != null
            }
        }
        // The header block stays as it is. The body puts available entries first, because
        // !isAvailable false sorts before true, and then orders them by name.
        countryList = (countryList.subList(0,headerCountryList.size) +
                countryList.subList(headerCountryList.size,countryList.size).sortedWith(compareBy({!it.isAvailable},{it.name}))).toMutableList()
        currentCountryIndex = 0
        var lang = globalLanguage
        // All English variants point to "us" as the native country.
        if (lang=="en" || lang=="us" || lang=="gb")
            lang="us"
        var foundNative = false
        // There is no break, so the last match wins; this is the body entry, not its header copy.
        for ((i,item) in countryList.withIndex()) {
            if (lang.toLowerCaseA()==item.code.toLowerCaseA() && item.isAvailable) {
                currentCountryIndex = i
                foundNative = true
            }
        }
        // Fallback is the first available entry, which may be a header copy; if none is available,
        // the index stays 0.
        if (!foundNative)
            for ((i,item) in countryList.withIndex()) {
                if (item.isAvailable) {
                    currentCountryIndex = i
                    break
                }
            }

        // The view gets the list 200 ms later on the current thread's Looper; exceptions thrown by
        // the view are swallowed.
        Handler().postDelayed({
            try {
                screenView.setCountryList(countryList,headerCountryList)
            } catch (e:Exception) {

            }
        },200)

        // Updates the top display at once, before the delayed list arrives.
        setCountry(currentCountryIndex)
    }

    private fun setCountry(index:Int) {
        // Negative indices are ignored and leave the selection unchanged.
        if (index<0)
            return
        currentCountryIndex = index
        val icon = countryList[index].iconRes

        val countryName = countryList[index].name
        screenView.showCountryInTop(icon,countryName)
    }

    fun setCountry(code:String) {
        for ((i,item) in countryList.withIndex())
            // Case-insensitive substring match where the last match wins; with no match, the
            // current selection is shown again.
            if (item.code.contains(code,true)) {
                currentCountryIndex = i
            }
        setCountry(currentCountryIndex)
    }

    fun searchCountry(typeText : String) {
        if (typeText.isEmpty())
        {
            screenView.setCountryList(countryList,headerCountryList)
        }
        else{
            // Search skips the header copies, so each country can match only once.
            val start = headerCountryList.size
            // names starting with the typed text, ignoring case
            val results = countryList
                .subList(start,countryList.size)
                .filter {
                    if(it.name.length >= typeText.length)
                        // substring(typeText.indices) takes the first typeText.length characters;
                        // for example, "Ger" against "Germany" compares "ger" with "ger".
                        it.name.substring(typeText.indices).lowercase(Locale.getDefault()) == (typeText.lowercase(Locale.getDefault()))
                    else
                        false
                }.toMutableList()
            // Results are sent without a header list.
            screenView.setCountryList(results, null)
        }
    }



    fun finish() {
        // Hands closing over to the router.
        router.finish()
    }
}
