package com.symebex.app.shared.scrapper.info;

/**
 * A product weight as the page states it, for example 2.5 "pounds"; AmazonWeightProcessor turns it
 * into kilograms.
 */
public class Weight {

    public String unit;
    public Double value;

    public String getUnit() {
        return unit;
    }

    public Double getValue() {
        return value;
    }
}
