/*
 * Plain holder of the three sizes a Dimension gives, as doubles; each is 0 until set, and all
 * share the Dimension's unit.
 */
package com.symebex.app.shared.scrapper.info;

public class DimensionValue {

    private double width;
    private double length;
    private double height;

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
