/*
 * Builds a list by chaining add calls. list returns the backing list itself, so later adds show up
 * in it.
 */
package com.symebex.app.shared.util;

import java.util.ArrayList;
import java.util.List;

public class ListAggregator<T> {

    private List<T> list = new ArrayList<>();

    public ListAggregator<T> add(T object) {
        list.add(object);

        return this;
    }

    public List<T> list() {
        return list;
    }
}
