/*
 * Holds one url string used for asynchronous validation.
 */
package com.symebex.app.ui.payout.transferewise.model;

public class ValidationAsync {
    public String url;
}
