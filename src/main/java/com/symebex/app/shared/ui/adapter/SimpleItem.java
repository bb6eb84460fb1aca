package com.symebex.app.shared.ui.adapter;

/**
 * A row of a SimpleRecyclerAdapter: the label shown and the value handed over when it is tapped.
 */
public class SimpleItem<T> {

    public final String label;
    public final T value;

    public SimpleItem(String label, T value) {
        this.label = label;
        this.value = value;
    }
}
