/*
 * Base for handlers that each react to particular HTTP status codes. A caller first checks
 * canHandle with the status, then passes the filled HttpExceptionInfo to handle. handle copies its
 * pieces into protected fields and then runs the subclass's no-argument handle.
 */
package com.symebex.app.shared.network.exception.handler.http;

import com.annimon.stream.Stream;
import com.symebex.app.shared.network.exception.ExceptionPresenter;
import com.symebex.app.shared.ui.view.BaseView;

import java.util.List;

public abstract class HttpExceptionHandler {

    protected BaseView view;
    protected Throwable throwable;
    protected HttpExceptionInfo info;
    protected ExceptionPresenter presenter;

    protected abstract List<Integer> supportedExceptions();

    protected abstract void handle();

    /**
     * Returns true when the status equals any code the subclass lists. For example, 403 matches
     * only a handler whose list contains 403.
     */
    public boolean canHandle(int code) {
        return Stream.of(supportedExceptions())
                .filter(integer -> code == integer)
                .findFirst()
                .isPresent();
    }

    /**
     * The fields must be set before handle() runs, because subclasses read view and presenter. A
     * null info.presenter throws here.
     */
    public void handle(HttpExceptionInfo info) {
        this.info = info;
        this.throwable = info.throwable;
        this.view = info.presenter.view;
        this.presenter = info.presenter;
        handle();
    }
}
