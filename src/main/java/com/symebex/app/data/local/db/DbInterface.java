/*
 * Storage contract for locations, categories, scrape records and filter items. Insert and delete
 * methods return nothing. Reads return RxJava Flowable streams, except persistFilters, which
 * returns the stored filter list directly.
 */
package com.symebex.app.data.local.db;

import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.db.Location;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.ui.filter.FilterItem;

import io.reactivex.Flowable;

import java.util.List;

public interface DbInterface {

    void insertLocation(final Location location);

    void insertLocations(final List<Location> locations);

    void insertCategories(final List<Category> categories);

    void insertScrapeInfo(ScrapeInfo scrapeInfo);

    void delete(List<ScrapeInfo> scrapeInfo);

    Flowable<List<ScrapeInfo>> getScrapeInfo();

    Flowable<List<Category>> getCategories();

    Flowable<List<Location>> getLocations(String query, boolean displayOnlyCities);

    Flowable<Location> getLocation(String city, String country);

    /**
     * In DbImpl the items are all assigned groupToPersist, and when clearPreviousVersions is true
     * that group's earlier rows are removed first.
     */
    List<FilterItem> persistFilters(List<FilterItem> filterItem, FilterItem.Group groupToPersist, boolean clearPreviousVersions);

    void deleteFilter(FilterItem selectedFilter);

    Flowable<List<FilterItem>> getFilters(FilterItem.Group groupName);
}
