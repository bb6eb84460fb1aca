/*
 * Base paged RecyclerView adapter that binds each item to its BaseViewHolder, holds the BaseView
 * it serves and lets callers observe inserted ranges. How items are compared is left to the
 * DiffUtil callback given to the constructor, and bind errors are logged to Crashlytics instead of
 * being thrown.
 */
package com.symebex.app.ui.base;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.BiConsumer;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.CrashlyticsUtil;

public abstract class BasePagedListAdapter<T> extends PagedListAdapter<T,BaseViewHolder> {
    protected BaseView view;

    protected BasePagedListAdapter(BaseView view, DiffUtil.ItemCallback<T> diffUtil) {
        super(diffUtil);
        this.view = view;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        try {
                // getItem can return null for a placeholder that has not loaded yet, so onBind has
                // to accept a null item; holder.item is not set here.
                holder.onBind(getItem(position), position);
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    /**
     * Registers a callback that receives the start position and the count
     * of every range of items inserted into this adapter.
     */
    public BasePagedListAdapter<T> setOnItemRangeInserted(BiConsumer<Integer, Integer> callback) {
        // Each call registers a new observer, so calling twice makes both callbacks fire for every
        // insert, and none is removed here; returns this for chaining.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart,itemCount);
                callback.accept(positionStart,itemCount);
            }
        });
        return this;
    }



}
