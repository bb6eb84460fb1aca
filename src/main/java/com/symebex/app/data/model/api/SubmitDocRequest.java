/*
 * Request body for submitting a document; it pairs a document type with nested extra data.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class SubmitDocRequest {
    @SerializedName("extra_data")
    public SubmitDocExtraData extraData;

    @SerializedName("document_type")
    public String documentType;

    public SubmitDocRequest setDocumentType(String documentType) {
        this.documentType = documentType;
        return this;
    }

    public SubmitDocRequest setExtraData(SubmitDocExtraData extraData) {
        this.extraData = extraData;
        return this;
    }

    /**
     * Builds the nested extra data from the given key and fixes the document type to passbase, so
     * callers supply only the key.
     */
    public static SubmitDocRequest create(String authenticKey) {
        SubmitDocExtraData submitDocExtraData = new SubmitDocExtraData().setAuthenticationKey(authenticKey);
        return new SubmitDocRequest()
                .setExtraData(submitDocExtraData)
                .setDocumentType("passbase");
    }
}
