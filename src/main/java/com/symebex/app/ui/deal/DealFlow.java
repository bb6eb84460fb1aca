/*
 * Maps server deal-flow strings to enum constants, with NEGOTIATION as the default.
 */
package com.symebex.app.ui.deal;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public enum DealFlow {

    NEGOTIATION("negotiation"),
    CHAT_AFTER_PAY("chat_after_pay");

    public String value;

    DealFlow(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static DealFlow of(String dealFlow) {

        // Null, empty and unmatched text all yield NEGOTIATION: "chat_after_pay" gives
        // CHAT_AFTER_PAY, while "foo" gives NEGOTIATION.
        if (dealFlow == null || TextUtils.isEmpty(dealFlow))
            return NEGOTIATION;

        Optional<DealFlow> dealFlowOptional = Stream.of(DealFlow.values()).filter(status -> status.value.equals(dealFlow)).findFirst();
        return dealFlowOptional.isPresent() ? dealFlowOptional.get() : NEGOTIATION;
    }

}
