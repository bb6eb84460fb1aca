/*
 * PositionalDataSource that gets every page from a single Function, which maps a start position to
 * the list of items found there.
 */
package com.symebex.app.shared.paging;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import com.annimon.stream.function.Function;

import java.util.List;

public class RxPositionalDataSource<V> extends PositionalDataSource<V> {
    private Function<Integer, List<V>> loadCallback;

    public RxPositionalDataSource(Function<Integer, List<V>> loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<V> callback) {
        // The initial load always starts at position 0, whatever start and size were requested,
        // and this two-argument onResult reports no total item count.
        callback.onResult(loadCallback.apply(0), 0);
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<V> callback) {
        // A range starting at position 40 calls loadCallback.apply(40), and the list that comes
        // back is passed on unchanged, so the function decides how many items each page holds.
        callback.onResult(loadCallback.apply(params.startPosition));
    }
}
