/*
 * Initializes ZoomSDK and registers two visual customizations for it, one applied through
 * setCustomization and one through setLowLightCustomization. Constructing the class runs the whole
 * chain: initZoom stores the identity access token in ZoomGlobalState, calls ZoomSDK.initialize
 * with the license key and encryption key held in ZoomGlobalState, and then builds the normal
 * customization, whose method ends by building the low-light one. Colors come from app resources,
 * with apiCustomization.mainColor taking the place of the action button color whenever it is
 * non-null. Fonts and the dark-theme cancel image are read from the shared apiCustomization and
 * globalTheme values.
 */
package com.velvefen.passbase_sdk.zoom

import android.content.Context
import android.graphics.Color
import android.graphics.Rect

import androidx.core.content.ContextCompat

import com.facetec.zoom.sdk.ZoomCancelButtonCustomization
import com.facetec.zoom.sdk.ZoomCustomization
import com.facetec.zoom.sdk.ZoomSDK
import com.velvefen.passbase_sdk.R
import com.velvefen.passbase_sdk.data.apiCustomization
import com.velvefen.passbase_sdk.data.apiData
import com.velvefen.passbase_sdk.data.globalTheme
import com.velvefen.passbase_sdk.model.Theme
import com.velvefen.passbase_sdk.ui.withAlphaComponent
import com.velvefen.passbase_sdk.zoom_processors.ZoomGlobalState

/**
 * Holds only the Context used to resolve resource colors. All other inputs are read from shared
 * top-level state each time a method runs.
 */
class PreInitZoom(private val context: Context) {

    /**
     * Creating an instance is enough to initialize the SDK and apply both customizations, so
     * apiData and apiCustomization must already be filled before construction.
     */
    init {
        initZoom()
    }

    /**
     * Public, so it can be called again after construction. Each call repeats the token copy, the
     * SDK initialize call and both customization steps.
     */
    fun initZoom() {
        // This write happens before initialize, so ZoomGlobalState already holds the current token
        // by the time the SDK is started.
        ZoomGlobalState.randomUsername = apiData.identityAccessToken
        ZoomSDK.initialize(
            context,
            ZoomGlobalState.DeviceLicenseKeyIdentifier,
            ZoomGlobalState.PublicFaceMapEncryptionKey,
            object : ZoomSDK.InitializeCallback {
                // The success flag is not read. Nothing here waits for this callback.
                override fun onCompletion(successful: Boolean) {
                }
            }
        )
        // Runs right after ZoomSDK.initialize returns, whatever result that call later reports to
        // onCompletion.
        setZoomCustomizationBasedOnDevice()
    }

