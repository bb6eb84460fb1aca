/*
 * Answers HTTP 503 with a fixed server-maintenance flash-bar message, ignoring the response body
 * and the throwable.
 */
package com.symebex.app.shared.network.exception.handler.http;

import com.symebex.app.R;

import java.util.Arrays;
import java.util.List;

public class ServiceUnavailableHandler extends HttpExceptionHandler {

    @Override
    protected List<Integer> supportedExceptions() {
        return Arrays.asList(503);
    }

    @Override protected void handle() {
        presenter.setShowErrorInFlashBar(R.string.server_under_maintenance);
    }
}
