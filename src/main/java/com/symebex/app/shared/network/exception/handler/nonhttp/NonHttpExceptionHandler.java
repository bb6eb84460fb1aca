/*
 * Base for handlers that select failures by throwable type rather than by status code. canHandle
 * tests the throwable's class against the subclass's list. handle(info) stores the throwable,
 * presenter and view before running the subclass's handle().
 */
package com.symebex.app.shared.network.exception.handler.nonhttp;

import com.annimon.stream.Stream;
import com.symebex.app.shared.network.exception.ExceptionPresenter;
import com.symebex.app.shared.ui.view.BaseView;

import java.util.List;

public abstract class NonHttpExceptionHandler {

    protected BaseView view;
    protected Throwable throwable;
    protected NonHttpExceptionInfo info;
    protected ExceptionPresenter presenter;

    public void handle(NonHttpExceptionInfo info) {
        this.info = info;
        this.throwable = info.throwable;
        this.view = info.presenter.view;
        this.presenter = info.presenter;
        handle();
    }

    protected abstract void handle();

    protected abstract List<Class> supportedThrowables();

    /**
     * Matches when the throwable's class equals or extends any listed class. For example, a
     * SocketTimeoutException matches a list holding IOException. A null throwable throws here.
     */
    public boolean canHandle(Throwable throwable) {

        return Stream.of(supportedThrowables())
                .filter(c -> c.isAssignableFrom(throwable.getClass()))
                .findFirst()
                .isPresent();
    }
}
