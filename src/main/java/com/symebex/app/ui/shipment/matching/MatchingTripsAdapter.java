/*
 * Shows a paged list of trips that match a shipment, turning each trip into a row card or, for two
 * reserved ids, a separator or a "no matches" placeholder. Both constructors give the paged base
 * the same diff callback: rows match by trip id, and contents are compared with equals. Each row
 * holder binds its own item view model and sends row clicks to TripAdapterListener, tagged with a
 * SelectedOption. The holder also opens trip detail or the profile screen itself. The shipment,
 * given at construction or later through setShipment, is passed to the trip detail screen when one
 * is set.
 */
package com.symebex.app.ui.shipment.matching;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.ItemMatchingTripBinding;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.ui.adapter.EmptyViewHolder;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.ContextCompatUtil;
import com.symebex.app.ui.base.BasePagedListAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.ui.profile.ProfileActivity;
import com.symebex.app.ui.trip.TripFrag;
import com.symebex.app.utils.StatusItem;

import java.util.List;

public class MatchingTripsAdapter extends BasePagedListAdapter<Trip>
        implements BindableAdapter<Trip> {
    /**
     * getItemViewType returns one of these two types; only the normal type builds a trip row.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    private TripAdapterListener mListener;

    /**
     * Stays null when the first constructor is used and setShipment is never called; detail
     * navigation then opens TripFrag without a shipment.
     */
    private Shipment shipment;

    public void setShipment(Shipment shipment) {
        this.shipment = shipment;
    }

    public MatchingTripsAdapter(BaseView baseView, TripAdapterListener listener) {
        super(baseView, new DiffUtil.ItemCallback<Trip>() {
            // Two rows are the same item when their trip ids match; equals then decides whether
            // that row must be rebound.
            @Override
            public boolean areItemsTheSame(@NonNull Trip oldItem, @NonNull Trip newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Trip oldItem, @NonNull Trip newItem) {
                return oldItem.equals(newItem);
            }
        });
        mListener = listener;
    }

    /**
     * Uses the same diff rules as the other constructor and also stores the shipment, so detail
     * navigation carries it from the first click.
     */
    public MatchingTripsAdapter(BaseView baseView, TripAdapterListener listener, Shipment shipment) {
        super(baseView, new DiffUtil.ItemCallback<Trip>() {
            @Override
            public boolean areItemsTheSame(@NonNull Trip oldItem, @NonNull Trip newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Trip oldItem, @NonNull Trip newItem) {
                return oldItem.equals(newItem);
            }
        });
        mListener = listener;
        this.shipment = shipment;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                ItemMatchingTripBinding binding = ItemMatchingTripBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new TripsViewHolder(binding);
            default:
                // The empty holder gets whatever StatusItem setError last stored, which is null
                // until setError is called, and a retry action that does nothing.
                return EmptyViewHolder.newInstance(parent, statusItem,
                        () -> {
                        });
        }
    }

    /**
     * The position is not used. Every row in a non-empty list gets the trip layout, and the empty
     * holder is chosen only when the item count is zero.
     */
    @Override
    public int getItemViewType(final int position) {
        if (this.getItemCount() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    private StatusItem statusItem;

    @Override
    public void setError(StatusItem statusItem) {
        this.statusItem = statusItem;
    }

    /**
     * Items reach this adapter through submitList on the paged base, as the fragment does, so
     * these BindableAdapter hooks leave the list as it is.
     */
    @Override
    public void addItems(List<Trip> data) {

    }

    @Override
    public void clearItems() {

    }

    /**
     * Acts as the item view model's listener, so clicks on the bound row come back to this holder.
     */
    public class TripsViewHolder extends BaseViewHolder<Trip> implements MatchingTripItemViewModel.TripItemViewModelListener {
        private ItemMatchingTripBinding bind;
        private MatchingTripItemViewModel matchingTripItemViewModel;

        public TripsViewHolder(@NonNull ItemMatchingTripBinding itemView) {
            super(itemView.getRoot());
            bind = itemView;
            // One view model per holder, rebound to whichever trip the recycled row shows next.
            matchingTripItemViewModel = new MatchingTripItemViewModel();
        }

        @Override
        public void onBind(Trip trip, int position) {
            // Paged lists can hand null for positions not loaded yet; such a row keeps its current
            // views.
            if (trip == null) return;
            // Ids -5 and -6 mark the separator and "no matches" placeholder rows
            bind.card.setVisibility(trip.id == -5 || trip.id == -6 ? View.GONE : View.VISIBLE);
            bind.linearSeparator.setVisibility(trip.id == -5 ? View.VISIBLE : View.GONE);
            bind.frameNoMatches.setVisibility(trip.id == -6 ? View.VISIBLE : View.GONE);
            // Separator and placeholder rows stop here and are never bound to the view model.
            if (trip.id == -5 || trip.id == -6) return;

            bind.setViewModel(matchingTripItemViewModel);
            matchingTripItemViewModel.bind(trip, this);
            // Applies the view model's values now, not on the next frame, before the button state
            // below is set.
            bind.executePendingBindings();

            // One flag sets four button properties together. For example, a trip with canRequest
            // false gets a disabled button with white text, the "fully loaded" label and the
            // disabled yellow background.
            boolean canRequestTrip = trip.canRequest();
            bind.bRequest.setEnabled(canRequestTrip);
            bind.bRequest.setTextColor(ContextCompatUtil.getColor(canRequestTrip ? R.color.black_transparent : R.color.white));
            bind.bRequest.setText(canRequestTrip ? R.string.send_request : R.string.fully_loaded);
            bind.bRequest.setBackgroundResource(canRequestTrip ? R.drawable.btn_yellow_normal : R.drawable.btn_yellow_disabled);
        }

        @Override
        public void onItemClick(Trip trip) {
            // The listener hears SHOW_DETAIL first. The trip detail screen then opens in
            // w_fullContainer and gets the shipment only when one is set.
            mListener.onRequestTripClicked(trip, getAdapterPosition(), SelectedOption.SHOW_DETAIL);
            navigateToFragment(shipment != null ? TripFrag.newInstance(trip, false, shipment) : TripFrag.newInstance(trip, false), R.id.w_fullContainer, true, itemView.getContext());
        }

        @Override
        public void onRequestClick(Trip trip) {
            // Checks canRequest again, so a trip that cannot be requested never reaches the
            // listener with SEND_REQUEST.
            if (!trip.canRequest()) return;
            mListener.onRequestTripClicked(trip, getAdapterPosition(), SelectedOption.SEND_REQUEST);
        }

        @Override
        public void onAvatarClicked(Long userId) {
            // Reports SHOW_PROFILE with the holder's item field, then starts ProfileActivity with
            // the clicked user id under the "user_id" extra.
            mListener.onRequestTripClicked(item, getAdapterPosition(), SelectedOption.SHOW_PROFILE);
            Intent intent = new Intent(itemView.getContext(), ProfileActivity.class);
            intent.putExtra("user_id", userId);
            itemView.getContext().startActivity(intent);
        }

    }


    public enum SelectedOption {
        SEND_REQUEST,
        SHOW_DETAIL,
        SHOW_PROFILE
    }

    /**
     * One callback carries every row action; the option tells the receiver which action was taken.
     */
    public interface TripAdapterListener {
        void onRequestTripClicked(Trip trip, int position, SelectedOption selectedOption);
    }
}
