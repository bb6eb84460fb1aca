/*
 * Wraps the deletion of one filter as a Flowable factory: subscribing deletes the item on the io
 * scheduler, then re-emits it on the ui scheduler.
 */
package com.symebex.app.ui.base

import com.symebex.app.ui.filter.FilterItem
import io.reactivex.Flowable

internal class DeleteFilterDisposable(
    private val item: FilterItem,
    private val model: BaseViewModel
) : () -> Flowable<FilterItem> {

    override fun invoke(): Flowable<FilterItem> {
        return Flowable.just(item)
            .subscribeOn(model.schedulerProvider.io())
            .doOnNext { model.db.deleteFilter(it) }
            .observeOn(model.schedulerProvider.ui())
    }
}
