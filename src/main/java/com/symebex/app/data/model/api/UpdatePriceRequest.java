package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * The new deal price, sent as "reward" like the price of a new deal.
 */
public class UpdatePriceRequest {

    @SerializedName("reward")
    public Float price;

    public UpdatePriceRequest(Float price) {
        this.price = price;
    }
}
