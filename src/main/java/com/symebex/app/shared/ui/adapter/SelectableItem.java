package com.symebex.app.shared.ui.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of a SelectableAdapter and whether it is selected. It is shown by item.toString().
 */
public class SelectableItem<T> {

    public final T item;
    public boolean isSelected;

    public SelectableItem(T item) {
        this.item = item;
    }

    /**
     * Wraps every item, none selected.
     */
    public static <T> List<SelectableItem<T>> from(List<T> items) {
        List<SelectableItem<T>> result = new ArrayList<>();
        for (T item : items) {
            result.add(new SelectableItem<>(item));
        }
        return result;
    }
}
