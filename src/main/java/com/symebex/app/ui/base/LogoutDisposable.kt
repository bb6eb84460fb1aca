/*
 * Builds the logout request that unregisters this device token, showing loading on subscribe and
 * calling doLogout on the ui scheduler when unregistering fails.
 */
package com.symebex.app.ui.base

import io.reactivex.Completable

internal class LogoutDisposable(
    private val model: BaseViewModel,
    private val deviceToken: String
) : () -> Completable {

    override fun invoke(): Completable {
        return model.api.unregisterDevice(deviceToken)
            .doOnSubscribe { model.loading(true) }
            .subscribeOn(model.schedulerProvider.io())
            .observeOn(model.schedulerProvider.ui())
            .doOnError { model.doLogout() }
    }
}
