/*
 * Paging factory whose create hands back the one DataSource given to the constructor, so every
 * call returns that same instance rather than building a new one.
 */
package com.symebex.app.shared.paging;

import androidx.paging.DataSource;

public class RxKeyedDataSourceFactory<K, V> extends DataSource.Factory<K, V> {
    private DataSource<K, V> dataSource;

    public RxKeyedDataSourceFactory(DataSource<K, V> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public DataSource<K, V> create() {
        return dataSource;
    }
}
