/*
 * Extends PassbaseDefaultView with one call, setEmail, which hands the view an email string.
 */
package com.velvefen.passbase_sdk.ui.email_screen

import com.velvefen.passbase_sdk.ui.PassbaseDefaultView

interface EmailView : PassbaseDefaultView {
    fun setEmail(email: String)
}
