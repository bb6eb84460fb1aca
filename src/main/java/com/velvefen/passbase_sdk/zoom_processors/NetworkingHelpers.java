/*
 * Wraps the HTTP traffic for FaceTec enrollment: fetching a session token, posting a face map for
 * enrollment, reporting upload progress, and cancelling in-flight calls. Every request goes
 * through one lazily created OkHttpClient and carries the same tag. cancelPendingRequests uses
 * that tag to find calls, and a call cancelled this way ends without invoking any callback.
 * Response bodies are logged through sendLog before they are parsed. Parsed enrollment responses
 * are passed on unchanged to a FaceTecManagedAPICallback, and transport or parse failures call
 * cancel on the Zoom callback.
 */
package com.velvefen.passbase_sdk.zoom_processors;

import com.facetec.zoom.sdk.ZoomFaceMapResultCallback;
import com.facetec.zoom.sdk.ZoomSDK;
import com.facetec.zoom.sdk.ZoomSessionResult;
import com.velvefen.passbase_sdk.data.APILog;
import com.velvefen.passbase_sdk.data.GlobalsKt;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkingHelpers {
    /**
     * This client is shared by all requests and is created on first use in getApiClient.
     */
    private static OkHttpClient _apiClient = null;

    /**
     * This tag is attached to every request built here; cancelPendingRequests matches calls
     * against it.
     */
    static String OK_HTTP_BUILDER_TAG = "zoomAPIRequest";
    /**
     * OkHttp reports a cancelled call as an IOException with this message. The failure handlers
     * compare against it so that cancellations stay silent.
     */
    static String OK_HTTP_RESPONSE_CANCELED = "Canceled";

    public static void sendLog(String event, APILog.APILogType type, String data) {
        // The data string is parsed as a JSON object for the log payload. If parsing fails for any
        // reason, the same event is sent with a null payload instead.
        try {
            APILog apiLog = new APILog();
            apiLog.sendMessage(event, type, new JSONObject(data));
        } catch (Exception e) {
            APILog apiLog = new APILog();
            apiLog.sendMessage(event, type, null);
        }
    }

    static OkHttpClient createApiClient() {
        return new OkHttpClient();
    }

    //
    // Requests a session token from the server and passes it to the callback.
    //
    public static void getSessionToken(final SessionTokenCallback sessionTokenCallback) {
        Request request = new Request.Builder()
            .header("X-Device-License-Key", ZoomGlobalState.DeviceLicenseKeyIdentifier)
            .header("User-Agent", ZoomSDK.createZoomAPIUserAgentString(""))
            .url(ZoomGlobalState.ZoomServerBaseURL + "/session-token")
            .tag(OK_HTTP_BUILDER_TAG)
            .get()
            .build();

        getApiClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A cancelled call returns without notifying the caller. Any other failure reports
                // onError.
                if(OK_HTTP_RESPONSE_CANCELED.equals(e.getMessage()))
                    return;
                sessionTokenCallback.onError();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read into a string, closed, and then
                // reused for both logging and parsing.
                String responseString = response.body().string();
                response.body().close();
                sendLog("zoom_session", APILog.APILogType.INFO, responseString);

                try {
                    JSONObject responseJSON = new JSONObject(responseString);
                    // A token is delivered only when the response has a "data" object containing
                    // "sessionToken". Any other shape, or malformed JSON, calls onError.
                    if(responseJSON.has("data") && responseJSON.getJSONObject("data").has("sessionToken")) {
                        sessionTokenCallback.onResponse(responseJSON.getJSONObject("data").getString("sessionToken"));
                    } else {
                        sessionTokenCallback.onError();
                    }
                }catch(JSONException e) {
                    e.printStackTrace();
                    sessionTokenCallback.onError();
                }
            }
        });
    }

    /**
     * Builds the base enrollment payload from the session's face map and session ID. Only the
     * first audit-trail image and the first low-quality audit-trail image are added, and each is
     * added only when its array is non-empty.
     */
    public static JSONObject getCommonParameters(ZoomSessionResult ZSR) {
        String faceMap = ZSR.getFaceMetrics().getFaceMapBase64();
        JSONObject parameters = new JSONObject();

        try {
            parameters.put("faceMap", faceMap);
            parameters.put("sessionId", ZSR.getSessionId());

            //
            // Add optional additional AuditTrail Images
            //
            if(ZSR.getFaceMetrics().getAuditTrailCompressedBase64().length > 0)
                parameters.put("auditTrailImage", ZSR.getFaceMetrics().getAuditTrailCompressedBase64()[0]);

            //
            // Add optional lowQualityAuditTrailImage images
            //
            if(ZSR.getFaceMetrics().getLowQualityAuditTrailCompressedBase64().length > 0)
                parameters.put("lowQualityAuditTrailImage", ZSR.getFaceMetrics().getLowQualityAuditTrailCompressedBase64()[0]);
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
        return parameters;
    }

    public static void getEnrollmentResponseFromZoomServer(final ZoomSessionResult ZSR, ZoomFaceMapResultCallback zoomFaceMapResultCallback, FaceTecManagedAPICallback resultCallback) {
        final JSONObject parameters = getCommonParameters(ZSR);
        final ZoomFaceMapResultCallback zoomFaceMapResultCallback1 = zoomFaceMapResultCallback;
        final FaceTecManagedAPICallback resultCallback1 = resultCallback;

        try {
            //
            // Send Additional Information To Server
            //
            parameters.put("enrollmentIdentifier", GlobalsKt.getApiData().getSessionId());
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        // Empty sessionId in enrollment request
        if(GlobalsKt.getApiData().getSessionId().isEmpty()) {
            APILog apiLog = new APILog();
            apiLog.sendMessage("Zoom SessionId is empty in getEnrollmentResponseFromZoomServer", APILog.APILogType.ERROR);
            GlobalsKt.getRouter().error(true, "");
            return;
        }

        callToZoomServerForResult(ZoomGlobalState.ZoomServerBaseURL + "/enrollment", parameters, ZSR, zoomFaceMapResultCallback1, resultCallback1);
    }

    /**
     * Synchronized so that concurrent first calls create only one client.
     */
    static synchronized OkHttpClient getApiClient() {
        if(_apiClient == null)
            _apiClient = createApiClient();
        return _apiClient;
    }

    private static void callToZoomServerForResult(String url, JSONObject requestParameters, final ZoomSessionResult ZSR, final ZoomFaceMapResultCallback zoomFaceMapResultCallback, final FaceTecManagedAPICallback resultCallback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParameters.toString());
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new ProgressRequestBody.Listener() {
            @Override
            public void onUploadProgressChanged(long bytesWrittenSoFar, long totalBytes) {
                // Upload progress is reported as the fraction written so far. For example, 512 of
                // 2048 bytes gives 0.25.
                zoomFaceMapResultCallback.uploadProgress((float)bytesWrittenSoFar / (float)totalBytes);
            }
        });

        Request request = new Request.Builder()
                .header("Content-Type", "application/json")
                .header("X-Device-License-Key", ZoomGlobalState.DeviceLicenseKeyIdentifier)
                .header("User-Agent", ZoomSDK.createZoomAPIUserAgentString(ZSR.getSessionId()))
                .url(url)
                .tag(OK_HTTP_BUILDER_TAG)
                .post(progressRequestBody)
                .build();

        // Transport failures other than cancellation, and responses that are not valid JSON, end
        // the session with cancel. Every parsed response, whatever its status code, goes to
        // resultCallback.
        getApiClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if(OK_HTTP_RESPONSE_CANCELED.equals(e.getMessage()))
                    return;
                zoomFaceMapResultCallback.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseString = response.body().string();
                response.body().close();
                sendLog("zoom_response", APILog.APILogType.INFO, responseString);

                try {
                    JSONObject responseJSON = new JSONObject(responseString);
                    resultCallback.onResponse(responseJSON);
                }
                catch(JSONException e) {
                    e.printStackTrace();
                    zoomFaceMapResultCallback.cancel();
                }
            }
        });
    }

    //
    // Shutdown any pending in-progress HTTP Requests with the Server API
    //
    public static void cancelPendingRequests() {
        // Both queued and running calls are scanned, so a request is stopped whether or not it has
        // started. Only calls tagged by this class are cancelled.
        OkHttpClient client = getApiClient();

        for(Call call : client.dispatcher().queuedCalls()) {
            if(OK_HTTP_BUILDER_TAG.equals(call.request().tag()))
                call.cancel();
        }

        for(Call call : client.dispatcher().runningCalls()) {
            if(OK_HTTP_BUILDER_TAG.equals(call.request().tag()))
                call.cancel();
        }
    }

    // CALLBACK INTERFACES
    interface SessionTokenCallback {
        void onResponse(String sessionToken);
        void onError();
    }
}
