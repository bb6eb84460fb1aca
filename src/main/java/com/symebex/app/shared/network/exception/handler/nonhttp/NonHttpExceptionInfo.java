/*
 * Carries a non-HTTP failure to a handler together with the presenter that will show it. Each
 * setter returns this, so both fields can be set in one chained expression.
 */
package com.symebex.app.shared.network.exception.handler.nonhttp;

import com.symebex.app.shared.network.exception.ExceptionPresenter;

public class NonHttpExceptionInfo {

    public Throwable throwable;
    public ExceptionPresenter presenter;

    public NonHttpExceptionInfo setThrowable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    public NonHttpExceptionInfo setPresenter(ExceptionPresenter presenter) {
        this.presenter = presenter;
        return this;
    }
}
