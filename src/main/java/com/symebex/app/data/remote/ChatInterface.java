/*
 * Declares two chat calls for Retrofit: fetching history from a full URL the caller supplies, and
 * posting a message to /v1/messages.
 */
package com.symebex.app.data.remote;

import com.symebex.app.data.model.api.ChatResponse;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ChatInterface {
    @GET()
    Flowable<ChatResponse> getChatHistory(@Url String historyUrl);

    @POST("/v1/messages")
    Completable doSendMessage(@Body ChatRequest request);

}
