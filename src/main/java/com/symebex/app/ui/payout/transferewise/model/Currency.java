/*
 * Describes a currency by its code and two flags, and its string form is the code.
 */
package com.symebex.app.ui.payout.transferewise.model;

public class Currency {
    public String code;
    public boolean hasBankDetails;
    public boolean payInAllowed;


    @Override
    public String toString() {
        return code;
    }
}
