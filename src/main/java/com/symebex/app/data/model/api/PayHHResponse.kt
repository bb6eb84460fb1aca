/*
 * Holds a payment reply and maps its state text to a PaymentStatus.
 */
package com.symebex.app.data.model.api

data class PayHHResponse(var state: String?, var error: String?,
                         var webview_url: String?) {

    fun paymentStatus(): PaymentStatus {
        return PaymentStatus.fromValue(state)
    }
}
