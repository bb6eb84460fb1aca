package com.symebex.app.shared.network.exception;

/**
 * Enum mapping a constant name to a known server error message text.
 */
public enum ExceptionConstant {
    SIGNATURE_HAS_CHANGED("Signature has expired.");
    public String constant;

    ExceptionConstant(String constant) {
        this.constant = constant;
    }
}
