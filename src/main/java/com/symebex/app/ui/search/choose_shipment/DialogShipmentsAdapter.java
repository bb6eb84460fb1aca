/*
 * Feeds the shipment dialog's list: one data-bound row per shipment, or a single status row with a
 * retry action when the list is empty or null. Each row gets a ShipmentItemViewModel that reports
 * clicks back to its view holder. The holder opens SendRequestFrag with that shipment, the
 * dialog's trip and the callback, then dismisses the dialog through the BaseView. addItems appends
 * and redraws everything; clearItems empties the list without notifying.
 */
package com.symebex.app.ui.search.choose_shipment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.ItemShipmentDialogBinding;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.ui.adapter.EmptyViewHolder;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.ui.deal.create.SendRequestFrag;
import com.symebex.app.ui.shipment.my.ShipmentItemViewModel;
import com.symebex.app.utils.StatusItem;
import com.sha.kamel.navigator.Navigator;

import java.util.List;

public class DialogShipmentsAdapter extends BaseRecyclerAdapter<Shipment, DialogShipmentsAdapter.ShipmentsViewHolder> implements BindableAdapter<Shipment> {
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private DialogShipmentsAdapterListener mListener;
    /**
     * The status shown by the empty row, set through setError; it is read only when the empty
     * row's holder is created.
     */
    private StatusItem statusItem;
    private Trip trip;
    private Procedure callback;

    public DialogShipmentsAdapter(List<Shipment> list, Trip trip, BaseView view, Procedure callback) {
        super(list, view);
        this.trip = trip;
        this.view = view;
        this.callback = callback;
    }

    public void setListener(DialogShipmentsAdapterListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than normal gets an EmptyViewHolder carrying the current status; its
        // retry goes to mListener, which must be set by then.
        if (viewType != VIEW_TYPE_NORMAL) return EmptyViewHolder.newInstance(parent,
                this.statusItem,
                () -> this.mListener.onRetryClick());
        ItemShipmentDialogBinding dialogBinding = ItemShipmentDialogBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new ShipmentsViewHolder(dialogBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not the position. With 3 shipments every position is
        // normal; with none, the one position is empty.
        if (notEmptyOrNull(list)) return VIEW_TYPE_NORMAL;
        else return VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // The count never drops to zero. An empty or null list gives 1 for the status row, and 5
        // shipments give 5.
        if (notEmptyOrNull(list)) return list.size();
        else return 1;
    }

    @Override
    public void addItems(List<Shipment> list) {
        // With a null list nothing is added and no redraw is requested.
        if (this.list == null) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        if (this.list == null) return;
        // No notify here, so rows already shown stay until the next change notification.
        this.list.clear();
    }

    @Override
    public void setError(StatusItem error) {
        statusItem = error;
    }

    /**
     * Implemented by ChooseShipmentDialog, which reloads from the first page on retry.
     */
    public interface DialogShipmentsAdapterListener {
        void onRetryClick();
    }

    /*
     * View Holder
     * */
    public class ShipmentsViewHolder extends BaseViewHolder<Shipment> implements
            ShipmentItemViewModel.ShipmentItemViewModelListener {
        private ItemShipmentDialogBinding mBinding;
        private ShipmentItemViewModel shipmentItemViewModel;

        ShipmentsViewHolder(ItemShipmentDialogBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.mBinding = itemViewBinding;
        }

        @Override
        public void onBind(Shipment model, int position) {
            // Each bind makes a fresh item view model, so a recycled row never keeps the previous
            // shipment. executePendingBindings applies the values at once rather than on the next
            // frame.
            ShipmentItemViewModel shipmentItemViewModel = new ShipmentItemViewModel(model, this);
            this.shipmentItemViewModel = shipmentItemViewModel;
            mBinding.setViewModel(shipmentItemViewModel);
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(Shipment shipment) {
            // A failure while navigating or dismissing is printed and logged to Crashlytics
            // instead of escaping the click handler.
            try {
                Navigator navigator = new Navigator(DialogShipmentsAdapter.this.view.activity());
                // The request screen gets the clicked shipment together with the trip and callback
                // the dialog passed in, and is placed in the w_fullContainer view.
                navigator.navigateToFragment(SendRequestFrag.newInstance(shipment, trip, callback),
                        R.id.w_fullContainer, true);
                // The dialog is reached through the BaseView given to the constructor, which is
                // ChooseShipmentDialog.
                DialogShipmentsAdapter.this.view.dialogFragment().dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
                CrashlyticsUtil.log(ex);
            }
        }

    }
}
