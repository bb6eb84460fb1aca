/*
 * Maps an enrollment response to Succeed, Retry or Cancel and logs analytics events along the way.
 * The checks run in order, and the first three only log, so one response can emit several events
 * before a decision.
 */
package com.velvefen.passbase_sdk.zoom_processors;

import com.velvefen.passbase_sdk.data.APILog;

import org.json.JSONException;
import org.json.JSONObject;

class ServerResultHelpers {
    //
    // Parses the server response JSON and returns the next step for the enrollment flow.
    //
    public static UXNextStep getEnrollmentNextStep(JSONObject responseJSON) {
        try {
            // Example: code 200 with no livenessStatus makes getInt throw at the next check. The
            // response then becomes Cancel, even if isEnrolled is false.
            if (responseJSON.getJSONObject("meta").getInt("code") == 400) {
                NetworkingHelpers.sendLog("zoom_liveness_failed", APILog.APILogType.WARNING, "");
            }

            if (responseJSON.getJSONObject("meta").getInt("code") == 200 && responseJSON.getJSONObject("data").getInt("livenessStatus") == 1) {
                NetworkingHelpers.sendLog("zoom_liveness_failed", APILog.APILogType.WARNING, "");
            }

            if (responseJSON.getJSONObject("meta").getInt("code") == 200 && responseJSON.getJSONObject("data").getBoolean("isEnrolled") && responseJSON.getJSONObject("data").getBoolean("isLowQuality")) {
                NetworkingHelpers.sendLog("zoom_low_quality", APILog.APILogType.WARNING, "");
            }

            // Succeed requires code 200, isEnrolled true, and livenessStatus exactly 0.
            if (responseJSON.getJSONObject("meta").getInt("code") == 200 && responseJSON.getJSONObject("data").getBoolean("isEnrolled") && responseJSON.getJSONObject("data").getInt("livenessStatus") == 0) {
                NetworkingHelpers.sendLog("zoom_result_success", APILog.APILogType.INFO, "");
                return UXNextStep.Succeed;
            }

            if (responseJSON.getJSONObject("meta").getInt("code") == 200 && !responseJSON.getJSONObject("data").getBoolean("isEnrolled")) {
                NetworkingHelpers.sendLog("zoom_retry", APILog.APILogType.WARNING, responseJSON.toString());
                return UXNextStep.Retry;
            }

            //
            // Any other response is treated as Cancel.
            //
            NetworkingHelpers.sendLog("zoom_cancel", APILog.APILogType.INFO, responseJSON.toString());
            return UXNextStep.Cancel;
        } catch (JSONException e) {
            NetworkingHelpers.sendLog("zoom_cancel", APILog.APILogType.INFO, responseJSON.toString());
            return UXNextStep.Cancel;
        }
    }
}
