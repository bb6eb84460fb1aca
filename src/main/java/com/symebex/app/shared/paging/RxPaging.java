/*
 * Builds LiveData of a PagedList from an RxItemKeyedDataSource, using one page size, 10 by
 * default, both for the list builder and for the source's initial load size.
 */
package com.symebex.app.shared.paging;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

public class RxPaging<K, V> {
    private int pageSize = 10;
    private RxItemKeyedDataSource<K, V> rxPageKeyedDataSource;

    public RxPaging<K, V> dataSource(RxItemKeyedDataSource<K, V> rxPageKeyedDataSource) {
        // The page size is copied into the source at this point, so pageSize must be called before
        // dataSource; calling pageSize(20) afterwards leaves the source at 10 while the builder
        // uses 20.
        this.rxPageKeyedDataSource = rxPageKeyedDataSource.initialLoadSize(pageSize);
        return this;
    }

    public LiveData<PagedList<V>> build() {
        return new RxLivePagedListBuilder<K, V>().pageSize(pageSize).build(new RxKeyedDataSourceFactory<>(this.rxPageKeyedDataSource));
    }

    public RxPaging<K,V> pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

}
