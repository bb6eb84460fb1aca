/*
 * Answers HTTP 401 by asking the view's view model to refresh the token automatically. On success
 * it runs the presenter's retry callback to repeat the failed work. On failure it prints the error
 * and logs it to Crashlytics.
 */
package com.symebex.app.shared.network.exception.handler.http;

import com.symebex.app.shared.util.CrashlyticsUtil;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

public class TokenExpiredHandler extends HttpExceptionHandler {

    @Override
    protected List<Integer> supportedExceptions() {
        return Arrays.asList(401);
    }

    @Override
    protected void handle() {

        Disposable disposable = view.baseViewModel().autoTokenRefresh()
                .subscribe(token -> presenter.getRetryCallback().run(), e -> {
                    e.printStackTrace();
                    CrashlyticsUtil.log(e);
                });

        view.baseViewModel().dispose(disposable);
    }
}
