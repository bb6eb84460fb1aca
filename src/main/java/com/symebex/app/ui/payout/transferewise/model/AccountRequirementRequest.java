/*
 * Carries the currency for a requirements request, and the setter returns this so calls can chain.
 */
package com.symebex.app.ui.payout.transferewise.model;

public class AccountRequirementRequest {
    public String currency;

    public AccountRequirementRequest setCurrency(String currency) {
        this.currency = currency;
        return this;
    }
}
