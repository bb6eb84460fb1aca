package com.symebex.app.data.model.api

/**
 * Card token from Stripe, sent to save the card or to pay a deal.
 */
data class PayRequest(var stripe_token: String?)
