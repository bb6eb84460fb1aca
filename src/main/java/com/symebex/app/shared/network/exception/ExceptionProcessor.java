/*
 * process picks a handler list by the throwable's kind, walks it in order and passes an info
 * object, built from the error and the caller's presenter, to the first handler whose canHandle
 * accepts, then returns. HTTP errors carry their status code and error body along; other
 * throwables carry only themselves. The list order decides which handler wins when more than one
 * would accept. Every path ends either in exactly one handler or in the fallback flash-bar
 * message, never both.
 */
package com.symebex.app.shared.network.exception;

import com.symebex.app.R;
import com.symebex.app.shared.network.HttpExceptionUtil;
import com.symebex.app.shared.network.exception.handler.http.BadRequestHandler;
import com.symebex.app.shared.network.exception.handler.http.ForbiddenHandler;
import com.symebex.app.shared.network.exception.handler.http.HttpExceptionHandler;
import com.symebex.app.shared.network.exception.handler.http.HttpExceptionInfo;
import com.symebex.app.shared.network.exception.handler.http.ServerErrorHandler;
import com.symebex.app.shared.network.exception.handler.http.ServiceUnavailableHandler;
import com.symebex.app.shared.network.exception.handler.http.TokenExpiredHandler;
import com.symebex.app.shared.network.exception.handler.http.TooManyRequestsHandler;
import com.symebex.app.shared.network.exception.handler.nonhttp.IoExceptionHandler;
import com.symebex.app.shared.network.exception.handler.nonhttp.NoSuchElementHandler;
import com.symebex.app.shared.network.exception.handler.nonhttp.NonHttpExceptionHandler;
import com.symebex.app.shared.network.exception.handler.nonhttp.NonHttpExceptionInfo;
import com.symebex.app.shared.network.exception.handler.nonhttp.OutOfMemoryErrorHandler;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;

/**
 * Hands an error to the first handler that accepts it: HTTP errors by status code, others by
 * throwable type. An error no handler accepts shows the unexpected-error message. Handlers keep
 * the error in fields, so each error gets new ones.
 */
public class ExceptionProcessor {

    /**
     * One shared processor; it keeps no state between calls, since the handler lists are built
     * anew in each call.
     */
    public static final ExceptionProcessor instance = new ExceptionProcessor();

    private ExceptionProcessor() {
    }

    public void process(Throwable throwable, ExceptionPresenter presenter) {
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            // The same status code selects the handler and is stored in its info.
            int code = HttpExceptionUtil.code(exception);
            for (HttpExceptionHandler handler : httpHandlers()) {
                if (handler.canHandle(code)) {
                    // The error body is read only once a handler has matched, so a status no
                    // handler accepts never reads it.
                    handler.handle(new HttpExceptionInfo()
                            .setCode(code)
                            .setErrorBody(errorBody(exception))
                            .setThrowable(throwable)
                            .setPresenter(presenter));
                    // Returning here keeps the unexpected-error message below from showing over
                    // the handler's own result.
                    return;
                }
            }
        } else {
            for (NonHttpExceptionHandler handler : nonHttpHandlers()) {
                if (handler.canHandle(throwable)) {
                    handler.handle(new NonHttpExceptionInfo().setThrowable(throwable).setPresenter(presenter));
                    return;
                }
            }
        }
        // Reached for an HTTP status none of the six HTTP handlers accepts, or a throwable none of
        // the three others accepts.
        presenter.setShowErrorInFlashBar(R.string.unexpected_error_occurred);
    }

    private static List<HttpExceptionHandler> httpHandlers() {
        // Checked in this order: BadRequestHandler is asked first, ServiceUnavailableHandler last.
        return Arrays.asList(new BadRequestHandler(), new TokenExpiredHandler(), new ForbiddenHandler(),
                new TooManyRequestsHandler(), new ServerErrorHandler(), new ServiceUnavailableHandler());
    }

    private static List<NonHttpExceptionHandler> nonHttpHandlers() {
        return Arrays.asList(new IoExceptionHandler(), new NoSuchElementHandler(), new OutOfMemoryErrorHandler());
    }

    /**
     * Null when the response has no readable error body.
     */
    private static String errorBody(HttpException exception) {
        // A failed read or a null along the way gives null, so process still reaches the handler
        // instead of throwing.
        try {
            return HttpExceptionUtil.error(exception);
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
