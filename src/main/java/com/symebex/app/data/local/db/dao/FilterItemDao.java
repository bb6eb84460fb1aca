/*
 * Declares storage operations for FilterItem rows grouped by a string: load one group as a
 * Flowable or a list, bulk insert, and delete one row, every row or one group.
 */
package com.symebex.app.data.local.db.dao;

import com.symebex.app.ui.filter.FilterItem;

import io.reactivex.Flowable;

import java.util.List;

public interface FilterItemDao {

    Flowable<List<FilterItem>> loadAll(String group);

    List<FilterItem> load(String group);

    void insertAll(List<FilterItem> users);

    void delete(FilterItem user);

    void deleteAll();

    void deleteAll(String group);
}
