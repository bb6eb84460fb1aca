/*
 * Wires a filter bar made of a horizontal list of selected filters and a button that opens a
 * bottom sheet of all options. setup must run before anything else, because it stores the callback
 * and creates the adapter that later steps use; it then loads the starting selection. Every change
 * of selection goes through selectedFilters, which stores the list, shows it in the adapter and
 * passes it to the callback so the data can be reloaded. A group of ANY keeps the selection only
 * in memory; other groups read, save and delete it through the base view model.
 */
package com.symebex.app.ui.filter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.symebex.app.data.model.misc.Tuple;
import com.symebex.app.databinding.IncludeRecyclerFilterBinding;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.filter.sheet.FilterBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class FilterSetup {
    private BaseView view;
    private List<FilterItem> selectedFilters = new ArrayList<>();
    private List<FilterItem> allItems;
    private FilterItem.Group group;
    private boolean isMultiSelect;
    private IncludeRecyclerFilterBinding bind;
    private SelectedFiltersAdapter selectedFiltersAdapter;
    /**
     * Stays null until setup runs; selectedFilters calls it, so no selection change may happen
     * before setup.
     */
    private Consumer<List<FilterItem>> loadDataCallback;

    /**
     * @param allItems Tuple of filter items and associated group. If any, pass FilterItem.Group.ANY
     */
    public FilterSetup(IncludeRecyclerFilterBinding bind, BaseView view, Tuple<List<FilterItem>, FilterItem.Group> allItems, boolean isMultiSelect) {
        this.bind = bind;
        this.view = view;
        this.allItems = allItems.first;
        this.group = allItems.second;
        this.isMultiSelect = isMultiSelect;
    }

    /**
     * Defaults to single selection.
     */
    public FilterSetup(IncludeRecyclerFilterBinding bind, BaseView view, Tuple<List<FilterItem>, FilterItem.Group> allItems) {
        this(bind, view, allItems, false);
    }

    public void setup(Consumer<List<FilterItem>> action) {
        this.loadDataCallback = action;
        // initUi must come first, because loadPersistedFilters can call selectedFilters at once,
        // and that uses the adapter.
        initUi();
        loadPersistedFilters();

    }

    private void initUi() {
        bind.btnShowBottomSheet.setOnClickListener(view -> showBottomSheet());
        setupSelectedFiltersAdapter();
    }

    private void loadPersistedFilters() {
        if (this.group == FilterItem.Group.ANY)
            selectedFilters(new ArrayList<>());
        else
            view.baseViewModel().getFilters(this.group, this::selectedFilters);
    }

    private void setupSelectedFiltersAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.context());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        bind.rvSelectedFilters.setLayoutManager(layoutManager);
        bind.rvSelectedFilters.setItemAnimator(new DefaultItemAnimator());

        selectedFiltersAdapter = new SelectedFiltersAdapter(new ArrayList<>(), view, (filterItem, list) -> {
            // Runs after a chip is removed. Each option is marked selected only if it is still in
            // the remaining list, so the sheet reopens with matching checks.
            Stream.of(allItems).forEach(i -> i.setSelected(list.contains(i)));
            deleteFilter(filterItem, list);
        });

        bind.rvSelectedFilters.setAdapter(selectedFiltersAdapter);
    }

    private void showBottomSheet() {
        FilterBottomSheet.Companion.newInstance(this.allItems, this.isMultiSelect, this::persistFilters)
                .show(view.context());
    }

    private void persistFilters(List<FilterItem> items) {
        if (this.group == FilterItem.Group.ANY) {
            selectedFilters(items);
        } else if (this.selectedFilters.isEmpty() == false && Stream.of(items).filterNot(item -> selectedFilters.contains(item)).toList().isEmpty()) {
            selectedFilters(items);
        } else {
            // The third argument passes whether the sheet is single-select.
            view.baseViewModel().persistFilters(items, this.group, !this.isMultiSelect, this::selectedFilters);
        }
    }

    private void deleteFilter(FilterItem filterItem, java.util.List<FilterItem> list) {
        // Deletes the removed item first, then applies the remaining list once the view model
        // calls back.
        view.baseViewModel().deleteFilter(filterItem, item -> selectedFilters(list));
    }

    private void selectedFilters(List<FilterItem> list) {
        this.selectedFilters = list;
        showSelectedFilters(this.selectedFilters);
        this.loadDataCallback.accept(list);
    }

    private void showSelectedFilters(List<FilterItem> filterItemList) {
        this.selectedFiltersAdapter.setList(filterItemList);
    }
}
