/*
 * Each test opens a new in-memory Room database, wraps it in DbImpl, and uses it only through
 * DbInterface. One test searches locations by part of their name; the other saves filters in two
 * groups and reads them back. Reads block with blockingFirst on the test thread, so no scheduler
 * or looper needs to run.
 */
package com.symebex.app.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.annimon.stream.Stream;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.data.model.db.Location;
import com.symebex.app.ui.filter.FilterItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Reference data stored in Room and read back through DbImpl, as the app's DbInterface does.
 */
@RunWith(RobolectricTestRunner.class)
public class DbHitchhikerTest {

    private DbHitchhiker room;
    private DbInterface db;

    @Before
    public void setUp() {
        room = Room.inMemoryDatabaseBuilder(HitchhikerApp.context, DbHitchhiker.class)
                .allowMainThreadQueries()
                .build();
        db = new DbImpl(room);
    }

    @After
    public void tearDown() {
        // Closing after each test discards the in-memory data, so every test starts with an empty
        // database.
        room.close();
    }

    private static Location location(String displayName, String city, String countryCode) {
        Location location = new Location();
        location.displayName = displayName;
        location.cityName = city;
        location.countryCode = countryCode;
        return location;
    }

    private static List<String> names(List<Location> locations) {
        // Sorting the names makes the checks independent of the order in which the rows come back.
        return Stream.of(locations).map(l -> l.displayName).sorted().toList();
    }

    @Test
    public void locationsAreSearchedByPartOfTheirName() {
        db.insertLocations(Arrays.asList(
                location("Paris, France", "Paris", "FR"),
                location("France", null, "FR"),
                location("Berlin, Germany", "Berlin", "DE")));

        // The lower-case "fran" matches both French entries, and Berlin is left out. With the flag
        // set to true, "France", whose city is null, drops out, leaving only "Paris, France".
        assertEquals(Arrays.asList("France", "Paris, France"), names(db.getLocations("fran", false).blockingFirst()));
        assertEquals(Arrays.asList("Paris, France"), names(db.getLocations("fran", true).blockingFirst()));
        assertTrue(db.getLocations("madrid", false).blockingFirst().isEmpty());
    }

    @Test
    public void filtersArePersistedPerGroup() {
        db.persistFilters(Arrays.asList(new FilterItem().setConstant("draft")), FilterItem.Group.MY_TRIPS, true);
        db.persistFilters(Arrays.asList(new FilterItem().setConstant("active")), FilterItem.Group.MY_SHIPMENTS, true);
        // Saving with the flag false keeps MY_TRIPS' earlier "draft" row. The returned list is the
        // group's full content, so it holds 2 rows, and the MY_SHIPMENTS row stays untouched.
        List<FilterItem> trips = db.persistFilters(
                Arrays.asList(new FilterItem().setConstant("published")), FilterItem.Group.MY_TRIPS, false);

        assertEquals(2, trips.size());
        List<FilterItem> shipments = db.getFilters(FilterItem.Group.MY_SHIPMENTS).blockingFirst();
        assertEquals(1, shipments.size());
        assertEquals("active", shipments.get(0).getConstant());

        // Clearing the previous versions replaces the group's rows.
        assertEquals(1, db.persistFilters(Arrays.asList(new FilterItem().setConstant("x")), FilterItem.Group.MY_TRIPS, true).size());
    }
}
