/*
 * Carries a trip's route, transport mode, departure time, available weight and notes, and Gson
 * maps each field to its snake_case JSON key. bagsQuantity is transient, so Gson leaves it out; it
 * is carried only for toReadableString and its getter. Callers build an instance through the
 * nine-argument constructor and then add lessLikelyCategories and bagsQuantity through chained
 * setters that return this.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripRequest {

    @SerializedName("type")
    private String type;

    @SerializedName("from_city")
    private String fromCity;

    @SerializedName("from_country")
    private String fromCountry;

    @SerializedName("to_city")
    private String toCity;

    @SerializedName("to_country")
    private String toCountry;

    @SerializedName("transport_mode")
    private String transportMode;

    @SerializedName("departure_time")
    private String departureTime;

    @SerializedName("available_weight")
    private double availableWeight;

    @SerializedName("notes")
    private String notes;

    @SerializedName("less_likely_categories")
    private List<Long> lessLikelyCategories;

    @SerializedName("is_draft")
    public boolean isDraft;

    @SerializedName("booking_info")
    public BookingInfo bookingInfo;

    /**
     * No constructor sets duration, so it stays null until it is assigned, and Gson by default
     * leaves null fields out of the JSON.
     */
    @SerializedName("duration")
    private Long duration;

    /**
     * Because the field is transient, Gson neither writes nor reads it, so after deserialization
     * it stays 0.
     */
    private transient int bagsQuantity;


    /**
     * The private constructor forces callers to use the full constructor, while Gson can still use
     * it to instantiate the class.
     */
    private TripRequest() {
    }

    /**
     * The summary leaves out weight, categories, booking info and duration, and any null field
     * prints as the text "null".
     */
    public String toReadableString() {
        return "From City: " + fromCity
                + "\nFrom Country: " + fromCountry
                + "\nTo City: " + toCity
                + "\nTo Country: " + toCountry
                + "\nQuantity: " + bagsQuantity
                + "\nDeparture Time: " + departureTime
                + "\nTransport Mode: " + transportMode
                + "\nType: " + type
                + "\nNotes: " + notes;
    }

    public TripRequest(String type, String fromCity, String fromCountry, String toCity,
                       String toCountry, String transportMode, String departureTime,
                       double availableWeight, String notes) {
        this.type = type;
        this.fromCity = fromCity;
        this.fromCountry = fromCountry;
        this.toCity = toCity;
        this.toCountry = toCountry;
        this.transportMode = transportMode;
        this.departureTime = departureTime;
        this.availableWeight = availableWeight;
        this.notes = notes;
    }

    public String getType() {
        return type;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getFromCountry() {
        return fromCountry;
    }

    public String getToCity() {
        return toCity;
    }

    public String getToCountry() {
        return toCountry;
    }

    public String getTransportMode() {
        return transportMode;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public double getAvailableWeight() {
        return availableWeight;
    }

    public String getNotes() {
        return notes;
    }

    public int getBagsQuantity() {
        return bagsQuantity;
    }

    /**
     * The setter returns this so it can be chained right after the constructor.
     */
    public TripRequest setBagsQuantity(int bagsQuantity) {
        this.bagsQuantity = bagsQuantity;
        return this;
    }

    public List<Long> getLessLikelyCategories() {
        return lessLikelyCategories;
    }

    public TripRequest setLessLikelyCategories(List<Long> lessLikelyCategories) {
        this.lessLikelyCategories = lessLikelyCategories;
        return this;
    }

    /**
     * toString gives the lowercase string used for the type field; for example, LEISURE.toString()
     * returns "leisure".
     */
    public enum Type {
        LEISURE("leisure");

        private String value;

        Type(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
