/*
 * Chosen add mode; postTrip reads it to mark the trip draft or published.
 */
package com.symebex.app.ui.add.trip.booking;

public enum AddTripType {
    PUBLISH,
    DRAFT
}
