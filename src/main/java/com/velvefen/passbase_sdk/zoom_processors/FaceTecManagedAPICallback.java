package com.velvefen.passbase_sdk.zoom_processors;

import org.json.JSONObject;

/**
 * Receives the face-scan server's answer, parsed as JSON.
 */
interface FaceTecManagedAPICallback {
    void onResponse(JSONObject responseJSON);
}
