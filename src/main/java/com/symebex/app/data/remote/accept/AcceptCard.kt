/*
 * Card details sent as the tokenization request body; Gson writes the card number under the JSON
 * key "pan".
 */
package com.symebex.app.data.remote.accept

import com.google.gson.annotations.SerializedName

data class AcceptCard(
    @SerializedName("pan")
    var cardNumber: String? = null,
    var cardholder_name: String? = null,
    var expiry_month: String? = null,
    var expiry_year: String? = null,
    var cvn: String? = null
)
