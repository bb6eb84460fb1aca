/*
 * Pairs an allowed value's key with its name, and its string form is the name.
 */
package com.symebex.app.ui.payout.transferewise.model;

public class ValuesAllowed {
    public String key;
    public String name;


    @Override
    public String toString() {
        return name;
    }
}
