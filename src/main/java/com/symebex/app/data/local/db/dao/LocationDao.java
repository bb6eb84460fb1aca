/*
 * Declares storage operations for Location records: single and bulk insert, delete, and load all.
 * It also declares Flowable lookups by type, by country, or by one or two input strings, and a
 * list-returning filter on an input string.
 */
package com.symebex.app.data.local.db.dao;

import com.symebex.app.data.model.db.Location;

import io.reactivex.Flowable;

import java.util.List;

public interface LocationDao {
    void insert(Location location);

    void delete(Location location);

    List<Location> loadAll();

    void insertAll(List<Location> locations);

    Flowable<List<Location>> loadLocations(String type);

    Flowable<List<Location>> loadCities(String country);

    Flowable<Location> getLocationWith1input(String input);

    Flowable<Location> getLocationWith2inputs(String input, String input2);

    List<Location> filterLocations(String input);

}
