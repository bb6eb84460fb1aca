/*
 * Holds the visual customization (main and button colors, font) and project details, and turns
 * them into the colors the UI draws with. getFirstSettings passes settings JSON to a callback,
 * from the local cache and from the network. The caller then gives a JSON string to
 * setCustomizationData, which parses it into the shared apiCustomization object and copies the
 * colors and font id into this one. The color getters fall back to app color resources when no
 * main color is set.
 */
package com.velvefen.passbase_sdk.data

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.model.LocalDB

data class APICustomization(
    var mainColor: Int? = null,
    var buttonColor: Int? = null,
    var fontFamilyId: Int? = null,
    var fontFamily: Typeface? = null,
    var projectId: String? = null,
    var slug: String? = null,
    var environment: String? = null,
    var organization: String? = null
) {

    override fun toString(): String {
        return "APICustomization $mainColor $buttonColor $fontFamilyId"
    }

    /**
     * onResult can fire twice. It fires once with the cached JSON (third flag true) if that JSON
     * contains steps. It fires again with the network reply (third flag false), which is also
     * cached when it contains steps. A reply without steps gives null and false.
     */
    fun getFirstSettings(
        context: Context, onResult: (String?, Boolean, Boolean) -> Unit
    ) {
        LocalDB(context).readFileForCustomization { json ->
            if (json != null && (Parse.getSteps(json) != null)) {
                onResult(json, true, true)
            }
        }

        API().getFirstSettings(apiData.apiKey, API.ResponseLambda { json, success, isStatusOk ->
            if (Parse.getSteps(json) != null) {
                LocalDB(context).saveFileForCustomization(json)
                onResult(json, success, false)
            } else {
                onResult(null, false, false)
            }

        })
    }

    fun setCustomizationData(json: String, context: Context?) {
        // The font is loaded onto the shared apiCustomization object, not onto this instance.
        apiCustomization = Parse.getAPICustomization(json)
        mainColor = apiCustomization.mainColor
        buttonColor = apiCustomization.buttonColor
        fontFamilyId = apiCustomization.fontFamilyId
        if(context != null && fontFamilyId != null){
            fontFamilyId?.let { id ->
                apiCustomization.fontFamily = ResourcesCompat.getFont(context, id)
            }
        }
    }

    fun getMainColor(context: Context): Int {
        return mainColor ?: ContextCompat.getColor(context, R.color.action_btn_back)
    }

    /**
     * Shifts the main color in HSV space. Pure red (0,1,1) becomes (-8,0.26,1.5), and out-of-range
     * values are pinned, giving about RGB(255,189,189), a pale tint.
     */
    fun getMainDisableColor(context: Context): Int {

        return if (mainColor != null) {
            val color = mainColor ?: 0
            val hsv = FloatArray(3)
            Color.RGBToHSV(
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                hsv
            )
            hsv[0] -= 8f
            hsv[1] -= 0.74f
            hsv[2] += 0.5f
            Color.HSVToColor(hsv)

        } else {
            ContextCompat.getColor(context, R.color.action_btn_back_disable)
        }
    }

    fun getBtnTextColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.action_btn_text)
    }

    fun getInputTextColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.text_input)
    }

    fun getBackgroundColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.background)
    }

    fun getSubTitleColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.text_add)
    }
}
