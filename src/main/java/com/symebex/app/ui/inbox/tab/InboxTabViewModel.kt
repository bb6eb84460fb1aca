/*
 * Builds a paged list of notifications of one type for the inbox tab, backed by an item-keyed data
 * source. The first page comes from a URL built from the type. Later pages use the key of the last
 * item, which is the next-page URL copied onto each notification after it is fetched. Loading and
 * empty states go through the base view model, and each request's subscription is passed to
 * dispose.
 */
package com.symebex.app.ui.inbox.tab

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.annimon.stream.Stream
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Notification
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.paging.RxItemKeyedDataSource
import com.symebex.app.shared.paging.RxPaging
import com.symebex.app.shared.util.CrashlyticsUtil
import com.symebex.app.ui.base.BaseViewModel

class InboxTabViewModel(
    dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    fun getOnRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        return SwipeRefreshLayout.OnRefreshListener { onRefresh() }
    }

    fun notifications(type: String): LiveData<PagedList<Notification>> {
        // The key lambda returns an item's next field, so a later page is requested using the URL
        // taken from the previous response.
        return RxPaging<String, Notification>().dataSource(RxItemKeyedDataSource<String, Notification>(
            { it.next }).loadInitialCallback { params ->
            loadNotifications("v2/me/notifications?type=" + type) {
                try {
                    // The empty state comes only from the first page, so an empty later page does
                    // not set it.
                    empty(it.isEmpty())
                    params.callback.onResult(it)
                } catch (e: java.lang.Exception) {
                    // Any exception thrown while delivering the page is logged and swallowed, so
                    // the subscriber does not receive it.
                    e.printStackTrace()
                    CrashlyticsUtil.log(e)
                }
            }
        }.loadAfterCallback { params ->
            loadNotifications(params.params.key) {
                try {
                    params.callback.onResult(it)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    CrashlyticsUtil.log(e)
                }
            }
        }).build()
    }

    private fun loadNotifications(
        url: String, callback: (notifications: List<Notification>) -> Unit
    ) {
        dispose(request {
            api.getMyNotifications(url).doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).doFinally { loading(false) }
        }.subscribe {
            // An empty or null result still calls the callback with an empty list, so the paging
            // request always gets a result.
            if (emptyOrNull(it.results)) {
                callback(arrayListOf())
                return@subscribe
            }
            // Each notification keeps the next page URL, which serves as the paging key.
            Stream.of(it.results).forEach { notification: Notification -> notification.next = it.next }
            callback(it.results)
        })
    }

}
