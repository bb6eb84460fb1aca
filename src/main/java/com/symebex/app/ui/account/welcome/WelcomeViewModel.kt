/*
 * Signs a user in with either a Google auth code or a Facebook access token. Each method first
 * fetches the advertising id, builds a login request carrying it, the mixpanel distinct id and the
 * referral, and sends it to the api. The returned user info is stored in prefs before the boolean
 * callback is called with true on the UI scheduler. The loading indicator is switched on before
 * the chain is built and switched off in doFinally. Each chain is wrapped by request and the
 * resulting subscription is handed to dispose, both from BaseViewModel.
 */
package com.symebex.app.ui.account.welcome

import com.annimon.stream.function.BooleanConsumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.LoggedInMode
import com.symebex.app.data.model.api.AccountRequest
import com.symebex.app.data.model.api.AnalyticsData
import com.symebex.app.data.model.api.AuthResponse
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.analytics.adjust.AdjustUtil
import com.symebex.app.shared.facebook.FacebookUtil
import com.symebex.app.shared.util.AdvertisingIdClientUtil
import com.symebex.app.ui.base.BaseViewModel
import org.koin.dsl.module

class WelcomeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {
    fun googleLogin(authCode: String, callback: BooleanConsumer) {
        loading(true)
        val disposable = this.request {
            // The login call cannot start until the advertising id arrives, because that id is
            // wrapped into the request's analytics data.
            AdvertisingIdClientUtil.id(view?.context()).flatMap { token ->
                val request = AccountRequest.GoogleLoginRequest(authCode, mixpanelUtil.distinctId())
                request.adjustToken = AnalyticsData.create(token)
                request.referral = AdjustUtil.getReferral()
                api.doGoogleLogin(request)
            }
                .subscribeOn(schedulerProvider.io())
                .map { authResponse: AuthResponse ->
                    pref.updateUserInfo(authResponse, LoggedInMode.LOGGED_IN_MODE_GOOGLE)
                    authResponse
                }
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }
            .subscribe { response: AuthResponse ->
                if (response.type == "register") {
                    pref.setShowWelcomeMessage(true)
                }
                callback.accept(true)
            }
        this.dispose(disposable)
    }

    fun facebookLogin(accessToken: String, callback: BooleanConsumer) {
        loading(true)
        val disposable = this.request {
            AdvertisingIdClientUtil.id(view?.context()).flatMap { token ->
                val request = AccountRequest.FacebookLoginRequest(accessToken, mixpanelUtil.distinctId())
                request.adjustToken = AnalyticsData.create(token)
                request.referral = AdjustUtil.getReferral()
                api.doFacebookLogin(request)
            }
                .subscribeOn(schedulerProvider.io())
                .map { authResponse: AuthResponse ->
                    pref.updateUserInfo(authResponse, LoggedInMode.LOGGED_IN_MODE_FB)
                    authResponse
                }
                .doOnNext { response: AuthResponse ->
                    if (response.type == "register") {
                        pref.setShowWelcomeMessage(true)
                        FacebookUtil.completedRegisterEvent(
                            context(),
                            FacebookUtil.RegistrationMethod.FACEBOOK
                        )
                    }
                }
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }
            .subscribe { _: AuthResponse ->
                callback.accept(true)
            }
        this.dispose(disposable)
    }
}

val welcomeModule = module {
    // Koin builds a new instance on each injection, resolving DataManager and SchedulerProvider
    // through get().
    factory { WelcomeViewModel(get(), get()) }
}
