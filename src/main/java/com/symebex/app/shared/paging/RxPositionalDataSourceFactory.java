/*
 * Factory that builds a new RxPositionalDataSource on each create call, with every instance
 * sharing the same position-to-list function, so a source that has been invalidated is replaced by
 * a fresh one with the same loading logic.
 */
package com.symebex.app.shared.paging;

import androidx.paging.DataSource;

import com.annimon.stream.function.Function;

import java.util.List;

public class RxPositionalDataSourceFactory<V> extends DataSource.Factory<Integer, V> {

    private Function<Integer, List<V>> callback;

    public RxPositionalDataSourceFactory(Function<Integer, List<V>> callback) {
        this.callback = callback;
    }

    @Override
    public DataSource<Integer, V> create() {
        return new RxPositionalDataSource<>(callback);
    }
}
