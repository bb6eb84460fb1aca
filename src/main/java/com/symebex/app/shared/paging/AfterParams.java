/*
 * Holds the LoadParams and the LoadCallback of an ItemKeyedDataSource after-load as one value, so
 * both can be passed along together; each setter returns this, so a holder can be filled in one
 * chained expression.
 */
package com.symebex.app.shared.paging;

import androidx.paging.ItemKeyedDataSource;

public class AfterParams<K, V> {
    private ItemKeyedDataSource.LoadCallback<V> callback;
    private ItemKeyedDataSource.LoadParams<K> params;

    public ItemKeyedDataSource.LoadCallback<V> getCallback() {
        return callback;
    }

    public AfterParams<K, V> setCallback(ItemKeyedDataSource.LoadCallback<V> callback) {
        this.callback = callback;
        return this;
    }

    public ItemKeyedDataSource.LoadParams<K> getParams() {
        return params;
    }

    public AfterParams<K, V> setParams(ItemKeyedDataSource.LoadParams<K> params) {
        this.params = params;
        return this;
    }
}
