package com.symebex.app.shared.scrapper.info;

/**
 * A product price; value is null when the page shows none.
 */
public class Price {

    private String currency;
    private Double value;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
