/*
 * Declares storage operations for Category lists: bulk insert, delete all rows, and load all rows
 * as a Flowable.
 */
package com.symebex.app.data.local.db.dao;

import com.symebex.app.data.model.api.Category;

import io.reactivex.Flowable;

import java.util.List;

public interface CategoryDao {
    void insertAll(List<Category> users);

    void deleteAll();

    Flowable<List<Category>> loadAll();
}
