/*
 * Lists the stages a deal can be shown in, each pairing a flag for whether the user has a step to
 * take now with the string resource id of its label.
 */
package com.symebex.app.ui.deal.info.state;

import com.symebex.app.R;

public enum CurrentState {
    ACCEPT_REJECT(true, R.string.accept_deal),
    WAITING_OTHER_PARTY(false, R.string.waiting_other_party_confirmation),
    PAY(true, R.string.pay_delivery),
    WAITING_SHOPPER_PAY(false, R.string.waiting_shopper_payment),
    PICKUP(true, R.string.confirm_receiving_shipment),
    WAITING_FOR_PICKUP(false, R.string.on_its_way_to_traveller),
    SHOW_QR(true, R.string.show_qr_code),
    SCAN_QR(true, R.string.scan_qr_code),
    RATE(true, R.string.rate),
    COMPLETED(false, R.string.deal_completed),
    EXPIRED(false, R.string.expired),
    CANCELLED(false, R.string.deal_canceled),
    REFUNDED(false, R.string.refunded);

    public int description;
    public boolean hasAction;

    /**
     * Arguments come as (hasAction, description), the reverse of the field order; both fields are
     * public and not final, so a write changes the constant for every user.
     */
    CurrentState(boolean hasAction, int description) {
        this.description = description;
        this.hasAction = hasAction;
    }
}
