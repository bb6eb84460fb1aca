/*
 * Holds one rate from a source to a target, with its time kept as text.
 */
package com.symebex.app.ui.payout.transferewise.model;

public class CurrencyExchangeRate {
    public String time;
    public String source;
    public String target;
    public Double rate;
}
