/*
 * Drives paged loading for a list. When PaginationScrollListener asks for more, this class marks a
 * load in progress and asks the callback for items. The caller then hands each result to
 * handleAfterLoad. The base listener reads the isLoading and isLastPage flags to decide whether to
 * request again. A null adapter is treated as meaning no page has been shown yet.
 */
package com.symebex.app.shared.util.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.utils.PaginationScrollListener;

import java.util.List;

public class PaginationScrollListenerImpl<M> extends PaginationScrollListener {

    private boolean isLoading;
    private boolean isLastPage;

    private PaginationCompatible<M> callback;

    public PaginationScrollListenerImpl(LinearLayoutManager layoutManager, PaginationCompatible<M> callback) {
        super(layoutManager);
        this.callback = callback;
    }

    @Override
    protected void loadMoreItems() {
        isLoading = true;
        callback.showLoadingIndicator(true);
        callback.loadItems();
    }

    private BaseRecyclerAdapter adapter(){
        return callback.adapter();
    }

    @Override
    public boolean isLastPage() {
        return isLastPage;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    public void handleAfterLoad(List<M> feedItems) {
        try {
            BaseRecyclerAdapter adapter = adapter();
            // An empty page ends pagination permanently. The empty state is shown only if nothing
            // has been listed so far, that is, when there is no adapter or it has zero items.
            if (feedItems.isEmpty()) {

                isLastPage = true;

                if (adapter == null) {
                    callback.itemsAvailable(false);
                    callback.showNoItems(true);
                } else if (adapter.getItemCount() == 0) {
                    callback.itemsAvailable(false);
                    callback.showNoItems(true);
                }

                if (adapter == null) return;


                callback.showLoadingIndicator(false);
                callback.setAdapter();
            } else {

                callback.itemsAvailable(true);
                // With no adapter yet, the first page is presented as a new list; later pages are
                // appended and the loading row is hidden first.
                if (adapter == null) {

                    callback.present(feedItems);

                } else {

                    callback.showLoadingIndicator(false);
                    callback.append(feedItems);

                }
                isLoading = false;
                callback.setAdapter();

            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }
}
