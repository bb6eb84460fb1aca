/*
 * Shows a shipment's items in a RecyclerView, followed by one footer row for adding an item or
 * picking from the wishlist. Positions below the list size are item rows, and the position equal
 * to the list size is the footer. Item rows open edit on a tap and offer delete, after a
 * confirmation, through a popup menu. Both row kinds report to one shared listener, so setListener
 * must be called before any row is tapped.
 */
package com.symebex.app.ui.add.shipment.normal.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.databinding.ItemShoppingItemBinding;
import com.symebex.app.databinding.ItemShoppingItemFooterBinding;
import com.symebex.app.shared.ui.dialog.confirmdialog.ConfirmDialog;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;

import java.util.List;

public class ShipmentItemsAdapter extends BaseRecyclerAdapter<ShipmentItem, ShipmentItemsAdapter.AddViewHolder> {
    private static final int VIEW_TYPE_ADD = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Shared by every view holder and set through setListener.
     */
    private ShoppingAdapterListener mListener;

    public ShipmentItemsAdapter(List<ShipmentItem> list, BaseView baseView) {
        super(list, baseView);
    }

    /**
     * Drops the row and tells RecyclerView; the range change rebinds the rows from the removed
     * position onward so their positions refresh.
     */
    private void removeAt(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size());
    }

    /**
     * Replaces the whole contents with the given items and redraws every row.
     */
    public void addItems(List<ShipmentItem> list) {
        clearItems();
        if (this.list == null) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends the given items after the current ones, then redraws every row.
     */
    public void addItemsWithoutClear(List<ShipmentItem> list) {
        if (this.list == null) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(ShoppingAdapterListener listener) {
        mListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        // Any view type other than VIEW_TYPE_ITEM inflates the footer layout.
        if (viewType == VIEW_TYPE_ITEM) {
            ItemShoppingItemBinding binding =
                ItemShoppingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            baseViewHolder = new ShoppingItemsViewHolder(binding);
        } else {
            ItemShoppingItemFooterBinding binding =
                ItemShoppingItemFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            baseViewHolder = new AddViewHolder(binding);
        }
        return baseViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The row just past the last item is the footer; with 3 items, positions 0 to 2 are items
        // and 3 is the footer.
        if (position == list.size()) {
            return VIEW_TYPE_ADD;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one row: the footer, at position 0.
        if (list.size() == 0) {
            return 1;
        }
        // From 100 items on, the footer row is no longer counted, so it is not shown.
        if (list.size() >= 100) return list.size();
        return list.size() + 1;
    }

    public void clearItems() {
        list.clear();
    }

    public void editItem(ShipmentItem shipmentItem) {
        // Picks the first item whose url equals the given one. A match must exist, since get() on
        // an empty result throws, and every item checked needs a non-null url.
        ShipmentItem itemToEdit = Stream.of(list).filter(item -> item.getUrl().equals(shipmentItem.getUrl())).findFirst().get();
        mListener.onEditItemClicked(itemToEdit, list.indexOf(itemToEdit));
    }

    public interface ShoppingAdapterListener {
        void onAddClicked();

        void onEditItemClicked(ShipmentItem shipmentItem, int position);

        void pickFromWishlist();

        void onDeleteItemClicked(ShipmentItem shipmentItem);
    }

    public class ShoppingItemsViewHolder extends BaseViewHolder<ShipmentItem>
        implements ShipmentItemViewModel.ShoppingItemViewModelListener {

        private ItemShoppingItemBinding mBinding;
        PopupMenu popup;

        private ShipmentItemViewModel vm;
        ShoppingItemsViewHolder(ItemShoppingItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            initViews();
        }

        private void initViews() {
            // One popup per holder, created once and reused across binds; delete is the only
            // action it handles.
            popup = new PopupMenu(itemView.getContext(), mBinding.bMenu);
            //inflating menu from xml resource
            popup.inflate(R.menu.menu_shopping_item);
            //adding click listener
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.action_delete:
                        // Deletion waits for the user to confirm; a declined dialog leaves the
                        // list untouched.
                        ConfirmDialog.newInstance(R.string.really_want_to_delete_shipment_item, confirmed -> {
                                if (!confirmed) return;
                                // Removes the row at the holder's position as of confirm time,
                                // then passes the holder's item to the listener.
                                ShipmentItemsAdapter.this.removeAt(getAdapterPosition());
                                mListener.onDeleteItemClicked(this.item);
                            })
                            .show(itemView.getContext());
                        return true;
                    default:
                        return false;
                }
            });
            // Lets a press-and-drag on the menu button open the popup directly.
            mBinding.bMenu.setOnTouchListener(popup.getDragToOpenListener());
         }

        @Override
        public void onBind(ShipmentItem data, int position) {
            // A fresh view model per bind ties the row's fields and taps to this holder, and
            // executePendingBindings applies them at once so a recycled row does not show old
            // values.
            vm = new ShipmentItemViewModel(data, this);
            mBinding.setViewModel(vm);
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(ShipmentItem shipmentItem) {
            // Reports the tapped item together with the holder's current adapter position.
            mListener.onEditItemClicked(shipmentItem, getAdapterPosition());
        }

        @Override
        public void onMenuClick(long itemId) {
            popup.show();
        }
    }

    public class AddViewHolder extends BaseViewHolder<ShipmentItem> implements FooterItemViewModel.FooterItemViewModelListener {
        private ItemShoppingItemFooterBinding mBinding;

        public AddViewHolder(ItemShoppingItemFooterBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        public void onBind(ShipmentItem data, int position) {
            // The footer has no item, so data is ignored; a new view model per bind routes its
            // taps to this holder.
            FooterItemViewModel itemViewModel = new FooterItemViewModel(this);
            mBinding.setViewModel(itemViewModel);
        }

        @Override
        public void onAddClicked() {
            mListener.onAddClicked();
        }

        @Override
        public void onPickFromWishlist() {
            mListener.pickFromWishlist();
        }
    }
}
