/*
 * Fetches the list of popular shopping websites from the api and hands the response to a callback
 * that the caller supplies.
 */
package com.symebex.app.ui.onborading.websites

import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.WebistesResponse
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class WebsitesViewModel(

    dataManager: DataManager,
    schedulerProvider: SchedulerProvider

) : BaseViewModel(dataManager, schedulerProvider) {

    fun popularShoppingWebsites(callback: Consumer<WebistesResponse>) {

        // The api call is subscribed on the io scheduler and delivered on the ui scheduler, so
        // both loading(false) and the callback run there.
        val disposable = request {
            api.popularShoppingWebsites()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
            .subscribe {
                loading(false)
                callback.accept(it)
            }

        dispose(disposable)
    }
}
