/*
 * PageKeyedDataSource whose three load paths each pass a key and a requested size to a BiFunction
 * set through chained setters. The initial load uses the key stored by initialKey, while the
 * before and after loads use the key the paging library passes in params. A path whose function
 * was never set does nothing when the library calls it. The setters should be called before the
 * source is handed to paging, since the library may start the initial load as soon as it receives
 * the source.
 */
package com.symebex.app.shared.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.annimon.stream.function.BiFunction;

import java.util.List;

public class RxPageKeyedDataSource<K, V> extends PageKeyedDataSource<K, V> {

    private BiFunction<K, Integer, List<V>> loadInitialCallback;
    private BiFunction<K, Integer, List<V>> loadAfterCallback;
    private BiFunction<K, Integer, List<V>> loadBeforeCallback;
    /**
     * Key passed to the initial-load function; it stays null unless initialKey is called before
     * the first load.
     */
    private K initialKey;

    @Override
    public void loadInitial(@NonNull LoadInitialParams<K> params, @NonNull LoadInitialCallback<K, V> callback) {
        if (loadInitialCallback != null) {
            // For example, with initialKey set to 1 and a requested load size of 30, the function
            // receives (1, 30).
            loadInitialCallback.apply(initialKey, params.requestedLoadSize);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<K> params, @NonNull LoadCallback<K, V> callback) {
        if (loadBeforeCallback != null) {
            // The key and size come straight from the library's LoadParams, so the function alone
            // decides how a key maps to a page.
            loadBeforeCallback.apply(params.key, params.requestedLoadSize);
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<K> params, @NonNull LoadCallback<K, V> callback) {
        if (loadAfterCallback != null) {
            loadAfterCallback.apply(params.key, params.requestedLoadSize);
        }
    }

    public RxPageKeyedDataSource<K, V> loadInitialCallback(BiFunction<K, Integer, List<V>> loadInitialCallback) {
        this.loadInitialCallback = loadInitialCallback;
        return this;
    }

    public RxPageKeyedDataSource<K, V> loadAfterCallback(BiFunction<K, Integer, List<V>> loadAfterCallback) {
        this.loadAfterCallback = loadAfterCallback;
        return this;
    }

    public RxPageKeyedDataSource<K, V> loadBeforeCallback(BiFunction<K, Integer, List<V>> loadBeforeCallback) {
        this.loadBeforeCallback = loadBeforeCallback;
        return this;
    }

    public RxPageKeyedDataSource<K, V> initialKey(K initialKey) {
        this.initialKey = initialKey;
        return this;
    }
}
