/*
 * Requests a password reset for an email and reports success as text. reset turns loading on,
 * calls the API on the io scheduler, observes on the ui scheduler, turns loading off when the call
 * ends, and then emits a message on feedbackStream.
 */
package com.symebex.app.ui.forgot_password

import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.AccountRequest
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel
import io.reactivex.subjects.PublishSubject

class ForgotPasswordViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Holds no past values, so subscribers that arrive late miss earlier messages.
     */
    var feedbackStream: PublishSubject<String> = PublishSubject.create<String>()

   fun reset(email: String) {
       loading(true)
       val disposable = requestCompletable {
           api.doPasswordReset(AccountRequest.ForgotPasswordRequest(email))
                   .subscribeOn(schedulerProvider.io())
                   .observeOn(schedulerProvider.ui())
                   .doFinally { loading(false) }
       }
               .subscribe {
                    feedbackStream.onNext(getString(R.string.email_sent))
               }

       dispose(disposable)
   }

}
