/*
 * Wraps the stored payout details with their creation time, and offers helpers to attach those
 * details and reach their account.
 */
package com.symebex.app.data.model.db

import com.google.gson.annotations.SerializedName
import com.symebex.app.ui.payout.transferewise.model.TransferWiseAccount

/**
 * Wrapper for payout info.
 */
class PayoutInfo {

    var created: String? = null

    @SerializedName("payment_data")
    var paymentData: PaymentData? = null

    fun hasInfo(): Boolean {
        return paymentData != null
    }

    /**
     * Returns this so the call can be chained.
     */
    fun setData(data: PaymentData): PayoutInfo {
        paymentData = data
        return this
    }

    fun setAccount(account: TransferWiseAccount) {
        // setData must run first, because a null paymentData makes !! throw.
        paymentData!!.account = account
    }

    fun account(): TransferWiseAccount? {
        return if (paymentData != null) {
            paymentData!!.account
        } else null
    }
}