    /**
     * Builds a new ZoomCustomization from scratch, registers it, and then calls the low-light
     * builder. Calling this method alone therefore also replaces the low-light customization.
     */
    fun setZoomCustomizationBasedOnDevice() {
        val customization = ZoomCustomization()

        val background = ContextCompat.getColor(context, com.velvefen.passbase_sdk.R.color.background)
        // Elvis fallback: if mainColor is null, the action_btn_back resource color is used. If
        // mainColor holds a color, that value is used directly for the oval stroke, buttons and
        // activity indicator.
        val accent = apiCustomization.mainColor ?: ContextCompat.getColor(context, com.velvefen.passbase_sdk.R.color.action_btn_back)
        // Uses the same expression as accent, so with this code accent and progress always resolve
        // to the same color.
        val progress = apiCustomization.mainColor?: ContextCompat.getColor(context, com.velvefen.passbase_sdk.R.color.action_btn_back)
        val textMain = ContextCompat.getColor(context, com.velvefen.passbase_sdk.R.color.text_main)
        // A mid grey with equal red, green and blue components. It is used below only as the
        // pressed (highlight) button background.
        val disabledButton = Color.rgb(85, 85, 85)
        // Alpha 0 makes this fully transparent. As an int it equals 0, the same value that is
        // written directly to the frame border color.
        val transparent = Color.argb(0, 0, 0, 0)


        customization.overlayCustomization.backgroundColor = background
        customization.overlayCustomization.showBrandingImage = false
        customization.overlayCustomization.brandingImage = 0
        customization.frameCustomization.backgroundColor = background
        // Together with zero width, radius and elevation, this leaves the frame with no visible
        // edge or shadow against the overlay, which shares its background color.
        customization.frameCustomization.borderColor = 0
        customization.frameCustomization.borderWidth = 0
        customization.frameCustomization.cornerRadius = 0
        customization.frameCustomization.elevation = 0

        customization.ovalCustomization.strokeColor = accent
        customization.ovalCustomization.progressColor1 = progress.withAlphaComponent(0.7f)
        customization.ovalCustomization.progressColor2 = progress.withAlphaComponent(0.7f)

        customization.guidanceCustomization.backgroundColors = background
        customization.guidanceCustomization.foregroundColor = textMain
        customization.guidanceCustomization.buttonTextNormalColor = background
        customization.guidanceCustomization.buttonBackgroundNormalColor = accent
        customization.guidanceCustomization.buttonTextHighlightColor = background
        customization.guidanceCustomization.buttonBackgroundHighlightColor = disabledButton
        customization.guidanceCustomization.buttonTextDisabledColor = background
        // Disabled buttons get the same background as normal buttons (accent), and their text is
        // set to background just like the normal state.
        customization.guidanceCustomization.buttonBackgroundDisabledColor = accent
        customization.guidanceCustomization.buttonBorderColor = transparent
        customization.guidanceCustomization.buttonBorderWidth = 0
        customization.guidanceCustomization.buttonCornerRadius = 8
        customization.guidanceCustomization.buttonRelativeWidth = 1.0f
        customization.guidanceCustomization.readyScreenOvalFillColor = transparent
        customization.guidanceCustomization.readyScreenTextBackgroundColor =
            background
        customization.guidanceCustomization.readyScreenTextBackgroundCornerRadius = 5
        customization.guidanceCustomization.retryScreenImageBorderColor = accent
        customization.guidanceCustomization.retryScreenImageBorderWidth = 2
        customization.guidanceCustomization.retryScreenImageCornerRadius = 10
        customization.guidanceCustomization.retryScreenOvalStrokeColor = background
        customization.guidanceCustomization.retryScreenSlideshowInterval = 2000
        customization.guidanceCustomization.enableRetryScreenSlideshowShuffle = true
        customization.guidanceCustomization.enableRetryScreenBulletedInstructions = true

        customization.resultScreenCustomization.backgroundColors = background
        // The only color on this screen taken from the text_add resource rather than text_main.
        customization.resultScreenCustomization.foregroundColor = ContextCompat.getColor(context, com.velvefen.passbase_sdk.R.color.text_add)
        customization.resultScreenCustomization.activityIndicatorColor = accent
        customization.resultScreenCustomization.customActivityIndicatorRotationInterval = 800
        customization.resultScreenCustomization.resultAnimationBackgroundColor = progress
        customization.resultScreenCustomization.resultAnimationForegroundColor = background
        customization.resultScreenCustomization.resultAnimationSuccessBackgroundImage = 0
        customization.resultScreenCustomization.showUploadProgressBar = true
        // The track uses accent, while the fill on the next setting uses progress. Because the two
        // are equal here, the track is a faded version of the fill color.
        customization.resultScreenCustomization.uploadProgressTrackColor = accent.withAlphaComponent(0.2f)
        customization.resultScreenCustomization.uploadProgressFillColor = progress

        // Inverts the guidance colors: the feedback bar uses the main text color as its fill and
        // the background color for its text.
        customization.feedbackCustomization.backgroundColors = textMain
        customization.feedbackCustomization.textColor = background
        customization.feedbackCustomization.cornerRadius = 5
        customization.feedbackCustomization.relativeWidth = 1.0f

        val cancelButtonCustomization = customization.cancelButtonCustomization
        cancelButtonCustomization.location = ZoomCancelButtonCustomization.ButtonLocation.CUSTOM
        // Android's Rect takes left, top, right and bottom, so this describes a box spanning 16 to
        // 30 on both axes.
        cancelButtonCustomization.customLocation = Rect(16, 16, 30, 30)
        customization.cancelButtonCustomization.customImage = R.drawable.aic_back_zoom

        // Must stay after the default image assignment above, because it overwrites that image
        // when the shared theme is dark.
        if (globalTheme == Theme.DARK)
            customization.cancelButtonCustomization.customImage = R.drawable.aic_back_dark

        // The same apiCustomization.fontFamily value is copied into every text slot that is set.
        customization.feedbackCustomization.textFont = apiCustomization.fontFamily
        customization.guidanceCustomization.headerFont = apiCustomization.fontFamily
        customization.guidanceCustomization.subtextFont = apiCustomization.fontFamily
        customization.resultScreenCustomization.messageFont = apiCustomization.fontFamily
        customization.feedbackCustomization.textFont = apiCustomization.fontFamily

        // Registers the normal customization. The low-light one is built and registered only after
        // this call.
        ZoomSDK.setCustomization(customization)

        setZoomCustomizationBasedOnDeviceLowLight()
    }

