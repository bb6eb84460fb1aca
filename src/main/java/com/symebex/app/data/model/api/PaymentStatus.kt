/*
 * Lists the payment outcomes and turns raw state text into one of them, with FAIL as the fallback.
 */
package com.symebex.app.data.model.api

enum class PaymentStatus private constructor(var status: String) {
    PENDING("pending"),
    SUCCESS("success"),
    FAIL("fail");


    companion object {
        fun fromValue(state: String?): PaymentStatus {
            // Null, empty or unmatched text such as "Success" gives FAIL, because the match is
            // case-sensitive.
            if (state == null || state.length == 0) {
                return PaymentStatus.FAIL
            }
            for (ps in PaymentStatus.values()) {
                if (ps.status == state) {
                    return ps
                }
            }
            return PaymentStatus.FAIL
        }
    }
}
