/*
 * Wraps a verification web service: each public method checks the API key, builds an OkHttp
 * request carrying the key and a device User-Agent, runs it through APIRequest, and reads the body
 * into a string. It then logs the request and response through APILog and hands the body and a
 * success flag to a ResponseLambda. Each call launches on GlobalScope, with the outer coroutine on
 * the Main dispatcher and the network work in an async block. Apart from the early blank-key exit,
 * the callback therefore runs on the main thread. HOST and deviceInfo are fixed per instance, and
 * the companion's photo names label the image parts sent by completeVerification.
 */
package com.velvefen.passbase_sdk.data

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody

class API {
    /**
     * Read once when the instance is built, so a later change to the passbase.api property only
     * reaches API objects created afterwards; every endpoint below appends its path, such as
     * /settings, to this value.
     */
    private val HOST = host()

    /**
     * Sent as the User-Agent header; on a device running release 13 it reads "Android: 13; Device:
     * maker - model; SDK: " followed by SDK_VERSION_NAME.
     */
    private val deviceInfo =
        "Android: ${Build.VERSION.RELEASE};" +
        " Device: ${Build.MANUFACTURER} - ${Build.MODEL};" +
        " SDK: $SDK_VERSION_NAME"

    private val deviceInfoKey = "User-Agent"
    private val authorizationHeaderKey = "X-API-KEY"
    /**
     * Prefixed to the caller's key to form the X-API-KEY header value in every request built in
     * this class.
     */
    private val authorizationHeaderBearer = ""


    // Loads the account settings
    fun getFirstSettings(api: String, result: ResponseLambda) {
        // A blank key (empty or only whitespace) ends the call at once. The callback then runs
        // synchronously on the caller's thread with a null body and false, and no request is made
        // and nothing is logged.
        if (api.isBlank()) {
            result.sender(null, false,null)
            return
        }

        // The outer coroutine runs on Main, so the sender call after await runs on the main
        // thread. The async block names no dispatcher, and GlobalScope then uses
        // Dispatchers.Default, which keeps the blocking network call off the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val asyncResult = GlobalScope.async {
                val baseUrl = "$HOST/settings"

                val request = Request.Builder()
                    .header(authorizationHeaderKey, authorizationHeaderBearer + api)
                    .header(deviceInfoKey, deviceInfo)
                    .url(baseUrl).get().build()

                // The response is handled as nullable. With null, the body reader gets a null
                // stream and returns "", and the code passed on is null.
                val response = APIRequest().newCall(request)
                val bodyResponse = getResponseFromHttpURLConnection(response?.body()?.byteStream())

                // Logging happens after the body is read, so the logged response is the same
                // string handed to the caller.
                APILog().sendRequest(request, null, APILog.APILogType.INFO)
                APILog().sendResponse(bodyResponse, response?.code())

                Pair(bodyResponse, response?.code())
            }
            val pair: Pair<String?, Int?> = asyncResult.await()

