/*
 * Turns API JSON strings into SDK objects (project customization, verification steps and identity
 * access keys) and catches parse errors so the flow can go on with defaults or null. The private
 * getObject and getStr helpers return null for a missing or unreadable field instead of throwing,
 * and the public methods wrap them in outer try blocks. A null input is parsed as an empty string,
 * which fails and yields the default result.
 */
package com.velvefen.passbase_sdk.data

import android.graphics.Color

import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.router.RStep
import com.velvefen.passbase_sdk.ui.toColorInInt
import com.velvefen.passbase_sdk.ui.toLowerCaseA

import org.json.JSONArray
import org.json.JSONObject

/**
 * Parsing data and handle exceptions (to be always able to continue in application flow)
 */
class Parse {
    companion object {
        /**
         * Fields are filled in order, so a failure midway keeps the fields already set and leaves
         * the rest at APICustomization defaults.
         */
        fun getAPICustomization(jsonInString: String?): APICustomization {
            val apiCustomization = com.velvefen.passbase_sdk.data.APICustomization()
            try {
                JSONObject(jsonInString ?: "").let { data ->
                    apiCustomization.projectId = getStr(data, "id")
                    apiCustomization.slug = getStr(data, "slug")
                    apiCustomization.environment = getStr(data, "environment")
                    apiCustomization.organization = getStr(data, "organization")
                    if (data.has("customizations")) {
                        data.getJSONObject("customizations")?.let { customizations ->
                            // falls back to the main color of the global customization
                            apiCustomization.mainColor = getStr(customizations, "accent_color")?.toColorInInt() ?: com.velvefen.passbase_sdk.data.apiCustomization.mainColor
                            // Named presets are checked first, so "mint" gives rgb(33, 196, 190);
                            // any other value is tried as a color string, and white is used when
                            // the key is missing or the conversion yields null.
                            apiCustomization.buttonColor = when (getStr(customizations, "button_color")) {
                                "white" -> Color.WHITE
                                "mint" -> Color.rgb(33, 196, 190)
                                "dark-blue" -> Color.rgb(28, 83, 127)
                                else -> null
                            } ?: getStr(customizations, "button_color")?.toColorInInt() ?: Color.WHITE
                            // Matched after lowercasing, so "Open Sans" selects the Open Sans
                            // font; an unknown name or a missing key sets the id to null.
                            apiCustomization.fontFamilyId = getStr(customizations, "font_family")?.toLowerCaseA()?.let {
                                when (it) {
                                    "exo" -> R.font.exo2_regular
                                    "open sans" -> R.font.opensans_regular
                                    "libre baskerville" -> R.font.libre_baskerville_regular
                                    "lato" -> R.font.lato_regular
                                    "arial" -> R.font.arial
                                    else -> null
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {}
            return apiCustomization
        }
        /**
         * Builds an RStep whose apiStep map goes from each step name to its non-empty resource
         * types. Null input gives null, and any parse error, including a missing
         * verification_steps array, discards all steps and returns null.
         */
        fun getSteps(jsonInString: String?): RStep? {
            return try {
                jsonInString?.let {
                    RStep().also { step ->
                        JSONObject(it).also { data ->
                            data.getJSONArray("verification_steps")?.let { steps ->
                                val stepsCount = steps.length()
                                for (i in 0 until stepsCount) {
                                    steps.getJSONObject(i)?.let {
                                        val currentStep = getStr(it, "step") ?: ""
                                        val types = mutableListOf<String>()
                                        // A null resource_types value leaves the list empty
                                        // instead of throwing.
                                        if (it.has("resource_types") && !it.isNull("resource_types")) {
                                            val resourceCount = it.getJSONArray("resource_types")!!.length()
                                            for (j in 0 until resourceCount) {
                                                // Elements getStr cannot read come back null and,
                                                // like empty strings, are not added.
                                                getStr(it.getJSONArray("resource_types"), j)?.let { type ->
                                                    if (type.isNotEmpty()) {
                                                        types.add(type)
                                                    }
                                                }
                                            }
                                        }
                                        // Entries with neither a name nor types are skipped; a
                                        // repeated step name overwrites the earlier entry, so two
                                        // "selfie" steps keep the second one's types.
                                        if (currentStep != "" || types.isNotEmpty()) {
                                            step.apiStep[currentStep] = types
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
        /**
         * Tries three layouts in turn and returns the first key found: identity_access_key.key,
         * then identity_access.key, then a top-level identity_access_key string. For example,
         * {"identity_access":{"key":"k"}} fails the first lookup and returns "k" on the second.
         */
        fun getIdentityAccessKey(jsonInString: String?): String? {
            var result = try {
                JSONObject(jsonInString ?: "")?.let {
                    getObject(it, "identity_access_key")?.let {
                        getStr(it, "key")
                    }
                }
            } catch (e: Exception) { null }
            if (result == null) {
                result = try {
                    JSONObject(jsonInString ?: "")?.let {
                        getObject(it, "identity_access")?.let {
                            getStr(it, "key")
                        }
                    }
                } catch (e: Exception) { null }
            }
            if (result == null) {
                result = try {
                    JSONObject(jsonInString ?: "")?.let {
                        getStr(it, "identity_access_key")
                    }
                } catch (e: Exception) { null }
            }
            return result
        }
        /**
         * Reads only the top-level identity_access_key string, with no nested fallback.
         */
        fun getIdentityAccessTokenFromSelfie(jsonInString: String?): String? {
            return try {
                JSONObject(jsonInString ?: "")?.let {
                    getStr(it, "identity_access_key")
                }
            } catch (e: Exception) { null }
        }

        /**
         * Returns null when the field is absent or is not an object.
         */
        private fun getObject(obj: JSONObject, field: String): JSONObject? {
            return try {
                if (obj.has(field)) {
                    obj.getJSONObject(field)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
        /**
         * A present field that getString cannot read returns null, not the default; the default
         * only covers an absent field.
         */
        private fun getStr(obj: JSONObject, field: String, default: String? = null): String? {
            return try {
                if (obj.has(field)) {
                    obj.getString(field)
                } else {
                    default
                }
            } catch (e: Exception) {
                null
            }
        }
        private fun getStr(arr: JSONArray, i: Int, default: String? = null): String? {
            return try {
                // An index past the end returns the default; a negative index reaches getString,
                // which throws, so the result is null.
                if (i <= arr.length() - 1) {
                    arr.getString(i)
                } else {
                    default
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
