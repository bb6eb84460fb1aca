package com.velvefen.passbase_sdk.data

import android.util.Log
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Logs the SDK's session events, requests and responses to the device log (tag PassbaseSDK) and
 * sends each to the verification server (POST logs, {"type", "event", "payload"}), once an API key
 * is set. Request bodies are logged by field name only, since their values hold personal data and
 * images.
 */
class APILog {
    enum class APILogType { INFO, WARNING, ERROR, CRITICAL }

    @JvmOverloads
    fun sendMessage(event: String, type: APILogType, payload: JSONObject? = null) {
        write(type, if (payload == null) event else "$event $payload")
        send(type, event, payload)
    }

    fun sendRequest(request: Request, body: Map<String, String>?, type: APILogType) {
        write(type, "${request.method()} ${request.url()} ${body?.keys ?: ""}")
        send(type, "request", JSONObject().put("method", request.method()).put("url", request.url().toString())
            .put("fields", JSONArray(body?.keys ?: emptySet<String>())))
    }

    fun sendResponse(body: String?, code: Int?) {
        val type = if (APIRequest.isHttpCodeOk(code)) APILogType.INFO else APILogType.WARNING
        write(type, "response $code $body")
        send(type, "response", JSONObject().put("code", code ?: JSONObject.NULL).put("body", body ?: JSONObject.NULL))
    }

    private fun write(type: APILogType, message: String) {
        val priority = when (type) {
            APILogType.INFO -> Log.INFO
            APILogType.WARNING -> Log.WARN
            APILogType.ERROR, APILogType.CRITICAL -> Log.ERROR
        }
        Log.println(priority, TAG, message)
    }

    /**
     * Sent in the background; a message that can't be sent stays in the device log only (it is
     * not logged again, which would send again).
     */
    private fun send(type: APILogType, event: String, payload: JSONObject?) {
        val key = apiData.apiKey
        if (key.isBlank()) return
        val message = JSONObject().put("type", type.name).put("event", event).put("payload", payload ?: JSONObject.NULL)
        val request = Request.Builder()
            .header("X-API-KEY", key)
            .url(API.host() + "/logs")
            .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), message.toString()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    companion object {
        private const val TAG = "PassbaseSDK"
        private val client = OkHttpClient()
    }
}
