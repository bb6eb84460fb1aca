package com.symebex.app.data;

import com.symebex.app.R;

/**
 * Card brand with its display name and logo. The value is matched ignoring case, so "visa" and
 * "Visa" both give VISA.
 */
public enum CreditCardBrand {
    VISA("Visa", R.drawable.credit_card),
    MASTERCARD("MasterCard", R.drawable.credit_card),
    AMERICAN_EXPRESS("American Express", R.drawable.credit_card),
    UNKNOWN("Unknown", R.drawable.ic_credit_card);

    public String value;
    public int logo;

    CreditCardBrand(String value, int logo) {
        this.value = value;
        this.logo = logo;
    }

    /**
     * A null or unlisted brand gives UNKNOWN instead of null.
     */
    public static CreditCardBrand fromValue(String brand) {
        for (CreditCardBrand value : values()) {
            if (value.value.equalsIgnoreCase(brand))
                return value;
        }
        return UNKNOWN;
    }
}
