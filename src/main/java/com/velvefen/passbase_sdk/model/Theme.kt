package com.velvefen.passbase_sdk.model

/**
 * Light or dark look of the SDK's screens, after the device's night mode.
 */
internal enum class Theme { WHITE, DARK }