            // Success is judged only from the status code by APIRequest.isHttpCodeOk, and the body
            // string is passed on whether or not the call succeeded.
            result.sender(pair.first, APIRequest.isHttpCodeOk(pair.second),null)
        }
    }

    /**
     * Posts the email, facemap id, session id and audit-trail data to /users as a multipart form.
     * logBody mirrors the text fields so APILog can record them without reading the built body.
     */
    fun saveUser(
        api: String,
        email: String,
        facemapId: String,
        data: String,
        zoomSessionId: String,
        result: ResponseLambda
    ) {
        if (api.isBlank()) {
            result.sender(null, false,null)
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            val asyncResult = GlobalScope.async {

                val baseUrl = "$HOST/users"

                val request = Request.Builder()
                    .header(authorizationHeaderKey, authorizationHeaderBearer + api)
                    .header("Content-Type", "application/octet-stream")
                    .header("Content-Disposition", "form-data; name=\"face_images\"; filename=\"zoom_audit_trail\"")
                    .header(deviceInfoKey, deviceInfo)
                    .url(baseUrl)

                // Parts are sent in the order they are added.
                val formBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                formBody.addFormDataPart("email", email)
                formBody.addFormDataPart("facemap_id", facemapId)
                formBody.addFormDataPart("zoom_session_id", zoomSessionId)
                formBody.addFormDataPart("face_images", data)

                val logBody = mutableMapOf<String, String>()
                logBody["email"] = email
                logBody["facemap_id"] = facemapId
                logBody["zoom_session_id"] = zoomSessionId
                logBody["face_images"] = data

                // Adds the audit data a second time, as a file part whose filename,
                // zoom_audit_trail, matches the one named in the Content-Disposition header above.
                formBody.addFormDataPart("face_images", "zoom_audit_trail", RequestBody.create(MediaType.parse("form-data"), data))


                // The Request is built only after the form body is attached, because post() sets
                // both the method and the body on the builder.
                request.post(formBody.build())
                val newRequest: Request = request.build()
                val response = APIRequest().newCall(newRequest)

                val bodyResponse = getResponseFromHttpURLConnection(response?.body()?.byteStream())

                APILog().sendRequest(newRequest, logBody, APILog.APILogType.INFO)
                APILog().sendResponse(bodyResponse, response?.code())

                Pair(bodyResponse, response?.code())
            }
            val pair: Pair<String?, Int?> = asyncResult.await()

            result.sender(pair.first, APIRequest.isHttpCodeOk(pair.second),null)
        }
    }

    /**
     * Makes the same /users POST as saveUser, but the form carries only the email part.
     */
    fun postUser(
        api: String,
        email: String,
        result: ResponseLambda,
    ) {
        if (api.isBlank()) {
            result.sender(null, false,null)
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            val asyncResult = GlobalScope.async {
                val baseUrl = "$HOST/users"

                val requestBuilder = Request.Builder()
                    .header(authorizationHeaderKey, authorizationHeaderBearer + api)
                    .header("Content-Type", "application/octet-stream")
                    .header("Content-Disposition", "form-data; name=\"face_images\"; filename=\"zoom_audit_trail\"")
                    .header(deviceInfoKey, deviceInfo)
                    .url(baseUrl)


                val formBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                formBody.addFormDataPart("email", email)

                val logBody = mutableMapOf<String, String>()
                logBody["email"] = email

                requestBuilder.post(formBody.build())
                val request: Request = requestBuilder.build()
                val response = APIRequest().newCall(request)

                val bodyResponse = getResponseFromHttpURLConnection(response?.body()?.byteStream())

                APILog().sendRequest(request, logBody, APILog.APILogType.INFO)
                APILog().sendResponse(bodyResponse, response?.code())

                Pair(bodyResponse, response?.code())
            }
            val pair: Pair<String?, Int?> = asyncResult.await()

            result.sender(pair.first, APIRequest.isHttpCodeOk(pair.second),null)
        }
    }

    fun getUser(
        api: String,
        email: String,
        result: ResponseLambda,
    ) {
        // The email is checked along with the key, because the lookup below is keyed on it.
        if (api.isBlank() || email.isBlank()) {
            result.sender(null, false,null)
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            val asyncResult = GlobalScope.async {
                val url = "$HOST/users"
                val encodedEmail = URLEncoder.encode(email, StandardCharsets.UTF_8.toString())
                val baseUrl = "$url?email=$encodedEmail"

                val requestBuilder = Request.Builder()
                    .header(authorizationHeaderKey, authorizationHeaderBearer + api)
                    .header(deviceInfoKey, deviceInfo)
                    .url(baseUrl)

                requestBuilder.get()
                val request = requestBuilder.build()
                val response = APIRequest().newCall(request)

                val bodyResponse = getResponseFromHttpURLConnection(response?.body()?.byteStream())

                APILog().sendRequest(request, null, APILog.APILogType.INFO)
                APILog().sendResponse(bodyResponse, response?.code())

                Pair(bodyResponse, response?.code())
            }
            val pair: Pair<String?, Int?> = asyncResult.await()

            result.sender(pair.first, APIRequest.isHttpCodeOk(pair.second),null)
        }
    }

    /**
     * Posts to /identities a multipart form of whichever fields are non-null, plus up to two
     * documents. Each document is a type, optional raw JSON, a front image file as page 1 and an
     * optional back image file as page 2.
     */
    fun completeVerification(
        api: String,
        email: String?,
        identityAccessKey: String?,
        country: String?,
        mainDocId: String?,
        mainFrontPath: String?,
        mainBackPath: String?,
        mainMicroblinkJson: String?,
        addDocId: String?,
        addFrontPath: String?,
        addBackPath: String?,
        addMicroblinkJson: String?,
        result: ResponseLambda,
    ) {
        if (api.isBlank()) {
            result.sender(null, false,null)
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            val asyncResult = GlobalScope.async {

                val baseUrl = "$HOST/identities"


                val requestBuilder = Request.Builder()
                    .header(authorizationHeaderKey, authorizationHeaderBearer + api)
                    .header(deviceInfoKey, deviceInfo)
                    .url(baseUrl)


                val logBody = mutableMapOf<String, String>()
                val formBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

                // Each optional field goes into both the form and logBody, and only when it is
                // non-null.
                if (email != null) {
                    formBodyBuilder.addFormDataPart("user_email", email)
                    logBody["user_email"] = email
                }
                if (identityAccessKey != null) {
                    formBodyBuilder.addFormDataPart("identity_access_key", identityAccessKey)
                    logBody["identity_access_key"] = identityAccessKey
                }
                if (country != null) {
                    formBodyBuilder.addFormDataPart("country", country)
                    logBody["country"] = country
                }
                // A document is sent only when both its type and its front path are given; if
                // either is missing, its raw JSON and back path are dropped as well.
                if (mainDocId != null && mainFrontPath != null) {
                    logBody["resources[][type]"] = mainDocId
                    if (mainMicroblinkJson !=null){
                        logBody["resources[][resource_raw_data]"] = mainMicroblinkJson
                    }
                    logBody["resources[][resource_files][][page]"] = "1"
                    logBody["resources[][resource_files][][type]"] = "document_image"
                    logBody["resources[][resource_files][][file]"] = mainFrontPath


                    formBodyBuilder.addFormDataPart("resources[][type]", mainDocId)
                    if (mainMicroblinkJson != null) {
                        formBodyBuilder.addFormDataPart("resources[][resource_raw_data]", mainMicroblinkJson)
                    }
                    formBodyBuilder.addFormDataPart("resources[][resource_files][][page]", "1")
                    formBodyBuilder.addFormDataPart("resources[][resource_files][][type]", "document_image")
                    // This file part reads from mainFrontPath when OkHttp writes the body, so the
                    // file must still exist when the request is sent, not only when the part is
                    // added.
                    formBodyBuilder.addFormDataPart("resources[][resource_files][][file]", NAME_MAIN_FRONT_PHOTO, RequestBody.create(MediaType.parse("image/png"), File(mainFrontPath)))

                    mainBackPath?.let {
                        // The trailing space makes these log keys differ from the front-page ones.
                        // A map keeps one value per key, so without it page 2 would overwrite page
                        // 1 in the log; the form itself keeps repeated part names.
                        logBody["resources[][resource_files][][page] "] = "2"
                        logBody["resources[][resource_files][][type] "] = "document_image"
                        logBody["resources[][resource_files][][file] "] = it

                        formBodyBuilder.addFormDataPart("resources[][resource_files][][page]", "2")
                        formBodyBuilder.addFormDataPart("resources[][resource_files][][type]", "document_image")
                        formBodyBuilder.addFormDataPart("resources[][resource_files][][file]", NAME_MAIN_BACK_PHOTO, RequestBody.create(MediaType.parse("image/png"), File(it)))
                    }
                }
                if (addDocId != null && addFrontPath != null) {
                    // Each key here carries one more trailing space than the main document's
                    // matching key: one for the type and raw data, two for the front page and
                    // three for the back page. This keeps all entries distinct in logBody.
                    logBody["resources[][type] "] = addDocId
                    if (addMicroblinkJson != null){
                        logBody["resources[][resource_raw_data] "] = addMicroblinkJson
                    }
                    logBody["resources[][resource_files][][page]  "] = "1"
                    logBody["resources[][resource_files][][type]  "] = "document_image"
                    logBody["resources[][resource_files][][file]  "] = addFrontPath

                    formBodyBuilder.addFormDataPart("resources[][type]", addDocId)
                    if (addMicroblinkJson != null) {
                        formBodyBuilder.addFormDataPart("resources[][resource_raw_data]", addMicroblinkJson)
                    }
                    formBodyBuilder.addFormDataPart("resources[][resource_files][][page]", "1")
                    formBodyBuilder.addFormDataPart("resources[][resource_files][][type]", "document_image")
                    formBodyBuilder.addFormDataPart("resources[][resource_files][][file]", NAME_ADD_FRONT_PHOTO, RequestBody.create(MediaType.parse("image/png"), File(addFrontPath)))

                    addBackPath?.let {
                        logBody["resources[][resource_files][][page]   "] = "2"
                        logBody["resources[][resource_files][][type]   "] = "document_image"
                        logBody["resources[][resource_files][][file]   "] = it

                        formBodyBuilder.addFormDataPart("resources[][resource_files][][page]", "2")
                        formBodyBuilder.addFormDataPart("resources[][resource_files][][type]", "document_image")
                        formBodyBuilder.addFormDataPart("resources[][resource_files][][file]", NAME_ADD_BACK_PHOTO, RequestBody.create(MediaType.parse("image/png"), File(it)))
                    }
                }
                val formBody = formBodyBuilder.build()

                // The form is built before this check but is sent only when at least one of email,
                // access key, country or a document type was given. Otherwise the callback
                // receives a null body and a null code, and nothing is sent or logged.
                if (email == null && identityAccessKey == null && country == null && mainDocId == null && addDocId == null) {
                    return@async Pair<String?, Int?>(null,null)
                }

                requestBuilder.post(formBody)
                val request = requestBuilder.build()
                val response =  APIRequest().newCall(request)

                val bodyResponse = getResponseFromHttpURLConnection(response?.body()?.byteStream())

                APILog().sendRequest(request, logBody, APILog.APILogType.INFO)
                APILog().sendResponse(bodyResponse,response?.code())

                Pair<String?, Int?>(bodyResponse, response?.code())
            }
            val pair: Pair<String?, Int?> = asyncResult.await()

            result.sender(pair.first, APIRequest.isHttpCodeOk(pair.second),null)
        }
    }

    /**
     * Also POSTs to /identities, but with only the user email and an optional access key, and it
     * rejects a blank email up front.
     */
    fun getIdentities(
        api: String,
        email: String,
        identityAccessToken: String?,
        result: ResponseLambda
    ) {
        if (api.isBlank()||  email.isBlank()) {
            result.sender(null, false,null)
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            val asyncResult = GlobalScope.async {
                val baseUrl = "$HOST/identities"
                val formBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                val logBody = mutableMapOf<String, String>()

                formBody.addFormDataPart("user_email", email)
                logBody["email"] = email

                if (identityAccessToken != null) {
                    formBody.addFormDataPart("identity_access_key", identityAccessToken)
                    logBody["identity_access_key"] = identityAccessToken
                }

                val requestBuilder = Request.Builder()
                    .header(authorizationHeaderKey, authorizationHeaderBearer + api)
                    .header(deviceInfoKey, deviceInfo)
                    .url(baseUrl)

                requestBuilder.post(formBody.build())

                val request = requestBuilder.build()
                val response = APIRequest().newCall(request)
                val bodyResponse = getResponseFromHttpURLConnection(response?.body()?.byteStream())

                APILog().sendRequest(request, logBody, APILog.APILogType.INFO)
                APILog().sendResponse(bodyResponse, response?.code())

                Pair(bodyResponse,response?.code())
            }
            val pair: Pair<String?, Int?> = asyncResult.await()

            result.sender(pair.first, APIRequest.isHttpCodeOk(pair.second),null)
        }
    }

    /**
     * Reads the whole stream as text in the platform's default charset. readLine drops line
     * breaks, so "a\nb" comes back as "ab". A null stream or any exception while reading yields
     * "", and the finally block closes the stream in every case where one was given.
     */
    fun getResponseFromHttpURLConnection(inStream: InputStream?): String {
        inStream ?: return ""
        try {
            val rd = BufferedReader(InputStreamReader(inStream))
            val stringBuilder = StringBuilder()
            var line = rd.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = rd.readLine()
            }
            rd.close()
            return stringBuilder.toString()
        }catch (e: Exception){
            return ""
        } finally {
            inStream.close()
        }
    }

    /**
     * File names for the image parts in completeVerification, so each uploaded image shows which
     * document and side it is.
     */
    companion object {
        const val NAME_MAIN_FRONT_PHOTO = "photo_main_front.png"
        const val NAME_MAIN_BACK_PHOTO = "photo_main_back.png"
        const val NAME_ADD_FRONT_PHOTO = "photo_add_front.png"
        const val NAME_ADD_BACK_PHOTO = "photo_add_back.png"

        /**
         * The verification server; a run points it at another host with the system property
         * passbase.api (no trailing slash).
         */
        internal fun host() = System.getProperty("passbase.api", "https://api.velvefen.com") + "/verification/v1"
    }

    /**
     * Wraps the callback taking (body, success, mergedZip); every call in this class passes null
     * for mergedZip.
     */
    class ResponseLambda(val sender: (result: String?, isSuccess: Boolean, mergedZip : String?) -> Unit)
}
