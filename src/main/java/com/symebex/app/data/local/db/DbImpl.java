/*
 * Implements DbInterface by forwarding each call to a DAO of the Room database that it receives
 * once at construction. The read methods pass on the DAOs' Flowable streams unchanged. Two writes
 * group several DAO calls into one transaction: categories are replaced as a whole set. Filters
 * are first tagged with a group, can optionally replace that group's earlier rows, and are then
 * reloaded.
 */
package com.symebex.app.data.local.db;

import android.text.TextUtils;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.db.Location;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.util.ListUtil;
import com.symebex.app.ui.filter.FilterItem;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class DbImpl implements DbInterface {

    private final DbHitchhiker db;

    public DbImpl(DbHitchhiker hitchhikerDb) {
        this.db = hitchhikerDb;
    }

    @Override
    public void insertLocation(final Location location) {
        db.locationDao().insert(location);
    }

    @Override
    public void insertLocations(final List<Location> locations) {
        db.locationDao().insertAll(locations);
    }

    @Override
    public void insertCategories(final List<Category> categories) {
        // The delete and the insert run in one transaction, so a failure in either step rolls back
        // both and the old categories remain.
        db.runInTransaction(() -> {
            db.categoryDao().deleteAll();
            db.categoryDao().insertAll(categories);
        });
    }

    @Override
    public void insertScrapeInfo(ScrapeInfo scrapeInfo) {
        db.scrapeInfoDao().insert(scrapeInfo);
    }

    @Override
    public void delete(List<ScrapeInfo> scrapeInfoList) {
        // Null entries are skipped. Each remaining record is deleted by its own DAO call outside
        // any transaction, so an exception partway through leaves the earlier deletions in place.
        Stream.of(scrapeInfoList)
                .filterNot(Objects::isNull)
                .forEach(scrapeInfo -> db.scrapeInfoDao().delete(scrapeInfo));
    }

    @Override
    public Flowable<List<ScrapeInfo>> getScrapeInfo() {
        return db.scrapeInfoDao().loadAll();
    }

    @Override
    public Flowable<List<Category>> getCategories() {
        return db.categoryDao().loadAll();
    }

    @Override
    public Flowable<List<Location>> getLocations(String query, boolean displayOnlyCities) {
        if (displayOnlyCities) {
            // The query is wrapped in % wildcards so that a SQL LIKE match can hit anywhere in the
            // text. For example, "par" becomes "%par%".
            return db.locationDao().loadCities("%" + query + "%");
        } else {
            return db.locationDao().loadLocations("%" + query + "%");
        }
    }

    @Override
    public Flowable<Location> getLocation(String city, String country) {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing city falls back to a
        // lookup by country alone.
        if (TextUtils.isEmpty(city)) {
            return db.locationDao().getLocationWith1input(country);
        } else {
            return db.locationDao().getLocationWith2inputs(city, country);
        }
    }

    @Override
    public List<FilterItem> persistFilters(List<FilterItem> items, FilterItem.Group groupToPersist, boolean clearPreviousVersions) {
        // Null or empty input returns a new empty list without touching the database, so the group
        // is not cleared even when clearPreviousVersions is true.
        if (ListUtil.emptyOrNull(items)) {
            return new ArrayList<>();
        }

        db.runInTransaction(() -> {
            if (clearPreviousVersions) {
                db.filterItemDao().deleteAll(groupToPersist.name());
            }

            // Each item's group is overwritten with the enum constant's name, so the rows are
            // stored under groupToPersist whatever group they carried before. This changes the
            // caller's own objects.
            Stream.of(items).forEach(o -> o.setGroup(groupToPersist.name()));
            db.filterItemDao().insertAll(items);
        });

        // The reload runs after the transaction and returns every stored row of the group. When
        // nothing was cleared, that includes the earlier rows.
        return db.filterItemDao().load(groupToPersist.name());
    }

    @Override
    public void deleteFilter(FilterItem selectedFilter) {
        db.filterItemDao().delete(selectedFilter);
    }

    @Override
    public Flowable<List<FilterItem>> getFilters(FilterItem.Group groupName) {
        return db.filterItemDao().loadAll(groupName.name());
    }
}
