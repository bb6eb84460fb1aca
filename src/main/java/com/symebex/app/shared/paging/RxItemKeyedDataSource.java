package com.symebex.app.shared.paging;

import androidx.annotation.NonNull;
import androidx.paging.ItemKeyedDataSource;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;

import java.util.ArrayList;

/**
 * Item loading is delegated to the two callbacks, which hand the page to the callback inside the
 * params they receive. The key of an item comes from the function given to the constructor (for
 * example the next-page URL an item carries). Pages load forward only, and a callback left unset
 * makes its load a no-op.
 */
public class RxItemKeyedDataSource<K, V> extends ItemKeyedDataSource<K, V> {

    private final Function<V, K> keyOf;
    private Consumer<InitialParams<V>> loadInitialCallback;
    private Consumer<AfterParams<K, V>> loadAfterCallback;
    private int initialLoadSize;

    public RxItemKeyedDataSource(Function<V, K> keyOf) {
        this.keyOf = keyOf;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<K> params, @NonNull LoadInitialCallback<V> callback) {
        if (loadInitialCallback != null) {
            loadInitialCallback.accept(new InitialParams<V>().setInitialLoadSize(initialLoadSize).setCallback(callback));
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<K> params, @NonNull LoadCallback<V> callback) {
        // The last item of the last page has no key (no next-page URL): the list ends there.
        if (params.key == null) {
            callback.onResult(new ArrayList<>());
            return;
        }
        if (loadAfterCallback != null) {
            loadAfterCallback.accept(new AfterParams<K, V>().setParams(params).setCallback(callback));
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<K> params, @NonNull LoadCallback<V> callback) {
    }

    @NonNull
    @Override
    public K getKey(@NonNull V item) {
        return keyOf.apply(item);
    }

    /**
     * All setters return this so the source can be configured in one chain.
     */
    public RxItemKeyedDataSource<K, V> loadInitialCallback(Consumer<InitialParams<V>> loadInitialCallback) {
        this.loadInitialCallback = loadInitialCallback;
        return this;
    }

    public RxItemKeyedDataSource<K, V> loadAfterCallback(Consumer<AfterParams<K, V>> loadAfterCallback) {
        this.loadAfterCallback = loadAfterCallback;
        return this;
    }

    public RxItemKeyedDataSource<K, V> initialLoadSize(int initialLoadSize) {
        this.initialLoadSize = initialLoadSize;
        return this;
    }
}
