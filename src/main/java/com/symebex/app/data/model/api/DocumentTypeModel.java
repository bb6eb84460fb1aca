package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Which identity check the user goes through, e.g. "passbase".
 */
public class DocumentTypeModel {

    @SerializedName("type")
    public String type;

    public String getType() {
        return type;
    }
}
