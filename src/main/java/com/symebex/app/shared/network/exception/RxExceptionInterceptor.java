package com.symebex.app.shared.network.exception;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

/**
 * A class that check if error meets custom criteria and shows error accordingly.
 * <p>
 * It depends on ExceptionPresenter class to pass presenter
 */

public class RxExceptionInterceptor implements Consumer<Throwable> {
    /**
     * The presenter's view and requestInfo must be set before any error arrives.
     */
    private ExceptionPresenter presenter;

    public RxExceptionInterceptor(ExceptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        // The loading dialog is hidden first, even for errors that are handled inline.
        presenter.view.hideLoadingDialog();
        throwable.printStackTrace();

        // Inline handling only applies to HTTP errors; anything else goes to the processor
        if (presenter.requestInfo.inlineHandling != null && throwable instanceof HttpException
                && presenter.requestInfo.inlineHandling.apply((HttpException) throwable)) {
            return;
        }

        // Every error not consumed inline goes to the shared processor.
        ExceptionProcessor.instance.process(throwable, presenter);
    }
}
