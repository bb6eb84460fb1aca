/*
 * Calls the consent presenter makes on its screen in addition to the shared default view ones.
 */
package com.velvefen.passbase_sdk.ui.consent_screen

import com.velvefen.passbase_sdk.ui.PassbaseDefaultView

internal interface ConsentView : PassbaseDefaultView {
    fun setActionBtnEnable(enable: Boolean)
    fun setLanguageList(closeDialog: Boolean)
    fun setLanguage()
}
