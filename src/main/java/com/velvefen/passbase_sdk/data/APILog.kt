package com.velvefen.passbase_sdk.data

import android.util.Log
import okhttp3.Request
import org.json.JSONObject

/**
 * Logs the SDK's session events, requests and responses to the device log (tag PassbaseSDK).
 * Request bodies are logged by field name only, since their values hold personal data and images.
 */
class APILog {
    enum class APILogType { INFO, WARNING, ERROR, CRITICAL }

    @JvmOverloads
    fun sendMessage(event: String, type: APILogType, payload: JSONObject? = null) {
        write(type, if (payload == null) event else "$event $payload")
    }

    fun sendRequest(request: Request, body: Map<String, String>?, type: APILogType) {
        write(type, "${request.method()} ${request.url()} ${body?.keys ?: ""}")
    }

    fun sendResponse(body: String?, code: Int?) {
        write(if (APIRequest.isHttpCodeOk(code)) APILogType.INFO else APILogType.WARNING, "response $code $body")
    }

    private fun write(type: APILogType, message: String) {
        val priority = when (type) {
            APILogType.INFO -> Log.INFO
            APILogType.WARNING -> Log.WARN
            APILogType.ERROR, APILogType.CRITICAL -> Log.ERROR
        }
        Log.println(priority, TAG, message)
    }

    companion object {
        private const val TAG = "PassbaseSDK"
    }
}
