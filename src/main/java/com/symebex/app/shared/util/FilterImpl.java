/*
 * Filters a snapshot of items by case-insensitive substring match and plugs into Android's Filter.
 * Each filter pass runs performFiltering to build the matching list, then publishResults hands
 * that list to the caller's consumer. The caller supplies the text to match for each item.
 */
package com.symebex.app.shared.util;

import android.widget.Filter;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;

import java.util.ArrayList;
import java.util.List;

public class FilterImpl<T> extends Filter {

    private List<T> filteredList = new ArrayList<>();
    private List<T> immutableList = new ArrayList<>();

    private Function<T, String> filterByName;
    private Consumer<List<T>> filtered;

    public FilterImpl(List<T> list, Function<T, String> filterByName, Consumer<List<T>> filtered) {
        // Copying the items means later changes to the caller's list do not change what is
        // filtered.
        this.immutableList.addAll(list);
        this.filterByName = filterByName;
        this.filtered = filtered;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Each pass gets a fresh list, so a later pass does not change the list an earlier
        // consumer received.
        filteredList = new ArrayList<>();

        final FilterResults results = new FilterResults();

        Stream.of(immutableList)
                .forEach(o -> {
                     // Both sides are lowercased, so "Ab" matches "cab", and an empty constraint
                     // matches every item.
                     if(filterByName.apply(o).toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(o);
                    }
                });

        results.values = filteredList;
        results.count = filteredList.size();

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // results.values is the list built for this pass.
        filtered.accept((List<T>) results.values);
    }
}
