/*
 * Mutable holder for search criteria, filled by the search screen and read when a search runs.
 * Each setter assigns one public field and returns the same object, so calls can be chained.
 */
package com.symebex.app.ui.search;

import com.symebex.app.data.model.db.Location;

public class SearchInfo {
    public String nextPage;
    /**
     * Boxed so it can be null: SearchFragment sets null when its weight field is empty or not a
     * number, and the parsed number otherwise.
     */
    public Double weight;

    /**
     * Route criteria held as strings; the search screen writes fromCity and toCity back into its
     * fields when its view is recreated.
     */
    public String date;
    public String fromCountry;
    public String fromCity;
    public String toCountry;
    public String toCity;

    /**
     * A separate single-place set of country, city and location beside the from and to pairs; no
     * setter copies values between the two sets.
     */
    public String country;
    public String city;

    public Location locationFrom;
    public Location locationTo;
    public Location location;

    public SearchInfo setFromCountry(String fromCountry) {
        this.fromCountry = fromCountry;
        return this;
    }

    public SearchInfo setFromCity(String fromCity) {
        this.fromCity = fromCity;
        return this;
    }

    public SearchInfo setToCountry(String toCountry) {
        this.toCountry = toCountry;
        return this;
    }

    public SearchInfo setToCity(String toCity) {
        this.toCity = toCity;
        return this;
    }

    public SearchInfo setDate(String date) {
        this.date = date;
        return this;
    }

    public SearchInfo setWeight(Double weight) {
        this.weight = weight;
        return this;
    }

    public SearchInfo setNextPage(String nextPage) {
        this.nextPage = nextPage;
        return this;
    }

    public SearchInfo setLocationFrom(Location locationFrom) {
        this.locationFrom = locationFrom;
        return this;
    }

    public SearchInfo setLocationTo(Location locationTo) {
        this.locationTo = locationTo;
        return this;
    }

    public SearchInfo setCountry(String country) {
        this.country = country;
        return this;
    }

    public SearchInfo setCity(String city) {
        this.city = city;
        return this;
    }

    public SearchInfo setLocation(Location location) {
        this.location = location;
        return this;
    }
}
