package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.symebex.app.data.model.db.User;

/**
 * Reply of every sign-in call. type is "register" when the call created the account and "login"
 * otherwise.
 */
public class AuthResponse {

    @SerializedName("token")
    public String token;

    @SerializedName("refresh_token")
    public String refreshToken;

    @SerializedName("type")
    public String type;

    @SerializedName("user")
    public User user;

    public User getUser() {
        return user;
    }
}
