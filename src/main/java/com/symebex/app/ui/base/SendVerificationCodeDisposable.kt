/*
 * Asks the API to send an SMS verification code for the phone number's id. No schedulers are set
 * here, so the caller picks the threads.
 */
package com.symebex.app.ui.base

import com.symebex.app.data.PhoneVerifyType
import com.symebex.app.data.remote.PhoneNumber
import io.reactivex.Completable

internal class SendVerificationCodeDisposable(
    private val model: BaseViewModel,
    private val phoneNumber: PhoneNumber
) : () -> Completable {

    override fun invoke(): Completable {
        return model.api.doVerifyPhoneNumber(phoneNumber.id.toString(), PhoneVerifyType.SMS.toString())
    }
}
