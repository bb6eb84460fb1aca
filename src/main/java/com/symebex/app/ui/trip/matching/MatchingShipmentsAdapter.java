/*
 * Paged RecyclerView adapter for the shipments matching a trip. DiffUtil treats two shipments as
 * the same row by id and as unchanged by equals. Each normal row gets a ShipmentsViewHolder that
 * owns one MatchingShipmentItemViewModel, rebinds it per item and receives its clicks. Each click
 * is reported to the ShipmentAdapterListener with the row position and a SelectedOption, and
 * detail and profile clicks also navigate from the holder. The empty type shows a holder built
 * from the StatusItem passed to setError.
 */
package com.symebex.app.ui.trip.matching;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.ItemMatchingShipmentBinding;
import com.symebex.app.shared.ui.adapter.EmptyViewHolder;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.VerificationHelper;
import com.symebex.app.ui.base.BasePagedListAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.ui.profile.ProfileActivity;
import com.symebex.app.ui.shipment.ShipmentFrag;
import com.symebex.app.utils.StatusItem;

public class MatchingShipmentsAdapter extends BasePagedListAdapter<Shipment> {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private StatusItem statusItem;
    private ShipmentAdapterListener mListener;
    private Trip trip;

    public MatchingShipmentsAdapter(BaseView view, ShipmentAdapterListener mListener) {
        super(view, new DiffUtil.ItemCallback<Shipment>() {
            @Override
            public boolean areItemsTheSame(@NonNull Shipment oldItem, @NonNull Shipment newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Shipment oldItem, @NonNull Shipment newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.mListener = mListener;
    }

    /**
     * Same as the other constructor but also keeps the trip. With a trip, detail clicks open
     * ShipmentFrag with both shipment and trip; the first constructor leaves trip null.
     */
    public MatchingShipmentsAdapter(BaseView view, ShipmentAdapterListener mListener, Trip trip) {
        super(view, new DiffUtil.ItemCallback<Shipment>() {
            @Override
            public boolean areItemsTheSame(@NonNull Shipment oldItem, @NonNull Shipment newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Shipment oldItem, @NonNull Shipment newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.mListener = mListener;
        this.trip = trip;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                ItemMatchingShipmentBinding bind = ItemMatchingShipmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ShipmentsViewHolder(bind);
            case VIEW_TYPE_EMPTY:
            default:
                // The empty-state holder gets whatever statusItem was last passed to setError,
                // which is null if it was never called. Its retry callback does nothing.
                return EmptyViewHolder.newInstance(parent, statusItem, () -> {
                });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The empty type is returned only when getItemCount reports zero. Whenever the adapter
        // holds any item, every position uses the normal row layout.
        return getItemCount() > 0 ? VIEW_TYPE_NORMAL : VIEW_TYPE_EMPTY;
    }

    /**
     * The stored value is read only when onCreateViewHolder builds an empty-state holder.
     */
    public void setError(StatusItem error) {
        this.statusItem = error;
    }

    /**
     * Tells the listener which row action a click came from.
     */
    public enum SelectedOption {
        SEND_REQUEST, SHOW_DETAIL, SHOW_PROFILE
    }



    public class ShipmentsViewHolder extends BaseViewHolder<Shipment> implements MatchingShipmentItemViewModel.ShipmentItemViewModelListener {

        private ItemMatchingShipmentBinding bind;
        private MatchingShipmentItemViewModel matchingShipmentItemViewModel;

        /**
         * One view model is created per holder and reused for every item the holder shows later.
         */
        ShipmentsViewHolder(ItemMatchingShipmentBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
            matchingShipmentItemViewModel = new MatchingShipmentItemViewModel();
            bind.setViewModel(matchingShipmentItemViewModel);
        }

        @Override
        public void onBind(Shipment item, int position) {
            // A paged list yields null for placeholders not yet loaded. Such rows are left as they
            // are.
            if (item == null) {
                return;
            }
            // The view model is set again and pending bindings run at once because bind replaces
            // its observable fields. This way the row shows the new item before it is drawn.
            bind.setViewModel(matchingShipmentItemViewModel);
            matchingShipmentItemViewModel.bind(item, this);
            bind.executePendingBindings();
        }

        @Override
        public void onShipmentClicked(Shipment shipment) {
            // The listener is told first, then the detail fragment is shown in the full-screen
            // container.
            mListener.onRequestShipmentClicked(shipment, getAdapterPosition(), SelectedOption.SHOW_DETAIL);
            ShipmentFrag f = trip != null ? ShipmentFrag.newInstance(shipment, trip) : ShipmentFrag.newInstance(shipment);
            navigateToFragment(f, R.id.w_fullContainer, true, itemView.getContext());
        }

        @Override
        public void onRequestClicked(Shipment shipment) {
            // A draft shipment shows verification errors instead of reporting a request to the
            // listener.
            if (shipment.isDraft) {
                new VerificationHelper(view).showErrorIfFound(VerificationHelper.Type.ALL);
                return;
            }
            mListener.onRequestShipmentClicked(shipment, getAdapterPosition(), SelectedOption.SEND_REQUEST);
        }

        @Override
        public void onAvatarClicked(Shipment shipment) {
            mListener.onRequestShipmentClicked(shipment, getAdapterPosition(), SelectedOption.SHOW_PROFILE);
            Intent i = new Intent(itemView.getContext(), ProfileActivity.class);
            // The profile screen receives the shipment owner's id under the "user_id" extra.
            i.putExtra("user_id", shipment.getUser().getId());
            itemView.getContext().startActivity(i);
        }
    }

    /**
     * The fragment implements this through its sendRequest method.
     */
    public interface ShipmentAdapterListener {
        void onRequestShipmentClicked(Shipment shipment, int position, SelectedOption option);
    }
}
