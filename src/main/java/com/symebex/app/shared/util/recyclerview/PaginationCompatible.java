/*
 * Callbacks a paged list screen implements so PaginationScrollListenerImpl can request pages,
 * return items, and toggle empty and loading states.
 */
package com.symebex.app.shared.util.recyclerview;

import com.symebex.app.ui.base.BaseRecyclerAdapter;

import java.util.List;

public interface PaginationCompatible<M>{
    BaseRecyclerAdapter adapter();

    void setAdapter();

    void append(List<M> items);

    void present(List<M> items);

    void showNoItems(boolean state);

    void loadItems();

    void itemsAvailable(boolean avaliable);

    void showLoadingIndicator(boolean state);

}
