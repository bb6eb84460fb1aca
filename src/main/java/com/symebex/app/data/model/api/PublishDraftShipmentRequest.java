/*
 * Request body with one flag, sent as is_draft, which defaults to false.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class PublishDraftShipmentRequest {

    @SerializedName("is_draft")
    public boolean isDraft;
}
