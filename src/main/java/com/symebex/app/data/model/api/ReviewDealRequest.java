package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * rate is the star rating; a null rate is left out of the JSON.
 */
public class ReviewDealRequest {

    @SerializedName("rate")
    public Float rate;

    @SerializedName("comment")
    public String comment;

    public ReviewDealRequest(Float rate, String comment) {
        this.rate = rate;
        this.comment = comment;
    }
}
