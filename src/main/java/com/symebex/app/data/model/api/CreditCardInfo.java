/*
 * Holds the last four digits and the brand code of a card.
 */
package com.symebex.app.data.model.api;

import com.symebex.app.data.CreditCardBrand;

public class CreditCardInfo {
    public String last4;
    public String brand;

    public CreditCardInfo setLast4(String last4) {
        this.last4 = last4;
        return this;
    }

    /**
     * Prefixes four asterisks to the stored digits, so 1234 becomes ****1234.
     */
    public String numberFormated() { return "****" + this.last4; }
    public CreditCardBrand brand() { return CreditCardBrand.fromValue(brand);}
}
