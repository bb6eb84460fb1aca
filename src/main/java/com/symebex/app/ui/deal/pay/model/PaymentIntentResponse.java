package com.symebex.app.ui.deal.pay.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a payment intent reply. status has no annotation, so Gson matches the JSON key by
 * field name.
 */
public class PaymentIntentResponse {
    @SerializedName("requires_action")
    public boolean requiresAction;

    @SerializedName("payment_intent_client_secret")
    public String paymentIntentClientSecret;

    @SerializedName("next_action")
    public NextAction nextAction;

    public String status;
}
