/*
 * Recycler adapter for the user's shipments that shows a single empty row when the list is null or
 * empty, and one row per shipment otherwise. Each shipment row gets a new item view model, a
 * verification panel handled by MyShipmentsAdapterHelper, and a popup menu whose choices go to the
 * ShipmentAdapterListener. The empty row sends its add action to the same listener. The helper
 * reads the publish callback passed to the constructor once verification succeeds.
 */
package com.symebex.app.ui.shipment.my.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.annimon.stream.function.BiConsumer;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.databinding.ItemMyShipmentBinding;
import com.symebex.app.databinding.ItemShipmentEmptyBinding;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.ui.filter.FilterItem;
import com.symebex.app.ui.shipment.ShipmentFrag;
import com.symebex.app.ui.shipment.my.ShipmentItemViewModel;
import com.symebex.app.utils.StatusItem;

import java.util.List;

public class MyShipmentsAdapter extends BaseRecyclerAdapter<Shipment, MyShipmentsAdapter.ShipmentsViewHolder>
        implements BindableAdapter<Shipment> {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private ShipmentAdapterListener mListener;
    private StatusItem statusItem;
    private List<FilterItem> filters;

    public void setFilters(List<FilterItem> filters) {
        this.filters = filters;
    }

    /**
     * The host screen implements this interface, and all menu actions and the empty row's add
     * action are called on it, so setListener must run before rows are used.
     */
    public interface ShipmentAdapterListener {
        void onRetryClick();

        void onEditShipmentClicked(String type, Shipment shipment);

        void onDeleteShipmentClicked(long shipmentId);

        void onReportShipmentClicked(long shipmentId);

        void addShipment();

        void cloneShipment(Shipment shipment);
    }

    /**
     * Package-visible so MyShipmentsAdapterHelper can run it with the shipment and its position
     * after verification.
     */
    BiConsumer<Shipment, Integer> publishDraftShipmentCallback;

    private MyShipmentsAdapterHelper helper;

    public MyShipmentsAdapter(List<Shipment> list, BaseView view,
                              BiConsumer<Shipment, Integer> publishDraftCallback) {
        super(list, view);
        this.publishDraftShipmentCallback = publishDraftCallback;

        this.helper = new MyShipmentsAdapterHelper(this, view);
    }

    public void setListener(ShipmentAdapterListener mListener) {
        this.mListener = mListener;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than normal inflates the empty row.
        if (viewType != VIEW_TYPE_NORMAL) {
            ItemShipmentEmptyBinding itemShipmentEmptyBinding = ItemShipmentEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ShipmentEmptyViewHolder(itemShipmentEmptyBinding);
        }

        ItemMyShipmentBinding bind = ItemMyShipmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShipmentsViewHolder(bind);
    }

    /**
     * The type depends only on whether the list has items, not on the position, so an empty list
     * makes its single row the empty type.
     */
    @Override
    public int getItemViewType(int position) {
        return notEmptyOrNull(list) ? VIEW_TYPE_NORMAL : VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one item, the empty row, while three shipments yield
        // three rows.
        return notEmptyOrNull(list) ? list.size() : 1;
    }

    @Override
    public void addItems(List<Shipment> items) {
        // A null list ignores the call. Otherwise the whole set is redrawn, which also replaces
        // the empty row with real rows when the first items arrive.
        if (list == null) return;
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        if (list == null) return;

        list.clear();
    }

    @Override
    public void setError(StatusItem error) {
        this.statusItem = error;
    }

    public class ShipmentsViewHolder extends BaseViewHolder<Shipment> implements ShipmentItemViewModel.ShipmentItemViewModelListener {

        private ItemMyShipmentBinding bind;
        private ShipmentItemViewModel shipmentItemViewModel;

        ShipmentsViewHolder(ItemMyShipmentBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.bind = viewDataBinding;
        }

        private void setupMenu() {
            PopupMenu popupMenu = new PopupMenu(itemView.getContext(), bind.ivMenu);
            popupMenu.inflate(R.menu.menu_my_shipment);

            // Clone is hidden for shipments whose state is initial. The menu is rebuilt on every
            // bind, so it matches the bound shipment.
            popupMenu.getMenu()
                    .findItem(R.id.action_clone)
                    .setVisible(!item.state.equals("initial"));

            // The lambda's item is the menu entry and shadows the holder's field, so each case
            // reads the shipment as this.item. Returning true marks every click as handled.
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.action_clone:
                        mListener.cloneShipment(this.item);
                        break;
                    case R.id.action_edit:
                        mListener.onEditShipmentClicked(this.item.getType(), this.item);
                        break;
                    case R.id.action_delete:
                        mListener.onDeleteShipmentClicked(this.item.getId());
                        break;
                    case R.id.action_report:
                        mListener.onReportShipmentClicked(this.item.getId());
                        break;

                }
                return true;
            });

            // The menu opens on a click or by dragging from the icon.
            bind.ivMenu.setOnTouchListener(popupMenu.getDragToOpenListener());
            bind.ivMenu.setOnClickListener(v -> popupMenu.show());
        }

        @Override
        public void onBind(Shipment item, int position) {
            // A new item view model per bind keeps a recycled row from showing the previous
            // shipment. Pending bindings are flushed before the helper changes the verification
            // panel.
            shipmentItemViewModel = new ShipmentItemViewModel(item, this);
            bind.setViewModel(shipmentItemViewModel);
            bind.executePendingBindings();

            helper.handleVerification(item, position, bind);

            setupMenu();
        }

        @Override
        public void onItemClick(Shipment shipment) {
            // Tapping a row opens that shipment's detail fragment.
            addFragment(ShipmentFrag.newInstance(shipment), true);
        }
    }

    public class ShipmentEmptyViewHolder extends BaseViewHolder implements ShipmentEmptyViewModel.EmptyShipmentListener {
        private ItemShipmentEmptyBinding binding;


        ShipmentEmptyViewHolder(ItemShipmentEmptyBinding itemShipmentEmptyBinding) {
            super(itemShipmentEmptyBinding.getRoot());
            binding = itemShipmentEmptyBinding;
        }

        @Override
        public void onBind(Object item, int position) {
            // Built at bind time with the filters last passed to setFilters.
            ShipmentEmptyViewModel shipmentEmptyViewModel = new ShipmentEmptyViewModel(this, filters);
            binding.setViewModel(shipmentEmptyViewModel);
        }

        @Override
        public void addshipment() {
            mListener.addShipment();
        }
    }
}
