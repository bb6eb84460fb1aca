/*
 * Answers HTTP 429 with a fixed too-many-requests flash-bar message, ignoring the response body
 * and the throwable.
 */
package com.symebex.app.shared.network.exception.handler.http;

import com.symebex.app.R;

import java.util.Arrays;
import java.util.List;

public class TooManyRequestsHandler extends HttpExceptionHandler {

    @Override
    protected List<Integer> supportedExceptions() {
        return Arrays.asList(429);
    }

    @Override protected void handle() {
        presenter.setShowErrorInFlashBar(R.string.too_many_requests);
    }
}
