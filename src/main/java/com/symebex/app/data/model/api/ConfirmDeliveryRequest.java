package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Carries the text of the scanned delivery QR code.
 */
public class ConfirmDeliveryRequest {

    @SerializedName("qr_code")
    public String qrCode;

    public ConfirmDeliveryRequest(String qrCode) {
        this.qrCode = qrCode;
    }
}
