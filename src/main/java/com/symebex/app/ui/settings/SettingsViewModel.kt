/*
 * Wraps settings API calls: each runs on the io scheduler, delivers on the ui scheduler, and is
 * bracketed by loading(true) on subscribe and loading(false) in doFinally.
 */
package com.symebex.app.ui.settings

import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Settings
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class SettingsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel(dataManager, schedulerProvider) {
    /**
     * Both notification flags travel together in one Settings object, and the empty subscribe
     * block takes no further action on success.
     */
    fun saveSettings(matchingNotify: Boolean, chatNotify: Boolean) = dispose(
            requestCompletable { api.updateUserSettings(Settings(matchingNotify, chatNotify))
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) } }
            .subscribe { }
    )

    /**
     * The fetched Settings reach the callback on the ui scheduler.
     */
    fun fetchSettings(callback: Consumer<Settings>) = dispose(
            request { api.userSettings
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) } }
            .subscribe { callback.accept(it) }
    )
}
