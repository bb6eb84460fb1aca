package com.velvefen.passbase_sdk

/**
 * The codes given to PassbaseSDKListener.onError.
 */
class PassbaseSDKErrorCode {
    /** The user closed the flow. */
    val CANCELLED_BY_USER = "CANCELLED_BY_USER"

    /** A returning user's face did not match, so the flow was closed. */
    val REAUTHENTICATION_FAILED = "REAUTHENTICATION_FAILED"
}
