/*
 * Turns a Completable request into a Flowable that emits one placeholder empty string after
 * success. An error is passed on and nothing is emitted.
 */
package com.symebex.app.ui.base

import io.reactivex.Completable
import io.reactivex.Flowable

internal class RequestCompletable(
    private val request: () -> Completable
) : () -> Flowable<Any> {

    override fun invoke(): Flowable<Any> {
        return request.invoke().andThen(Flowable.just<Any>(""))
    }
}
