/*
 * Airline choice whose name is also its text form; fields is transient, so serializers that honour
 * the modifier skip it.
 */
package com.symebex.app.ui.add.trip.booking.model;

import java.util.List;

public class Airline {

    public String name;
    public String code;
    public transient List<AirlineField> fields;

    public Airline setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
