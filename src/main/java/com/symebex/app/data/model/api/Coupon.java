/*
 * Holds a coupon code; its setter returns the instance for chaining.
 */
package com.symebex.app.data.model.api;

public class Coupon {

    private String code;

    public String getCode() {
        return code;
    }

    public Coupon setCode(String code) {
        this.code = code;
        return this;
    }
}
