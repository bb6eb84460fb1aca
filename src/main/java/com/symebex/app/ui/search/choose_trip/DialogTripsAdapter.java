/*
 * Feeds the trip dialog's list: one data-bound row per trip, or a single status row with a retry
 * action when the list is empty or null. Each row gets a TripItemViewModel that reports clicks to
 * its view holder. The holder opens SendRequestFrag with the dialog's shipment, the clicked trip
 * and the callback, then asks the listener to dismiss. Unlike the shipment adapter, a click has no
 * exception handling and dismissal goes through the listener.
 */
package com.symebex.app.ui.search.choose_trip;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.ItemDialogTripBinding;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.ui.adapter.EmptyViewHolder;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.ui.deal.create.SendRequestFrag;
import com.symebex.app.ui.trip.my.TripItemViewModel;
import com.symebex.app.utils.StatusItem;
import com.sha.kamel.navigator.Navigator;

import java.util.List;

public class DialogTripsAdapter extends BaseRecyclerAdapter<Trip, DialogTripsAdapter.TripsViewHolder> implements BindableAdapter<Trip> {
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private DialogTripsAdapterListener mListener;
    private StatusItem statusItem;
    private Shipment shipment;
    private Procedure callback;

    /**
     * The base class keeps the view; the view holders later use it to reach the host activity.
     */
    DialogTripsAdapter(List<Trip> list, Shipment shipment, BaseView view, Procedure callback) {
        super(list, view);
        this.shipment = shipment;
        this.callback = callback;
    }

    public void setListener(DialogTripsAdapterListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than normal gets an EmptyViewHolder with the current status; its retry
        // calls mListener, which must be set first.
        if (viewType != VIEW_TYPE_NORMAL) return EmptyViewHolder.newInstance(parent,
                this.statusItem,
                () -> this.mListener.onRetryClick());
        ItemDialogTripBinding itemDialogTripBinding = ItemDialogTripBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new TripsViewHolder(itemDialogTripBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // Chosen from the whole list: any trips make every row normal, and none make the one row
        // empty.
        if (notEmptyOrNull(list)) return VIEW_TYPE_NORMAL;
        else return VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // An empty or null list still counts 1 so the status row shows; 4 trips give 4.
        if (notEmptyOrNull(list)) return list.size();
        else return 1;
    }

    @Override
    public void addItems(List<Trip> list) {
        if (this.list == null) return;
        // Appends the next page and redraws every row; a null list is left untouched.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        if (this.list == null) return;
        // Clears without notifying, so visible rows stay until the next notification.
        this.list.clear();
    }

    @Override
    public void setError(StatusItem error) {
        this.statusItem = error;
    }

    /**
     * ChooseTripDialog implements both: retry reloads, and dismissDialog closes it by tag.
     */
    public interface DialogTripsAdapterListener {
        void onRetryClick();

        void dismissDialog();
    }

    /*
     * View Holder
     * */
    public class TripsViewHolder extends BaseViewHolder<Trip> implements TripItemViewModel.TripItemViewModelListener {
        private ItemDialogTripBinding mBinding;
        private TripItemViewModel tripItemViewModel;

        TripsViewHolder(ItemDialogTripBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.mBinding = itemViewBinding;
        }

        @Override
        public void onBind(Trip model, int position) {
            // A fresh item view model per bind keeps recycled rows from showing an earlier trip;
            // pending bindings are applied at once.
            TripItemViewModel tripItemViewModel = new TripItemViewModel(model, this);
            this.tripItemViewModel = tripItemViewModel;
            mBinding.setViewModel(tripItemViewModel);
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick(Trip model) {
            Navigator nav = new Navigator(DialogTripsAdapter.this.view.activity());
            // The shipment comes from the dialog and the trip from the clicked row, the reverse of
            // the shipment dialog's pairing.
            nav.navigateToFragment(SendRequestFrag.newInstance(shipment, model, callback),
                    R.id.w_fullContainer, true);
            // Dismissal comes after navigation, so the request screen is already in place when the
            // dialog closes.
            mListener.dismissDialog();
        }

        @Override
        public void onMenuClick() {

        }
    }
}
