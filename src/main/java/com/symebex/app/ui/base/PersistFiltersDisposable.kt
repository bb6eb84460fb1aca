/*
 * Wraps saving a list of filters into one group as a Flowable factory, with the database write on
 * io and the unchanged list re-emitted on ui.
 */
package com.symebex.app.ui.base

import com.symebex.app.ui.filter.FilterItem
import io.reactivex.Flowable

internal class PersistFiltersDisposable(
    private val list: List<FilterItem>,
    private val model: BaseViewModel,
    private val group: FilterItem.Group,
    private val clearBeforePersisting: Boolean
) : () -> Flowable<List<FilterItem>> {

    override fun invoke(): Flowable<List<FilterItem>> {
        return Flowable.just(list)
            .subscribeOn(model.schedulerProvider.io())
            .doOnNext { model.db.persistFilters(it, group, clearBeforePersisting) }
            .observeOn(model.schedulerProvider.ui())
    }
}
