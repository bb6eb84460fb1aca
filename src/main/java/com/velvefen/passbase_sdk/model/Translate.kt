/*
 * Switches the resource locale and maps scan document ids to title string resources.
 */
package com.velvefen.passbase_sdk.model

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.globalLanguage
import com.velvefen.passbase_sdk.ui.toLowerCaseA

import java.util.Locale

internal class Translate {
    companion object {

        /**
         * Stores the language globally, then updates the Context's resource configuration with a
         * Locale built from the lowercased code, so later string lookups on those resources use
         * that language.
         */
        internal fun setLocale(context: Context, language: String) {
            globalLanguage = language
            val res: Resources = context.resources
            val dm: DisplayMetrics = res.displayMetrics
            val conf: Configuration = res.configuration
            conf.setLocale(Locale(language.toLowerCaseA()))
            context.resources.updateConfiguration(conf, dm)
        }

        /**
         * National ID, health insurance and driver's license ids get separate front and back
         * titles, while proof of address and passport ignore isFront. Matching is case-sensitive
         * and every other id returns null; for example, "passport" in lowercase gives null.
         */
        internal fun getDocTitleString(docId: String, isFront: Boolean): Int? {
            when (docId) {
                "NATIONAL_ID_CARD" -> {
                    return if (isFront) R.string.scanNationalIDFront else R.string.scanNationalIDBack
                }
                "HEALTH_INSURANCE_CARD" -> {
                    return if (isFront) R.string.scanHealthInsuranceFront else R.string.scanHealthInsuranceBack
                }
                "DRIVERS_LICENSE" -> {
                    return if (isFront) R.string.scanDriversLicenseFront else R.string.scanDriversLicenseBack
                }
                "PROOF_OF_ADDRESS" -> {
                    return R.string.scanProofOfAddress
                }
                "PASSPORT" -> {
                    return R.string.scanPassport
                }
            }
            return null
        }

    }

}
