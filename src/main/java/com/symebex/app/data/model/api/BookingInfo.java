/*
 * Carries an airline booking: the airline, its list of fields, a PNR and the traveller's first and
 * last names, which are serialized as first_name and last_name. Every setter returns the instance,
 * so the whole object can be built in one chain.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.symebex.app.ui.add.trip.booking.model.Airline;
import com.symebex.app.ui.add.trip.booking.model.AirlineField;

import java.util.List;

public class BookingInfo {
    public Airline airline;
    public List<AirlineField> fields;
    public String pnr;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    public BookingInfo setAirline(Airline airline) {
        this.airline = airline;
        return this;
    }

    public BookingInfo setFields(List<AirlineField> fields) {
        this.fields = fields;
        return this;
    }

    public BookingInfo setPnr(String pnr) {
        this.pnr = pnr;
        return this;
    }

    public BookingInfo setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public BookingInfo setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
}
