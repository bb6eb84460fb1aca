package com.symebex.app.shared.ui.adapter;

import com.symebex.app.shared.ui.DefaultMethods;
import com.symebex.app.utils.StatusItem;

import java.util.List;

/**
 * Adapter whose rows and status a binding adapter sets (see BindingUtil.adapter). It brings the
 * DefaultMethods helpers to adapters that are not a BaseRecyclerAdapter.
 */
public interface BindableAdapter<T> extends DefaultMethods {

    void addItems(List<T> items);

    void clearItems();

    void setError(StatusItem statusItem);
}
