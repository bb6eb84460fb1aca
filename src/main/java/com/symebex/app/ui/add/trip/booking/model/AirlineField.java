/*
 * One booking input: key identifies it in the request, label becomes the text field's hint, and
 * value holds the entry; each setter returns this for chaining.
 */
package com.symebex.app.ui.add.trip.booking.model;

public class AirlineField {

    public String key;
    public String label;
    public String value;

    public AirlineField setKey(String key) {
        this.key = key;
        return this;
    }

    public AirlineField setLabel(String label) {
        this.label = label;
        return this;
    }

    public AirlineField setValue(String value) {
        this.value = value;
        return this;
    }
}
