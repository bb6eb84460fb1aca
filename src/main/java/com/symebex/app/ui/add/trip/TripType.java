/*
 * Trip kinds. toString gives the lowercase value, so SELL_YOUR_BAG gives sell_your_bag.
 */
package com.symebex.app.ui.add.trip;

public enum TripType {

    SELL_YOUR_BAG("sell_your_bag"),
    REGULAR("regular");

    private String value;

    TripType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
