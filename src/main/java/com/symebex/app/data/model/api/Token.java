package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Body and reply of the token refresh: the request carries the refresh token only, the reply both
 * tokens.
 */
public class Token {

    @SerializedName("token")
    public String token;

    @SerializedName("refresh_token")
    public String refreshToken;

    public Token(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
