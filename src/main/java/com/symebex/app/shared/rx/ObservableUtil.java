/*
 * Groups ObservableTransformers for Observable streams: scheduler choices, three error policies,
 * binding to the DESTROY lifecycle event, and hooks that show or hide loading indicators on a
 * BaseView. They are meant to be chained with compose, and the order of chaining decides which
 * thread later side effects such as view calls run on.
 */
package com.symebex.app.shared.rx;

import androidx.annotation.StringRes;

import com.annimon.stream.function.Consumer;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.ui.view.BaseView;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ObservableUtil {

    public static <T> ObservableTransformer<T, T> mainSchedulerSubscribe() {
        return observable -> observable.subscribeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioSchedulerSubscribe() {
        return observable -> observable.subscribeOn(Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> mainSchedulerObserve() {
        return observable -> observable.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioSchedulerObserve() {
        return observable -> observable.observeOn(Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> handleExceptionKeepingSubscription() {
        // retry with no argument resubscribes to the upstream after every error, with no limit, so
        // the subscription stays alive while each failure's stack trace is printed.
        return observable -> observable.doOnError(Throwable::printStackTrace).retry();
    }

    public static <T> ObservableTransformer<T, T> handleExceptionIgnoringSubscription() {
        // The error is printed and then swallowed, so subscribers receive onComplete and never
        // onError.
        return observable -> observable.doOnError(Throwable::printStackTrace).onErrorResumeNext(Observable.empty());
    }

    public static <T> ObservableTransformer<T, T> handleException(Consumer<Throwable> exceptionHandler) {
        // The trace is printed before the handler runs, and the handler runs on whichever thread
        // the error arrives on, because no scheduler is chosen here.
        return observable -> observable.doOnError(throwable -> {
            throwable.printStackTrace();
            exceptionHandler.accept(throwable);
        }).onErrorResumeNext(Observable.empty());
    }

    public static <T> ObservableTransformer<T, T> lifeCycleAndSchedulers(Observable<ActivityEvent> lifecycle) {
        // Subscription work goes to the io pool, results come back on the main thread, and the
        // stream is disposed when the lifecycle emits DESTROY.
        return observable -> observable.compose(ioSchedulerSubscribe())
                .compose(mainSchedulerObserve())
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY));
    }

    public static <T> ObservableTransformer<T, T> lifecycle(Observable<ActivityEvent> lifecycle) {
        return observable -> observable.compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY));
    }

    public static <T> ObservableTransformer<T, T> hideLoadingDialog(BaseView view) {
        // Both indicators are hidden on the main thread after every item and on error; a stream
        // that completes without emitting anything leaves them shown.
        return observable -> observable.compose(ObservableUtil.mainSchedulerObserve()).doOnNext(o -> {
            view.hideLoadingDialog();
            view.hideSwipeRefresh();
        }).doOnError(throwable -> {
            view.hideLoadingDialog();
            view.hideSwipeRefresh();
        });
    }

    /**
     * This is an instance method, not a static one, so it needs an ObservableUtil instance to call
     * it; the dialog is shown on each emitted item, on the main thread, with its text looked up
     * from the string resource.
     */
    protected <T> ObservableTransformer<T, T> showLoadingDialog(@StringRes int message, BaseView view) {
        return observable -> observable.compose(ObservableUtil.mainSchedulerObserve())
                .doOnNext(o -> view.showLoadingDialog(HitchhikerApp.context.getString(message)));
    }

}
