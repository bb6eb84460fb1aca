package com.symebex.app.shared.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.symebex.app.shared.ui.dialog.recyclerviewdialog.Selectable;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * List of items the user selects by tapping: several at once, or with isMultiSelect false one
 * at a time. The filter keeps the items whose text contains the (lowercased) query; selected()
 * gives the selected items, filtered out or not, in list order.
 * <p>
 * The row layout defaults to the platform's checked-text row. A layout given with setLayoutId
 * shows the item text in its first TextView that is not a check box (else in the check box, e.g. a
 * CheckedTextView row) and the selection in its first Checkable view; the row root takes the taps.
 */
public class SelectableAdapter<T> extends BaseRecyclerAdapter<SelectableItem<T>, SelectableAdapter<T>.Vh>
        implements Filterable, Selectable<T> {

    public boolean isMultiSelect = true;

    private final List<SelectableItem<T>> allItems;
    @LayoutRes
    private int layoutId;

    /**
     * Takes the items with a raw element type as well, as SearchSpinner builds them from a raw
     * list.
     */
    @SuppressWarnings("unchecked")
    public SelectableAdapter(List<? extends SelectableItem> items, BaseView view) {
        super((List<SelectableItem<T>>) items, view);
        this.allItems = (List<SelectableItem<T>>) items;
    }

    public SelectableAdapter<T> setMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
        return this;
    }

    public void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = layoutId != 0 ? layoutId : isMultiSelect
                ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice;
        return new Vh(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public List<T> selected() {
        List<T> selected = new ArrayList<>();
        for (SelectableItem<T> selectable : allItems) {
            if (selectable.isSelected) selected.add(selectable.item);
        }
        return selected;
    }

    private void toggle(SelectableItem<T> selectable) {
        boolean select = !selectable.isSelected;
        if (select && !isMultiSelect) {
            for (SelectableItem<T> other : allItems) {
                other.isSelected = false;
            }
        }
        selectable.isSelected = select;
        notifyDataSetChanged();
    }

    private static String text(SelectableItem<?> selectable) {
        return String.valueOf(selectable.item);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                List<SelectableItem<T>> filtered = new ArrayList<>();
                for (SelectableItem<T> selectable : allItems) {
                    if (text(selectable).toLowerCase(Locale.getDefault()).contains(query)) {
                        filtered.add(selectable);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                list = (List<SelectableItem<T>>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class Vh extends BaseViewHolder<SelectableItem<T>> {

        private final TextView tvText;
        private final Checkable checkable;

        Vh(View itemView) {
            super(itemView);
            TextView label = find(itemView, TextView.class, true);
            tvText = label != null ? label : find(itemView, TextView.class, false);
            checkable = find(itemView, Checkable.class, false);
            // A check box inside the row must not take the taps the row handles.
            if (checkable != itemView && checkable instanceof View) {
                ((View) checkable).setClickable(false);
            }
        }

        @Override
        public void onBind(SelectableItem<T> selectable, int position) {
            if (selectable == null) return;
            if (tvText != null) tvText.setText(text(selectable));
            if (checkable != null) checkable.setChecked(selectable.isSelected);
        }

        @Override
        protected void onRootViewClicked(View view) {
            if (item != null) toggle(item);
        }
    }

    /**
     * The view itself or its first descendant of the type, depth first, optionally passing over
     * Checkable views.
     */
    private static <V> V find(View view, Class<V> type, boolean skipCheckable) {
        if (type.isInstance(view) && !(skipCheckable && view instanceof Checkable)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type, skipCheckable);
                if (found != null) return found;
            }
        }
        return null;
    }
}
