/*
 * Registers an account on the server. The advertising id is looked up first and turned into the
 * request's tracking token, then the register call runs on the io scheduler. The response is
 * stored as a server-mode login before the result reaches the ui thread, where the caller's
 * callback runs and a registration event is logged. The loading flag is raised before the chain
 * starts and cleared in doFinally, and the subscription is passed to dispose.
 */
package com.symebex.app.ui.account.register

import android.app.Activity
import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.LoggedInMode
import com.symebex.app.data.model.api.AccountRequest
import com.symebex.app.data.model.api.AnalyticsData
import com.symebex.app.data.model.api.AuthResponse
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.facebook.FacebookUtil
import com.symebex.app.shared.util.AdvertisingIdClientUtil
import com.symebex.app.ui.base.BaseViewModel
import org.koin.dsl.module

class RegisterViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel(dataManager, schedulerProvider) {

    /* ON SERVER REGISTRATION: */

    fun register(request: AccountRequest.ServerRegisterRequest, activity: Activity, callback: Consumer<AuthResponse>) {
        loading(true)
        val disposable = request<AuthResponse> {
            // The register call can only start after an id is emitted, because flatMap builds it
            // from that id; the request object passed in is changed in place.
            AdvertisingIdClientUtil.id(view?.context())
                    .flatMap {
                        // assigning tracking token to the request object:
                        request.adjustToken = AnalyticsData.create(it)
                        api.doServerRegister(request)
                    }
                    // Saving the User data in shared preferences
                    .doOnNext { authResponse: AuthResponse ->
                        pref.updateUserInfo(authResponse, LoggedInMode.LOGGED_IN_MODE_SERVER)
                    }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
        }.subscribe { authResponse ->
            callback.accept(authResponse)
            // This sits in the success handler after the callback, so the event is logged only for
            // a successful response.
            FacebookUtil.completedRegisterEvent(activity, FacebookUtil.RegistrationMethod.REGULAR)
        }
        dispose(disposable)
    }

}

val registerModule = module {

    // Koin's factory builds a new RegisterViewModel each time one is injected, instead of sharing
    // one instance.
    factory { RegisterViewModel(get(), get()) }
}
