/*
 * Start-screen view contract adding language list and text calls to the shared default view.
 */
package com.velvefen.passbase_sdk.ui.start_screen

import com.velvefen.passbase_sdk.ui.PassbaseDefaultView

interface StartView: PassbaseDefaultView {

    fun setLanguageList(closeDialog: Boolean)
    fun showLanguageList()
    fun hideLanguageList()
    fun setLanguage()
    fun updateAllText()

}
