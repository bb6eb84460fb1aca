/*
 * Shows SimpleItem rows in a RecyclerView through BaseRecyclerAdapter, which gets the list and the
 * BaseView passed in. Each row uses the platform's one-line text layout, and onBind writes the
 * item's label into it. A tap on the row reaches onRootViewClicked, which uses the holder's
 * current item and the adapter's view.
 */
package com.symebex.app.shared.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.annimon.stream.function.Consumer;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;

import java.util.List;

/**
 * One line of text per item. Tapping a row hands its value to the callback and, when the view is
 * a dialog, closes it.
 */
public class SimpleRecyclerAdapter<T> extends BaseRecyclerAdapter<SimpleItem<T>, SimpleRecyclerAdapter<T>.Vh> {

    /**
     * May be null. A tap then only closes a dialog view.
     */
    private final Consumer<T> selectedItemCallback;

    public SimpleRecyclerAdapter(List<SimpleItem<T>> items, BaseView view, Consumer<T> selectedItemCallback) {
        super(items, view);
        this.selectedItemCallback = selectedItemCallback;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is itself a TextView, which is why onBind casts itemView
        // directly.
        return new Vh(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    public class Vh extends BaseViewHolder<SimpleItem<T>> {

        Vh(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(SimpleItem<T> simpleItem, int position) {
            // A null item leaves the text of the recycled row unchanged.
            if (simpleItem != null) ((TextView) itemView).setText(simpleItem.label);
        }

        @Override
        protected void onRootViewClicked(View v) {
            // A row without an item does nothing, so the callback never receives a value from a
            // null item.
            if (item == null) return;
            if (selectedItemCallback != null) selectedItemCallback.accept(item.value);
            // The callback runs before dismissal. A view that is not a dialog stays open.
            if (view instanceof DialogFragment) ((DialogFragment) view).dismiss();
        }
    }
}
