package com.symebex.app.data.remote;

import com.google.gson.annotations.SerializedName;

/**
 * A phone number of the user. The id, set by the server, is what verification calls use.
 */
public class PhoneNumber {

    @SerializedName("id")
    public Long id;

    @SerializedName("number")
    public String number;

    @SerializedName("is_default")
    public boolean isDefault;

    public PhoneNumber(String number, boolean isDefault) {
        this.number = number;
        this.isDefault = isDefault;
    }
}
