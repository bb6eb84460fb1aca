package com.symebex.app.shared.paging;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

/**
 * Builds the LiveData of pages for a data source factory. Default page size is 10.
 */
public class RxLivePagedListBuilder<K, V> {

    private int pageSize = 10;

    public RxLivePagedListBuilder<K, V> pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public LiveData<PagedList<V>> build(DataSource.Factory<K, V> factory) {
        return new LivePagedListBuilder<>(factory, pageSize).build();
    }
}
