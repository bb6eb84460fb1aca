/*
 * Gson reply of a device registration: its server id and registration token.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class RegisterDeviceResponse {

    @SerializedName("id")
    public long id;

    @SerializedName("registration_id")
    public String registrationId;
}
