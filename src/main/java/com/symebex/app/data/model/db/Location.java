package com.symebex.app.data.model.db;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the locations table, filled from the bundled locations asset. The JSON keys are the
 * column names. A country or region row has no city name.
 */
public class Location {

    @SerializedName("display_name")
    public String displayName;

    @SerializedName("city_name")
    public String cityName;

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("population")
    public long population;

    @SerializedName("lat")
    public double lat;

    @SerializedName("long")
    public double lng;

    /**
     * Search words for this location, shown under its name in suggestions.
     */
    @SerializedName("tags")
    public String tags;

    public String getDisplayName() {
        return displayName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTags() {
        return tags;
    }
}
