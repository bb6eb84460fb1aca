package com.symebex.app.data.model.api

/**
 * Payment key object for the payments API.
 */
data class PaymentKey(var payment_key: String?)
