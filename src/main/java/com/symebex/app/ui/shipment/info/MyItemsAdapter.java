/*
 * RecyclerView adapter that lists a shipment's items, one row per item. When the list is empty it
 * shows a single placeholder row built from the last StatusItem given to setError, and a retry on
 * it goes to the adapter listener. Each normal row gets a new ItemShipmentViewModel, an image
 * pager with a page indicator, a category name looked up by id in the categories list, and the
 * quantity. Visit-link clicks from a row open the URL with an ACTION_VIEW intent.
 */
package com.symebex.app.ui.shipment.info;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.databinding.ItemShipmentItemBinding;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.ui.adapter.EmptyViewHolder;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.ui.shipment.my.ShipmentItemViewModel;
import com.symebex.app.utils.StatusItem;

import java.util.List;

public class MyItemsAdapter extends BaseRecyclerAdapter<ShipmentItem, MyItemsAdapter.ShipmentsViewHolder>
        implements BindableAdapter<ShipmentItem> {

    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_EMPTY = 0;
    /**
     * The retry lambda reads this field when the placeholder is tapped, not when it is created, so
     * setListener must have run by then.
     */
    private ShipmentAdapterListener mListener;
    /**
     * This stays null until setError is called, and it is read only when a placeholder holder is
     * created.
     */
    private StatusItem statusItem;
    private List<Category> categories;

    MyItemsAdapter(List<ShipmentItem> shipmentHistoryList, List<Category> categories, BaseView baseView) {
        super(shipmentHistoryList, baseView);
        this.categories = categories;
    }


    public void setListener(ShipmentAdapterListener listener) {
        mListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_NORMAL produces the placeholder holder.
        if (viewType != VIEW_TYPE_NORMAL)
            return EmptyViewHolder.newInstance(parent, statusItem, () -> mListener.onRetryClick());
        ItemShipmentItemBinding binding = ItemShipmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShipmentsViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on the position, so a non-empty
        // list has no placeholder row.
        return !this.list.isEmpty() ? VIEW_TYPE_NORMAL : VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder is drawn. For example, 0 items
        // gives a count of 1 with type EMPTY, and 3 items gives 3 normal rows.
        return this.list.isEmpty() ? 1 : this.list.size();
    }

    @Override
    public void addItems(List<ShipmentItem> shipments) {

    }

    @Override
    public void clearItems() {

    }

    @Override
    public void setError(StatusItem statusItem) {
        // This only stores the status and triggers no redraw, so the new value appears when a
        // placeholder holder is next created.
        this.statusItem = statusItem;
    }

    public interface ShipmentAdapterListener {
        void onRetryClick();
    }

    public class ShipmentsViewHolder extends BaseViewHolder<ShipmentItem> implements ShipmentItemViewModel.ShipmentItemViewModelListener,
            ItemShipmentViewModel.ShipmentItemViewModelListener {
        private ItemShipmentViewModel mItemViewModel;
        private ItemShipmentItemBinding bind;

        ShipmentsViewHolder(ItemShipmentItemBinding binding) {
            super(binding.getRoot());
            this.bind = binding;
        }

        @Override
        public void onBind(ShipmentItem model, int position) {
            {
                // A new view model is built on every bind, so nothing carries over from the item
                // that this recycled holder showed before.
                final ItemShipmentViewModel mainViewModel = new ItemShipmentViewModel(model, this);
                mItemViewModel = mainViewModel;
                bind.setViewModel(mainViewModel);
                // The pager adapter receives the model's own image list rather than a copy, so
                // changes made through it act on the item's list.
                bind.container.setAdapter(new ShipmentImagesAdapter(model.getImages()));
                // The indicator is attached to the pager and then registered on the pager's
                // adapter, so the page dots follow later data-set changes.
                bind.indicator.setViewPager(bind.container);
                bind.container.getAdapter().registerDataSetObserver(bind.indicator.getDataSetObserver());
                // This is a linear scan in which the first category with a matching id wins. If
                // none matches, the label is set to an empty string.
                Optional<Category> catObject = Stream.of(categories).filter(category -> category.getId() == model.getCategory()).findFirst();
                bind.tvCategory.setText(catObject.isPresent() ? catObject.get().getName() : "");
                bind.tvQuantity.setText(String.valueOf(model.getQuantity()));
                // Forces the bindings to apply now, so the row shows this item's values before it
                // is laid out rather than on the next frame.
                bind.executePendingBindings();
            }
        }

        @Override
        public void onVisitLinkCLick(String url) {
            // Uri.parse throws on a null URL, and startActivity throws if no app can handle the
            // intent. Both are logged and reported instead of crashing the row.
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                itemView.getContext().startActivity(browserIntent);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsUtil.log(e);
            }
        }

        @Override
        public void onItemClick(long shipmentId, String shipmentName) {

        }

        @Override
        public void onItemClick(Shipment shipment) {

        }
    }
}
