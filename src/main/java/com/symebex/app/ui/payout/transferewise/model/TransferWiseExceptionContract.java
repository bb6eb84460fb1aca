/*
 * Wraps a list of error entries, each carrying one message.
 */
package com.symebex.app.ui.payout.transferewise.model;

import java.util.List;

public class TransferWiseExceptionContract  {
    public List<TransferWiseError> errors;
}
