/*
 * Drives phone verification. sendVerificationCode registers a number and then asks the server to
 * send a code. verifyCode checks a code, reloads the profile and passes the number to the
 * callback. API calls run on the io scheduler, results arrive on the ui scheduler, and loading is
 * switched on while they run.
 */
package com.symebex.app.ui.phone.verify

import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.remote.PhoneNumber
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class VerifyPhoneViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    var args: Arguemnts? = null

    class Arguemnts {
        var phoneNumber: PhoneNumber? = null
        var canSkipVerification = false
        var callback: Consumer<PhoneNumber>? = null
    }

    /**
     * phoneNumber.id must be non-null, or the !! throws before any request is made. The callback
     * fires only after both the code check and the profile reload succeed.
     */
    fun verifyCode(phoneNumber: PhoneNumber, code: String, callback: Consumer<PhoneNumber>) {
        dispose(requestCompletable {
            api.doCheckVerificationPhoneNumber(phoneNumber.id!!, code)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }.subscribe {
            // Reload the profile so the verified number is reflected before notifying the caller
            dispose(request { myProfile() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
                .subscribe {
                    callback.accept(phoneNumber)
                })
        })
    }

    fun sendVerificationCode(number: String, type: String) {
        dispose(requestCompletable {
            // Register the number first, then request a verification code for it
            api.doAddNewPhoneNumber(PhoneNumber(number, true))
                .flatMapCompletable {
                    // The id comes from the number the server returned for the add call, not from
                    // the caller's input.
                    api.doVerifyPhoneNumber(it.id.toString(), type)
                }
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe {
        })
    }
}
