/*
 * Maps server deal-state strings to enum constants; toString returns the same string, so values
 * round-trip.
 */
package com.symebex.app.ui.deal;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public enum DealState {
    REQUESTED_BY_TRAV("requested_by_trav"),
    REQUESTED_BY_RECIP("requested_by_recip"),
    NEGOTIATED_BY_TRAV("negotiated_by_trav"),
    NEGOTIATED_BY_RECIP("negotiated_by_recip"),
    CONFIRMED("confirmed"),
    PAID("paid"),
    PICKED_UP("picked_up"),
    DELIVERED("delivered"),
    CANCELLED("cancelled"),
    EXPIRED("expired"),
    REJECTED("rejected"),
    REFUNDED("refunded");

    public String value;

    DealState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static DealState of(String state) {

        // There is no default here: null, empty or unknown text returns null. Matching is
        // case-sensitive, so "Paid" also returns null, and callers must handle null.
        if (TextUtils.isEmpty(state))
            return null;

        Optional<DealState> stateOptional = Stream.of(DealState.values()).filter(status -> status.value.equals(state)).findFirst();
        return stateOptional.isPresent() ? stateOptional.get() : null;
    }

}
