package com.velvefen.passbase_sdk.ui.country

import com.velvefen.passbase_sdk.model.Country
import com.velvefen.passbase_sdk.ui.PassbaseDefaultView

internal interface CountryView : PassbaseDefaultView {
    /**
     * The list starts with the header countries (codes in header); a search result has no header.
     */
    fun setCountryList(list: MutableList<Country>, header: MutableList<String>?)

    /**
     * Shows the chosen country above the list.
     */
    fun showCountryInTop(icon: Int, countryName: String)
}
