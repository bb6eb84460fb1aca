/*
 * Wraps a ShipmentQuestions object under the JSON key questions.
 */
package com.symebex.app.data.model.api;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

public class ShipmentQuestionsRequest {

    @SerializedName("questions")
    private ShipmentQuestions questions;

    /**
     * The argument must be non-null, because its toString is logged at once.
     */
    public ShipmentQuestionsRequest(ShipmentQuestions q) {
        questions = q;
        Log.e("uUUUUUUUUUUUUUUUUUU -> ", q.toString());
    }
}
