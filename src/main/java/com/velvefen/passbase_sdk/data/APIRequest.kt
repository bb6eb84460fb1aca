/*
 * Executes OkHttp requests synchronously with 60-second connect, read and write timeouts and
 * returns the Response, or null when the request is null or the call throws. On an exception it
 * reports the request's URL, headers and method through APILog, but skips the report when the same
 * URL was also the last one to fail, tracked in the shared companion field lastTryUrl.
 */
package com.velvefen.passbase_sdk.data

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

/**
 * API calls
 */
class APIRequest {
    companion object {
        var lastTryUrl = ""
        fun isHttpCodeOk(code: Int?) = code != null && code in 200..299
    }
    private val client = OkHttpClient.Builder().apply {
        connectTimeout(60, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(60, TimeUnit.SECONDS)
    }.build()
    fun newCall(request: Request?): Response? {
        return request?.let {
            try {
                client.newCall(request).execute()
            } catch (e: Exception) {
                // Consecutive failures of one URL are logged once; a failure of a different URL in
                // between lets it be logged again.
                if (lastTryUrl == request.url().toString()) {
                    return null
                }
                lastTryUrl = request.url().toString()
                val payload = JSONObject().apply {
                    put("url", request.url().toString())
                    put("headers", request.headers().toMultimap())
                    put("method", request.method())
                }
                APILog().sendMessage("request error ${e.message}", APILog.APILogType.ERROR, payload)
                null
            }
        }
    }
}
