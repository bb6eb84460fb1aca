/*
 * Describes a discount by type, value, an optional cap, an expiry string and a code. The Parcel
 * annotation lets it be written to an Android Parcel through its public fields.
 */
package com.symebex.app.data.model.api;

import org.parceler.Parcel;

@Parcel
public class Discount {

    public String getType() {
        return type;
    }

    public Discount setType(String type) {
        this.type = type;
        return this;
    }

    public double getValue() {
        return value;
    }

    public Discount setValue(double value) {
        this.value = value;
        return this;
    }

    public String type;
    public double value;
    public Double max_limit;
    public String valid_until;

    public String getValidUntil() {
        return valid_until;
    }

    public void setValidUntil(String valid_until) {
        this.valid_until = valid_until;
    }

    public enum Type {
        PERCENT("percent"),
        FLAT("flat");

        private String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Matches by exact code, so "percent" gives PERCENT. Text that is unmatched or null
         * returns null, so callers must check the result.
         */
        public static Type fromValue(String text) {
            for (Type b : Type.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    public String code;

    public String getCode() {
        return code;
    }

    public Discount setCode(String code) {
        this.code = code;
        return this;
    }
}
