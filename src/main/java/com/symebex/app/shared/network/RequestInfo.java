/*
 * Options for one request: an optional handler for HTTP errors, which marks the error as handled
 * by returning true, and an optional retry action. Both setters return this for chaining.
 */
package com.symebex.app.shared.network;

import com.annimon.stream.function.Function;
import com.symebex.app.shared.util.Procedure;

import retrofit2.HttpException;

public class RequestInfo {
    public Function<HttpException, Boolean> inlineHandling;
    public Procedure retryCallback;
    public RequestInfo inlineHandling(Function<HttpException, Boolean> inlineHandling) {
        this.inlineHandling = inlineHandling;
        return this;
    }
    public RequestInfo setRetryCallback(Procedure retryCallback) {
        this.retryCallback = retryCallback;
        return this;
    }
}
