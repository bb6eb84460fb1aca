package com.symebex.app.shared.scrapper.info;

/**
 * A product size: width, length and height in one unit.
 */
public class Dimension {

    private String unit;
    private DimensionValue value;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public DimensionValue getValue() {
        return value;
    }

    public void setValue(DimensionValue value) {
        this.value = value;
    }
}
