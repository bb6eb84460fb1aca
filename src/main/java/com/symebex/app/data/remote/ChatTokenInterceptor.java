package com.symebex.app.data.remote;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the chat token of the open deal to the chat server. One instance is shared, so the token
 * set last is used for every following request.
 */
public class ChatTokenInterceptor implements Interceptor {
    private volatile String token;

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * With no token set the request goes out unchanged.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        String chatToken = token;
        if (TextUtils.isEmpty(chatToken)) return chain.proceed(chain.request());
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Authorization", "Bearer " + chatToken)
                .build());
    }
}
