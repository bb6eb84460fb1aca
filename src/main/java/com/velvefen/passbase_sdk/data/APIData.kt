/*
 * Carries the API key, the user's email and country, access credentials, the session id, and the
 * ids, file paths and JSON of a main and an additional document. These are mutable fields that the
 * verification flow fills in.
 */
package com.velvefen.passbase_sdk.data

import com.velvefen.passbase_sdk.ui.isEmail

data class APIData(
    var apiKey: String = "",
    var preEmail : String = "",
    var email: String = "",
    var country: String = "",
    var identityAccessToken: String? = null,
    var identityAccessKey: String? = null,
    var sessionId: String = "",
    var mainId: String? = null,
    var mainFrontPath: String? = null,
    var mainBackPath: String? = null,
    var mainMicroblinkJson: String? = null,
    var addId: String? = null,
    var addFrontPath: String? = null,
    var addBackPath: String? = null,
    var addMicroblinkJson: String? = null
) {
    /**
     * Prefers preEmail when it passes isEmail, otherwise falls back to email even if that is
     * empty.
     */
    fun getEmailData(): String{
        return if(preEmail.isEmail()) preEmail else email
    }


    override fun toString(): String {
        return "apikey $apiKey| email ${getEmailData()}| country $country| identityAccessKey $identityAccessToken| mainId $mainId| mainFrontPath $mainFrontPath| mainBackPath $mainBackPath| addId $addId| addFrontPath $addFrontPath| addBackPath $addBackPath"
    }
}
