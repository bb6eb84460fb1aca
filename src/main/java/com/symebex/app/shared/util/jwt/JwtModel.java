package com.symebex.app.shared.util.jwt;

import com.google.gson.annotations.SerializedName;

/**
 * The claims of a JWT payload that the app reads. exp is the expiry in seconds since the epoch.
 */
public class JwtModel {

    @SerializedName("exp")
    private String exp;

    public String getExp() {
        return exp;
    }
}
