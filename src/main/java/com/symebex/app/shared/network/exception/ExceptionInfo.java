package com.symebex.app.shared.network.exception;

/**
 * Pairs a technical message for logs with a message fit to show the user.
 */
public class ExceptionInfo {
    /**
     * Not user friendly message
     */
    public String msg;
    /**
     * Exception message that can be displayed to the user
     */
    public String displayMsg;
    public ExceptionInfo(String msg, String displayMsg) {
        this.msg = msg;
        this.displayMsg = displayMsg;
    }
}
