/*
 * Sets up the SDK's first screen state and applies remote styling to its UI. firstUI sets the
 * locale, picks a theme from the system night mode, assigns a new global router bound to the
 * context, then fetches settings. Its callback applies any returned customization and restyles the
 * Passbase button. Only a non-cached response goes on to start the router's steps.
 * setCustomizeFont is called per screen activity to apply the configured font family to that
 * screen's root layout, reading the shared apiCustomization object that firstUI's callback
 * updates.
 */
package com.velvefen.passbase_sdk.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.velvefen.passbase_sdk.PassbaseButton
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.apiCustomization
import com.velvefen.passbase_sdk.data.globalLanguage
import com.velvefen.passbase_sdk.data.globalTheme
import com.velvefen.passbase_sdk.data.router
import com.velvefen.passbase_sdk.data.Parse
import com.velvefen.passbase_sdk.model.Font
import com.velvefen.passbase_sdk.model.Theme
import com.velvefen.passbase_sdk.model.Translate
import com.velvefen.passbase_sdk.router.Router
import com.velvefen.passbase_sdk.ui.address_verification.AddressVerificationScreen
import com.velvefen.passbase_sdk.ui.consent_screen.ConsentScreen
import com.velvefen.passbase_sdk.ui.country.CountryScreen
import com.velvefen.passbase_sdk.ui.email_screen.EmailScreen
import com.velvefen.passbase_sdk.ui.error.ErrorScreen
import com.velvefen.passbase_sdk.ui.finish.FinishScreen
import com.velvefen.passbase_sdk.ui.identity_document_check.IdentityDocumentScreen
import com.velvefen.passbase_sdk.ui.liveness_check.LivenessScreen
import com.velvefen.passbase_sdk.ui.start_screen.StartScreen
import com.velvefen.passbase_sdk.ui.uploading.UploadingScreen
import java.util.Calendar

internal class Customizer {
    companion object {
        fun firstUI(context: Context) {
            Translate.setLocale(context, globalLanguage)

            // Masking uiMode keeps only the night bits; any value other than night-yes, including
            // an undefined mode, falls back to WHITE.
            globalTheme = when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> Theme.DARK
                Configuration.UI_MODE_NIGHT_NO -> Theme.WHITE
                else -> Theme.WHITE
            }
            // Each call replaces the global router with a fresh instance, so code that reads
            // router afterwards uses this one.
            router = Router()
            router.setContext(context)
            // The callback can report a cached result; a non-null res is applied to the UI whether
            // or not it came from cache.
            apiCustomization.getFirstSettings(context) { res, success, from_cache ->
                if (res != null) {
                    apiCustomization.setCustomizationData(res, context)
                    customizePassbaseButton()
                }
                // Cached responses restyle the UI but return here before initSteps, so steps are
                // only initialised from a non-cached answer.
                if (from_cache) return@getFirstSettings
                when {
                    !success -> {
                        // A failed fetch still initialises the router, passing null instead of
                        // parsed steps.
                        router.initSteps(null)
                    }
                    else -> {
                        router.initSteps(Parse.getSteps(res))
                    }
                }
            }
        }

        /**
         * Resets to the default colors first, so a null buttonColor leaves the defaults. A set
         * buttonColor then overrides the background and forces white text.
         */
        fun customizePassbaseButton(){
            PassbaseButton.onChangeColor(PassbaseButton.COLOR_BG, PassbaseButton.COLOR_TXT)
            apiCustomization.buttonColor?.let { PassbaseButton.onChangeColor(it, Color.WHITE) }
        }

        fun setCustomizeFont(activity: AppCompatActivity, isRefresh:Boolean = false) {
            Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // A refresh re-applies fonts to a screen that is already showing, so the slide
            // transition is skipped.
            if (!isRefresh) {
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            // Read once and shared by every branch below.
            val fontFamily = apiCustomization.fontFamily
            // Each screen type has its own root ViewGroup id, and Font.forLayout is applied from
            // that root. Activities not listed fall into the empty else and keep their fonts
            // unchanged.
            when (activity) {
                is StartScreen -> {
                    val parentView: ViewGroup =
                        activity.findViewById(R.id.passbase_start_screen_parent)
                    Font.forLayout(parentView, fontFamily)
                }
                is AddressVerificationScreen -> {
                    val parentView: ViewGroup =
                        activity.findViewById(R.id.passbase_scan_front_document_parent)
                    Font.forLayout(parentView, fontFamily)
                }
                is ConsentScreen -> {
                    val parentView: ViewGroup =
                        activity.findViewById(R.id.passbase_prepare_verification_parent)
                    Font.forLayout(parentView, fontFamily)
                }
                is CountryScreen -> {
                    val parentView: ViewGroup =
                        activity.findViewById(R.id.passbase_choose_country_parent)
                    Font.forLayout(parentView, fontFamily)
                }
                is EmailScreen -> {
                    val parentView: ViewGroup =
                        activity.findViewById(R.id.passbase_enter_email_parent)
                    Font.forLayout(parentView, fontFamily)
                }
                is UploadingScreen -> {
                    val parentView: ViewGroup =
                        activity.findViewById(R.id.passbase_securely_data_transfer_parent)
                    Font.forLayout(parentView, fontFamily)
                }
                is FinishScreen -> {
                    val parentView: ViewGroup =
                        activity.findViewById(R.id.passbase_congrats_done_parent)
                    Font.forLayout(parentView, fontFamily)
                }
                is IdentityDocumentScreen -> {
                    val parentView: ViewGroup =
                        activity.findViewById(R.id.passbase_select_document_parent)
                    Font.forLayout(parentView, fontFamily)
                }
                is LivenessScreen -> {
                    val parentView: ViewGroup =
                        activity.findViewById(R.id.passbase_take_selfie_video_parent)
                    Font.forLayout(parentView, fontFamily)
                    // LivenessScreen has a second root for its included error layout, which the
                    // selfie root's pass does not reach here, so it is styled separately.
                    val parentView2: ViewGroup =
                        activity.findViewById(R.id.passbase_include_error_parent)
                    Font.forLayout(parentView2, fontFamily)
                }
                is ErrorScreen -> {
                    val parentView: ViewGroup =
                        activity.findViewById(R.id.passbase_something_wrong_parent)
                    Font.forLayout(parentView, fontFamily)
                }
                else -> {
                }
            }
        }
    }
}
