/*
 * Room database with four entity tables (locations, categories, scrape records and filter items)
 * at schema version 4. Room generates the concrete subclass, and each abstract method below
 * returns the DAO for one of those tables.
 */
package com.symebex.app.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.symebex.app.data.local.db.dao.CategoryDao;
import com.symebex.app.data.local.db.dao.FilterItemDao;
import com.symebex.app.data.local.db.dao.LocationDao;
import com.symebex.app.data.local.db.dao.ScrapeInfoDao;
import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.db.Location;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.ui.filter.FilterItem;

/**
 * Local sqlite database
 */
@Database(entities = {Location.class, Category.class, ScrapeInfo.class, FilterItem.class}, version = 4, exportSchema = true)
public abstract class DbHitchhiker extends RoomDatabase {

    // Room supplies these DAO implementations. DbImpl calls them on one shared database instance.
    public abstract LocationDao locationDao();

    public abstract CategoryDao categoryDao();

    public abstract ScrapeInfoDao scrapeInfoDao();

    public abstract FilterItemDao filterItemDao();
}
