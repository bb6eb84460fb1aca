/*
 * Holds one error message as plain text.
 */
package com.symebex.app.ui.payout.transferewise.model;

public class TransferWiseError {
    public String message;
}
