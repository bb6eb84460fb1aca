/*
 * Carries one failed HTTP call to a handler: the status code, the raw error body, the throwable
 * and the presenter that shows the result. Each setter returns this, so the fields can be set in
 * one chain.
 */
package com.symebex.app.shared.network.exception.handler.http;

import com.symebex.app.data.model.api.HttpExceptionContract;
import com.symebex.app.shared.network.RetrofitUtil;
import com.symebex.app.shared.network.exception.ExceptionPresenter;

public class HttpExceptionInfo {

    public int code;
    public String errorBody;
    public Throwable throwable;
    public ExceptionPresenter presenter;

    public HttpExceptionInfo setThrowable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    public HttpExceptionInfo setPresenter(ExceptionPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public HttpExceptionInfo setErrorBody(String errorBody) {
        this.errorBody = errorBody;
        return this;
    }

    public HttpExceptionInfo setCode(int code) {
        this.code = code;
        return this;
    }

    /**
     * Parses errorBody on every call. The result is not stored in this object.
     */
    public HttpExceptionContract contract() {
        return RetrofitUtil.parseHttpExceptionModel(errorBody);
    }
}
