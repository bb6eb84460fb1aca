package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * The Firebase messaging token of this device.
 */
public class RegisterDeviceRequest {

    @SerializedName("registration_id")
    public String registrationId;

    public RegisterDeviceRequest(String registrationId) {
        this.registrationId = registrationId;
    }
}
