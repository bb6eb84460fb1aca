/*
 * Reads the error body text and the status code from the response held by a Retrofit
 * HttpException.
 */
package com.symebex.app.shared.network;

import java.io.IOException;

import retrofit2.HttpException;

public class HttpExceptionUtil {
    public static String error(HttpException exception) throws IOException {
        return exception.response().errorBody().string();
    }

    public static int code(HttpException exception) {
        return exception.response().code();
    }
}
