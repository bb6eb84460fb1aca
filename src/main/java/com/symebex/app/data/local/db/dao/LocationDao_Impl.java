/*
 * Stores and searches the locations table on a Room database. Inserts replace rows that have the
 * same display_name, deletes match on display_name, and every read goes through read, which turns
 * each cursor row into a Location. One-shot reads run on the calling thread through queryNow. The
 * Flowable reads instead wrap their statement in a Callable that RxRoom runs again whenever the
 * locations table changes. The three search methods share SEARCH_SQL and SEARCH_ORDER, so editing
 * either one changes all of them together.
 */
package com.symebex.app.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.symebex.app.data.model.db.Location;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields are raw types, and the unchecked warnings that causes are what this
 * suppresses.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
    // Search matches the name or the tags and lists the most populated places first, at most 50.
    private static final String SEARCH_SQL = "SELECT * FROM locations WHERE (display_name LIKE ?1 OR tags LIKE ?1)";

    // This must stay the last part of the query. loadCities puts its extra WHERE conditions
    // between SEARCH_SQL and this suffix.
    private static final String SEARCH_ORDER = " ORDER BY population DESC LIMIT 50";

    // Every transaction, statement and query of this DAO runs on this one database.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfLocation;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLocation;

    // Statements are built once here and reused for every call on this DAO.
    public LocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binding indexes start at 1 and follow the column order of the INSERT, so the seven binds
        // must stay in step with that column list.
        this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
            @Override
            public String createQuery() {
                // display_name is the key, so a location with a known name replaces the stored row.
                return "INSERT OR REPLACE INTO `locations`(`display_name`,`city_name`,`country_code`,`population`,`lat`,`long`,`tags`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Location value) {
                // Text columns may hold NULL; population, lat and lng are primitives and are
                // always bound as numbers.
                bindNullable(stmt, 1, value.displayName);
                bindNullable(stmt, 2, value.cityName);
                bindNullable(stmt, 3, value.countryCode);
                stmt.bindLong(4, value.population);
                stmt.bindDouble(5, value.lat);
                // lng is written to the column named long, and read back from it in read.
                stmt.bindDouble(6, value.lng);
                bindNullable(stmt, 7, value.tags);
            }
        };
        // Only display_name identifies the row to delete; the other fields of the passed Location
        // are ignored.
        this.__deletionAdapterOfLocation = new EntityDeletionOrUpdateAdapter<Location>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `locations` WHERE `display_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Location value) {
                // A null displayName binds NULL, and `= NULL` is never true in SQL, so nothing is
                // deleted.
                bindNullable(stmt, 1, value.displayName);
            }
        };
    }

    @Override
    public void insert(Location location) {
        // Ending the transaction without marking it successful rolls it back. If the insert
        // throws, the row is dropped and the exception still reaches the caller.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLocation.insert(location);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Location location) {
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, and that count is discarded here.
            __deletionAdapterOfLocation.handle(location);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Location> loadAll() {
        // There are no parameters, so the query is acquired with a count of 0. An empty table
        // gives an empty list, not null.
        return queryNow(RoomSQLiteQuery.acquire("SELECT * FROM locations", 0));
    }

    @Override
    public void insertAll(List<Location> locations) {
        // One transaction covers the whole list, so if any row fails, none of them is kept.
        __db.beginTransaction();
        try {
            // Each location in the list is bound in turn and executed on the same reused
            // statement.
            __insertionAdapterOfLocation.insert(locations);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<Location>> loadLocations(String type) {
        // ?1 appears twice in SEARCH_SQL but is a single numbered parameter, so one bound value
        // serves both LIKE tests. For example, "%cai%" matches rows whose display_name or tags
        // contain "cai", ignoring ASCII case.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SEARCH_SQL + SEARCH_ORDER, 1);
        // A null pattern makes both LIKE tests NULL, so the list comes out empty.
        bindNullable(_statement, 1, type);
        return flowableOfList(_statement);
    }

    @Override
    public Flowable<List<Location>> loadCities(String country) {
        // Only rows that name a city; country and region rows are left out.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                SEARCH_SQL + " AND city_name IS NOT NULL AND city_name <> ''" + SEARCH_ORDER, 1);
        bindNullable(_statement, 1, country);
        return flowableOfList(_statement);
    }

    @Override
    public Flowable<Location> getLocationWith1input(String input) {
        // The row of the country itself, the one without a city name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM locations WHERE country_code = ? AND (city_name IS NULL OR city_name = '') ORDER BY population DESC LIMIT 1", 1);
        // A null code matches no row, so for that run the Flowable emits nothing.
        bindNullable(_statement, 1, input);
        return flowableOfOne(_statement);
    }

    @Override
    public Flowable<Location> getLocationWith2inputs(String input, String input2) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM locations WHERE city_name = ? AND country_code = ? ORDER BY population DESC LIMIT 1", 2);
        // The order of the bindings follows the placeholders: the city first, then the country
        // code.
        bindNullable(_statement, 1, input);
        bindNullable(_statement, 2, input2);
        return flowableOfOne(_statement);
    }

    @Override
    public List<Location> filterLocations(String input) {
        // This is the same search as loadLocations, but run once on the calling thread instead of
        // being observed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SEARCH_SQL + SEARCH_ORDER, 1);
        bindNullable(_statement, 1, input);
        return queryNow(_statement);
    }

    // Android's bindString rejects null, so a null value is sent through bindNull instead.
    private static void bindNullable(SupportSQLiteProgram stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Runs the query once on the calling thread and releases the statement.
     */
    private List<Location> queryNow(RoomSQLiteQuery _statement) {
        try {
            return read(_statement);
        } finally {
            // Releasing returns the statement to Room's pool, so it must not be used again after
            // this.
            _statement.release();
        }
    }

    private Flowable<List<Location>> flowableOfList(final RoomSQLiteQuery _statement) {
        // Runs the query again and emits the full list each time the locations table is written.
        return RxRoom.createFlowable(__db, new String[]{"locations"}, new Callable<List<Location>>() {
            @Override
            protected void finalize() {
                // The query can run again on every table change, so the statement is kept until
                // this Callable is collected.
                _statement.release();
            }

            @Override
            public List<Location> call() throws Exception {
                // RxRoom calls this once when subscribed and again after each write to the
                // locations table, always reusing the same bound statement.
                return read(_statement);
            }
        });
    }

    private Flowable<Location> flowableOfOne(final RoomSQLiteQuery _statement) {
        // A query that finds no row returns null, and RxRoom then emits nothing for that run.
        return RxRoom.createFlowable(__db, new String[]{"locations"}, new Callable<Location>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Location call() throws Exception {
                final List<Location> _result = read(_statement);
                // Only the first row is used, which is also all that the LIMIT 1 in each caller's
                // query returns.
                return _result.isEmpty() ? null : _result.get(0);
            }
        });
    }

    private List<Location> read(RoomSQLiteQuery _statement) {
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if the table lacks a column.
            final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("display_name");
            final int _cursorIndexOfCityName = _cursor.getColumnIndexOrThrow("city_name");
            final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
            final int _cursorIndexOfPopulation = _cursor.getColumnIndexOrThrow("population");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfLong = _cursor.getColumnIndexOrThrow("long");
            final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
            // The list is sized to the row count up front, so it does not grow while rows are
            // added.
            final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext moves onto row one.
            // With no rows, the loop never runs.
            while (_cursor.moveToNext()) {
                final Location _item = new Location();
                _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
                _item.cityName = _cursor.getString(_cursorIndexOfCityName);
                _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
                _item.population = _cursor.getLong(_cursorIndexOfPopulation);
                _item.lat = _cursor.getDouble(_cursorIndexOfLat);
                _item.lng = _cursor.getDouble(_cursorIndexOfLong);
                _item.tags = _cursor.getString(_cursorIndexOfTags);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even when reading a row throws.
            _cursor.close();
        }
    }
}
