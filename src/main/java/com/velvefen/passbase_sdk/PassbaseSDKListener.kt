package com.velvefen.passbase_sdk

/**
 * Hears how the verification flow goes. Only one listener is kept, the last one set.
 */
interface PassbaseSDKListener {
    /** The flow has started; its first screen is opening. */
    fun onStart()

    /** The flow ended without a result; the code is one of PassbaseSDKErrorCode's. */
    fun onError(errorCode: String)

    /** The flow ended with a verified identity; its key goes to the app's server. */
    fun onFinish(identityAccessKey: String?)
}
