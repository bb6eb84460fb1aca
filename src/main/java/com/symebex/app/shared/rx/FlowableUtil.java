/*
 * Reusable FlowableTransformers meant to be applied with compose. The Obs variants choose the
 * thread on which downstream operators run, and the Sub variants choose the thread on which
 * subscription happens. lifecycle ends the stream when the activity emits DESTROY, and
 * handleException turns an error into a quiet completion.
 */
package com.symebex.app.shared.rx;

import com.symebex.app.shared.network.exception.RxExceptionInterceptor;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class FlowableUtil {

    public static <T> FlowableTransformer<T, T> mainObs() {
        return observable -> observable.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<T, T> ioObs() {
        return observable -> observable.observeOn(Schedulers.io());
    }

    public static <T> FlowableTransformer<T, T> mainSub() {
        return observable -> observable.subscribeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<T, T> ioSub() {
        return observable -> observable.subscribeOn(Schedulers.io());
    }

    public static <T> FlowableTransformer<T, T> lifecycle(Observable<ActivityEvent> observable) {
        return flowable -> flowable.compose(RxLifecycle.bindUntilEvent(observable, ActivityEvent.DESTROY));
    }

    public static <T> FlowableTransformer<T, T> handleException(RxExceptionInterceptor exceptionInterceptor) {
        // Because mainObs comes first, errors arrive on the main thread and the interceptor runs
        // there; onErrorResumeNext then swaps the error for an empty Flowable, so subscribers get
        // onComplete instead of onError.
        return observable -> observable.compose(mainObs()).doOnError(exceptionInterceptor).onErrorResumeNext(Flowable.empty());
    }

}
