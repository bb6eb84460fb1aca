package com.symebex.app.ui.shipment.my;

public enum VerificationState {
    VALID("valid"),
    INVALID("invalid"),
    PENDING("pending");

    private String type;

    VerificationState(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return this.type;
    }

    /**
     * An unknown or null value falls back to PENDING instead of throwing.
     */
    public static VerificationState fromValue(String type) {
        VerificationState[] values = VerificationState.values();
        for (VerificationState value : values) {
            if (value.type.equals(type))
                return value;
        }
        return PENDING;
    }
}
