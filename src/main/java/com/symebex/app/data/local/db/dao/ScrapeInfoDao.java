package com.symebex.app.data.local.db.dao;

import com.symebex.app.shared.scrapper.info.ScrapeInfo;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Room access to the scrapeInfo table, keyed by url; each write below runs inside one transaction.
 */
public interface ScrapeInfoDao {
    void insertAll(List<ScrapeInfo> items);

    void insert(ScrapeInfo item);

    void delete(ScrapeInfo item);

    void deleteAll();

    Flowable<List<ScrapeInfo>> loadAll();
}
