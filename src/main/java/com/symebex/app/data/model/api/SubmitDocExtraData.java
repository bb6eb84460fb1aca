/*
 * Extra data for a document submission, carrying one key that is sent as authentication_key; the
 * setter chains.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class SubmitDocExtraData {

    @SerializedName("authentication_key")
    public String authenticationKey;


    public SubmitDocExtraData setAuthenticationKey(String authenticationKey) {
        this.authenticationKey = authenticationKey;
        return this;
    }
}
