/*
 * Grid adapter for the onboarding list of shopping websites: it shows each site's name and opens
 * the site through WebViewHelper.scrapeSite on tap. An empty or null list is shown as a single
 * empty-state row instead of nothing.
 */
package com.symebex.app.ui.onborading.websites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symebex.app.data.model.Website;
import com.symebex.app.databinding.ItemWebsiteBinding;
import com.symebex.app.shared.ui.adapter.EmptyViewHolder;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.ui.webview.WebViewHelper;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;

import java.util.List;

class WebsitesAdapter extends BaseRecyclerAdapter<Website, WebsitesAdapter.Vh> {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    WebsitesAdapter(List<Website> list, BaseView view) {
        super(list, view);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                ItemWebsiteBinding b = ItemWebsiteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new Vh(b);
            case VIEW_TYPE_EMPTY:
            default:
                // Any view type other than the normal one also gets the empty-state holder.
                return EmptyViewHolder.newInstance(parent, null, () -> {});
        }
    }

    /**
     * Every position gets the same type, since the list holds either all sites or one placeholder
     * row; this must agree with getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        if(notEmptyOrNull(list))
            return VIEW_TYPE_NORMAL;
        else
            return VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives a count of 1 for the empty-state row: 0 sites gives 1 row,
        // and 6 sites give 6 rows.
        if(notEmptyOrNull(list))
            return list.size();
        else
            return 1;
    }

    public class Vh extends BaseViewHolder<Website> {

        private ItemWebsiteBinding bind;

        Vh(ItemWebsiteBinding b) {
            super(b.getRoot());
            bind = b;
        }

        @Override
        public void onBind(Website item, int position) {
            bind.tvName.setText(item.name);
        }

        @Override
        protected void onRootViewClicked(View v) {
            super.onRootViewClicked(v);
            // The adapter's view serves as the host fragment for the scrape screen.
            WebViewHelper.scrapeSite(item.url, item.name, WebsitesAdapter.this.view.fragment());
        }
    }

}
