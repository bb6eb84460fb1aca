/*
 * Request body for rejecting a deal. It sends a list of reason strings under reject_reasons and
 * free text under reject_message, and its setters chain.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealRejectRequest {

    @SerializedName("reject_reasons")
    public List<String> reasons;

    @SerializedName("reject_message")
    public String message;

    public DealRejectRequest setReasons(List<String> reasons) {
        this.reasons = reasons;
        return this;
    }

    public DealRejectRequest setMessage(String message) {
        this.message = message;
        return this;
    }
}
