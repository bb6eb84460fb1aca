/*
 * Gson model for a payment's next step: a type string plus its redirect target.
 */
package com.symebex.app.ui.deal.pay.model;

import com.google.gson.annotations.SerializedName;

public class NextAction {
    @SerializedName("type")
    public String type;

    @SerializedName("redirect_to_url")
    public RedirectToUrl redirectToUrl;
}