    /**
     * Builds a customization with the same color and layout settings as the normal one, so edits
     * to one block usually need the same edit in the other. It differs only in leaving out the
     * font assignments and the dark-theme check, so the cancel button always uses aic_back_zoom
     * here.
     */
    private fun setZoomCustomizationBasedOnDeviceLowLight() {
        val customization = ZoomCustomization()

        val background = ContextCompat.getColor(context, com.velvefen.passbase_sdk.R.color.background)
        val accent = apiCustomization.mainColor ?: ContextCompat.getColor(context, com.velvefen.passbase_sdk.R.color.action_btn_back)
        val progress = apiCustomization.mainColor?: ContextCompat.getColor(context, com.velvefen.passbase_sdk.R.color.action_btn_back)
        val textMain = ContextCompat.getColor(context, com.velvefen.passbase_sdk.R.color.text_main)
        val disabledButton = Color.rgb(85, 85, 85)
        val transparent = Color.argb(0, 0, 0, 0)

        customization.overlayCustomization.backgroundColor = background
        customization.overlayCustomization.showBrandingImage = false
        customization.overlayCustomization.brandingImage = 0
        customization.frameCustomization.backgroundColor = background
        customization.frameCustomization.borderColor = 0
        customization.frameCustomization.borderWidth = 0
        customization.frameCustomization.cornerRadius = 0
        customization.frameCustomization.elevation = 0

        customization.ovalCustomization.strokeColor = accent
        customization.ovalCustomization.progressColor1 = progress.withAlphaComponent(0.7f)
        customization.ovalCustomization.progressColor2 = progress.withAlphaComponent(0.7f)

        customization.guidanceCustomization.backgroundColors = background
        customization.guidanceCustomization.foregroundColor = textMain
        customization.guidanceCustomization.buttonTextNormalColor = background
        customization.guidanceCustomization.buttonBackgroundNormalColor = accent
        customization.guidanceCustomization.buttonTextHighlightColor = background
        customization.guidanceCustomization.buttonBackgroundHighlightColor = disabledButton
        customization.guidanceCustomization.buttonTextDisabledColor = background
        customization.guidanceCustomization.buttonBackgroundDisabledColor = accent
        customization.guidanceCustomization.buttonBorderColor = transparent
        customization.guidanceCustomization.buttonBorderWidth = 0
        customization.guidanceCustomization.buttonCornerRadius = 8
        customization.guidanceCustomization.buttonRelativeWidth = 1.0f
        customization.guidanceCustomization.readyScreenOvalFillColor = transparent
        customization.guidanceCustomization.readyScreenTextBackgroundColor =
            background
        customization.guidanceCustomization.readyScreenTextBackgroundCornerRadius = 5
        customization.guidanceCustomization.retryScreenImageBorderColor = accent
        customization.guidanceCustomization.retryScreenImageBorderWidth = 2
        customization.guidanceCustomization.retryScreenImageCornerRadius = 10
        customization.guidanceCustomization.retryScreenOvalStrokeColor = background
        customization.guidanceCustomization.retryScreenSlideshowInterval = 2000
        customization.guidanceCustomization.enableRetryScreenSlideshowShuffle = true
        customization.guidanceCustomization.enableRetryScreenBulletedInstructions = true

        customization.resultScreenCustomization.backgroundColors = background
        customization.resultScreenCustomization.foregroundColor = ContextCompat.getColor(context, com.velvefen.passbase_sdk.R.color.text_add)
        customization.resultScreenCustomization.activityIndicatorColor = accent
        customization.resultScreenCustomization.customActivityIndicatorRotationInterval = 800
        customization.resultScreenCustomization.resultAnimationBackgroundColor = progress
        customization.resultScreenCustomization.resultAnimationForegroundColor = background
        customization.resultScreenCustomization.resultAnimationSuccessBackgroundImage = 0
        customization.resultScreenCustomization.showUploadProgressBar = true
        customization.resultScreenCustomization.uploadProgressTrackColor = accent.withAlphaComponent(0.2f)
        customization.resultScreenCustomization.uploadProgressFillColor = progress

        customization.feedbackCustomization.backgroundColors = textMain
        customization.feedbackCustomization.textColor = background
        customization.feedbackCustomization.cornerRadius = 5
        customization.feedbackCustomization.relativeWidth = 1.0f

        val cancelButtonCustomization = customization.cancelButtonCustomization
        cancelButtonCustomization.location = ZoomCancelButtonCustomization.ButtonLocation.CUSTOM
        cancelButtonCustomization.customLocation = Rect(16, 16, 30, 30)
        customization.cancelButtonCustomization.customImage = R.drawable.aic_back_zoom
        customization.cancelButtonCustomization.customImage = R.drawable.aic_back_zoom

        // Registered as the low-light customization, separate from the one set through
        // setCustomization.
        ZoomSDK.setLowLightCustomization(customization)
    }

}
