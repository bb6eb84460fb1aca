/*
 * Bundles what error handling needs for one request: the view that shows dialogs, the RequestInfo
 * with its retry and inline handlers, and a consumer that shows flash bar messages.
 * RxExceptionInterceptor reads view and requestInfo from it, so setView must be called before
 * errors arrive, and the flash bar consumer must be set before any flash bar method is called.
 */
package com.symebex.app.shared.network.exception;

import com.annimon.stream.function.Consumer;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.network.RequestInfo;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.utils.StatusItem;

public class ExceptionPresenter {
    public BaseView view;
    public RequestInfo requestInfo;
    public Consumer<StatusItem> showMessageInFlashBar;

    public ExceptionPresenter(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public ExceptionPresenter setView(BaseView view) {
        this.view = view;
        return this;
    }

    public Procedure getRetryCallback() {
        return requestInfo.retryCallback;
    }

    public boolean canShowRetryDialog() {
        return requestInfo.retryCallback != null;
    }

    public void retryDialog() {
        retryDialog(null);
    }

    public void retryDialog(String msg) {
        // Passes the request's retry callback as it is; canShowRetryDialog tells whether one
        // exists.
        view.showRetryDialog(msg, requestInfo.retryCallback, null);
    }

    public void showError(String error, String msg) {
        view.showErrorDialog(error);
    }

    public void showError(int error, String msg) {
        view.showErrorDialog(error);
    }

    public void showMessageInFlashBar(int status, String msg) {
        showMessageInFlashBar.accept(new StatusItem(status, msg));
    }

    public ExceptionPresenter setShowMessageInFlashBar(Consumer<StatusItem> showMessageInFlashBar) {
        this.showMessageInFlashBar = showMessageInFlashBar;
        return this;
    }

    public void setShowErrorInFlashBar(int msg) {
        // Resolves the string resource through the app context, then shows it with status 1.
        setShowErrorInFlashBar(HitchhikerApp.context.getString(msg));
    }

    public void setShowErrorInFlashBar(String msg) {
        showMessageInFlashBar(1, msg);
    }
}
