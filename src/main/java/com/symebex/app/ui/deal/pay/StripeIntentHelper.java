/*
 * Stores a deal id, view and payment view model given at construction. parse takes a Stripe result
 * intent, and its body is empty.
 */
package com.symebex.app.ui.deal.pay;

import android.content.Intent;

import com.symebex.app.shared.ui.view.BaseView;

public class StripeIntentHelper {
    private BaseView view;
    private long dealId;
    private PayDealViewModel vm;

    public StripeIntentHelper(long dealId, BaseView view, PayDealViewModel vm) {
        this.view = view;
        this.dealId = dealId;
        this.vm = vm;
    }

    public void parse(Intent stripePayResult) {
    }
}
