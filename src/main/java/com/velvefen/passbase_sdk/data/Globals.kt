/*
 * Holds process-wide mutable state shared across the SDK: the listener, language code, theme,
 * customization, router and API data. It also holds fixed lists of selectable languages and
 * document types. Other code reads and reassigns these top-level vars directly, so each assignment
 * is seen by every part of the module.
 */
package com.velvefen.passbase_sdk.data

import com.velvefen.passbase_sdk.BuildConfig
import com.velvefen.passbase_sdk.PassbaseSDKListener
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.model.Document
import com.velvefen.passbase_sdk.model.Theme
import com.velvefen.passbase_sdk.router.Router

internal var globalListener: PassbaseSDKListener? = null
internal var globalLanguage = "en"
internal var globalTheme = Theme.WHITE
internal var apiCustomization: APICustomization = APICustomization()
internal var router: Router = Router()
internal var apiData: APIData = APIData()
/**
 * Each entry pairs a display name and flag drawable with the language codes it stands for; English
 * covers en, us and gb.
 */
internal var availableLanguages = mutableListOf(
    Triple(
        "English",
        R.drawable.gb,
        arrayOf("en", "us", "gb")
    ), Triple(
        "Deutsch",
        R.drawable.de,
        arrayOf("de")
    ), Triple(
        "Español",
        R.drawable.es,
        arrayOf("es")
    ), Triple(
        "Français",
        R.drawable.fr,
        arrayOf("fr")
    ), Triple(
        "Dansk",
        R.drawable.dk,
        arrayOf("da")
    ), Triple(
        "Русский",
        R.drawable.ru,
        arrayOf("ru")
    ), Triple(
        "Lietuvis",
        R.drawable.lt,
        arrayOf("lt")
    ), Triple(
        "Latvis",
        R.drawable.lv,
        arrayOf("lv")
    ), Triple(
        "Polski",
        R.drawable.pl,
        arrayOf("pl")
    )
)
/**
 * Main identity document choices; each entry passes the same raw resource twice and a string
 * resource named like its identifier.
 */
internal val documents = arrayOf(
    Document(
        "PASSPORT",
        R.raw.le_passport_dropdown,
        R.raw.le_passport_dropdown,
        false,
        true,
        R.string.PASSPORT
    ), Document(
        "DRIVERS_LICENSE",
        R.raw.le_drivers_license_dropdown,
        R.raw.le_drivers_license_dropdown,
        true,
        false,
        R.string.DRIVERS_LICENSE
    ), Document(
        "NATIONAL_ID_CARD",
        R.raw.le_national_id_dropdown,
        R.raw.le_national_id_dropdown,
        true,
        false,
        R.string.NATIONAL_ID_CARD
    )
)
/**
 * Additional document types, kept apart from the main list.
 */
internal val addDocuments = arrayOf(
    Document(
        "HEALTH_INSURANCE_CARD",
        R.raw.le_health_front,
        R.raw.le_health_front,
        true,
        false,
        R.string.HEALTH_INSURANCE_CARD
    ), Document(
        "PROOF_OF_ADDRESS",
        R.raw.le_proof_of_address_front,
        R.raw.le_proof_of_address_front,
        false,
        false,
        R.string.PROOF_OF_ADDRESS
    )
)
/**
 * Computed on every access, so a blank VERSION_NAME is logged as an error each time it is read and
 * replaced by the fixed fallback "2.0.6".
 */
internal val SDK_VERSION_NAME: String get() = BuildConfig.VERSION_NAME.let {
    if (it.isEmpty() || it.isBlank()) {
        APILog().sendMessage("BuildConfig.VERSION_NAME is empty", APILog.APILogType.ERROR)
        "2.0.6"
    } else {
        it
    }
}
