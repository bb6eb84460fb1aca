/*
 * Logs a user in against the server and opens the next screen based on the response. login turns
 * loading on, sends the credentials on the io scheduler, saves the returned user info, then
 * switches to the ui scheduler and turns loading off however the stream ends. On success it tracks
 * an event and passes the response to navigate.
 */
package com.symebex.app.ui.account.login

import android.content.Context
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.LoggedInMode
import com.symebex.app.data.model.api.AccountRequest
import com.symebex.app.data.model.api.AuthResponse
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.analytics.adjust.AdjustEventInfo
import com.symebex.app.shared.analytics.adjust.AdjustUtil
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.ui.home.HomeActivity
import com.symebex.app.ui.onborading.NavHostActivity

class LoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    fun login(email: String, password: String) {
        loading(true)
        dispose(
            request {
                api.doServerLogin(AccountRequest.ServerLoginRequest(email, password))
                    .subscribeOn(schedulerProvider.io())
                    .map {
                        // This runs before observeOn, so saving the user info stays on the io
                        // scheduler.
                        pref.updateUserInfo(it, LoggedInMode.LOGGED_IN_MODE_SERVER)
                        it
                    }
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }.subscribe {
                AdjustUtil.trackEvent(AdjustEventInfo.LOGIN_COMPLETE)
                navigate(it)
            }
        )
    }

    private fun navigate(response: AuthResponse) {
        navigateToActivity(
            activity() as Context?, when (AfterLoginFlow.create(response)) {
                AfterLoginFlow.HOME -> HomeActivity::class.java
                AfterLoginFlow.ON_BOARDING -> NavHostActivity::class.java
            }
        )
        // finishAffinity closes this activity and those below it in the task, so Back cannot
        // return to login.
        activity()?.finishAffinity()
    }
}
