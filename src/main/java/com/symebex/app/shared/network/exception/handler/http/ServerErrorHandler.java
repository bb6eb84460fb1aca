/*
 * Answers HTTP 500 with a fixed unexpected-error flash-bar message, using neither the response
 * body nor the throwable.
 */
package com.symebex.app.shared.network.exception.handler.http;

import com.symebex.app.R;

import java.util.Arrays;
import java.util.List;

public class ServerErrorHandler extends HttpExceptionHandler {

    @Override
    protected List<Integer> supportedExceptions() {
        return Arrays.asList(500);
    }

    @Override protected void handle() {
        presenter.setShowErrorInFlashBar(R.string.unexpected_error_occurred);
    }
}
