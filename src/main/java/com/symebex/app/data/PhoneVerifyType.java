package com.symebex.app.data;

/**
 * Channel for the verification code, sent as the "via" query value, e.g. SMS gives "sms".
 */
public enum PhoneVerifyType {
    SMS("sms"),
    CALL("call");

    private String value;

    PhoneVerifyType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
