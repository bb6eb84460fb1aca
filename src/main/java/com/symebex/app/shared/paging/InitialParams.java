/*
 * Carries an initial load size and the LoadInitialCallback of an ItemKeyedDataSource together,
 * with chained setters that return this; the size stays 0 until setInitialLoadSize is called,
 * because an int field starts at zero.
 */
package com.symebex.app.shared.paging;

import androidx.paging.ItemKeyedDataSource;

public class InitialParams<V> {
    private int initialLoadSize;
    private ItemKeyedDataSource.LoadInitialCallback<V> callback;

    public int getInitialLoadSize() {
        return initialLoadSize;
    }

    public InitialParams<V> setInitialLoadSize(int initialLoadSize) {
        this.initialLoadSize = initialLoadSize;
        return this;
    }

    public ItemKeyedDataSource.LoadInitialCallback<V> getCallback() {
        return callback;
    }

    public InitialParams<V> setCallback(ItemKeyedDataSource.LoadInitialCallback<V> callback) {
        this.callback = callback;
        return this;
    }
}
