/*
 * Adapter for the user's trips. Each trip row binds a TripItemViewModel, a popup menu for edit,
 * delete and report, an earnings label and the draft verification strip from MyTripsAdapterHelper.
 * When the list is null or empty it reports a single row of another view type, filled by a
 * TravelStart holder that offers add-trip and book-a-ticket actions. Row actions go out through
 * the TripAdapterListener the fragment sets, and publishing a draft goes through the callback
 * given to the constructor.
 */
package com.symebex.app.ui.trip.my.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.annimon.stream.function.BiConsumer;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.ItemMyTripBinding;
import com.symebex.app.databinding.ListItemTravelstartBinding;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.ui.filter.FilterItem;
import com.symebex.app.ui.trip.TripFrag;
import com.symebex.app.ui.trip.my.TravelStartViewModel;
import com.symebex.app.ui.trip.my.TripItemViewModel;
import com.symebex.app.utils.StatusItem;

import java.util.List;

public class MyTripsAdapter extends BaseRecyclerAdapter<Trip, MyTripsAdapter.TripsViewHolder>
        implements BindableAdapter<Trip> {

    /**
     * Type of the single placeholder row used when there are no trips; any type other than
     * VIEW_TYPE_NORMAL creates that holder.
     */
    public static final int VIEW_TYPE_EMPTY = 0;

    public static final int VIEW_TYPE_NORMAL = 1;
    private TripAdapterListener mListener;

    /**
     * Read only by the empty-state row, which passes them to its view model; null until setFilters
     * runs.
     */
    private List<FilterItem> filters;

    private StatusItem statusItem;
    /**
     * Called by MyTripsAdapterHelper once verification finishes, with the trip and its row
     * position.
     */
    BiConsumer<Trip, Integer> publishDraftTripCallback;


    public MyTripsAdapter(List<Trip> tripList, BiConsumer<Trip, Integer> publishDraftTripCallback, BaseView view) {
        super(tripList, view);
        this.publishDraftTripCallback = publishDraftTripCallback;
        this.helper = new MyTripsAdapterHelper(this, view);
    }

    /**
     * When the last trip goes, the whole set is redrawn, because the count turns into the single
     * placeholder row. Otherwise the removal is animated and the following rows are rebound so
     * their captured positions match. Example: deleting position 2 of 5 leaves 4 items and rebinds
     * range (2, 4).
     */
    private void removeAt(int position) {
        list.remove(position);
        if (list.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size());
    }


    public void setFilters(List<FilterItem> filters) {
        this.filters = filters;
    }

    public void setListener(TripAdapterListener listener) {
        mListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_NORMAL) {
            ListItemTravelstartBinding bind = ListItemTravelstartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TravelStartViewHolder(bind);
        } else {
            ItemMyTripBinding bind = ItemMyTripBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);

            return new TripsViewHolder(bind);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (notEmptyOrNull(list)) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }


    @Override
    public int getItemCount() {
        if (notEmptyOrNull(list)) {
            return list.size();
        }
        // Example: an empty or null list still gives a count of 1, the placeholder row.
        return 1;
    }

    @Override
    public void addItems(List<Trip> tripsList) {
        if (list == null) return;

        list.addAll(tripsList);

        notifyDataSetChanged();
    }

    @Override
    public void setError(StatusItem statusItem) {
        this.statusItem = statusItem;
    }

    @Override
    public void clearItems() {
        if (list == null) return;

        // Clears without notifying the RecyclerView.
        list.clear();
    }

    private MyTripsAdapterHelper helper;

    public class TripsViewHolder extends BaseViewHolder<Trip> implements TripItemViewModel.TripItemViewModelListener {

        private ItemMyTripBinding bind;

        PopupMenu popup;

        TripsViewHolder(ItemMyTripBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        @Override
        public void onBind(Trip trip, int position) {
            TripItemViewModel tripItemViewModel = new TripItemViewModel(trip, this);
            bind.setViewModel(tripItemViewModel);
            bind.executePendingBindings();

            popup = new PopupMenu(itemView.getContext(), bind.ivMenu);
            popup.inflate(R.menu.menu_my_trip);
            popup.setOnMenuItemClickListener(menuItem -> {
                int menuItemId = menuItem.getItemId();
                switch (menuItemId) {
                    case R.id.action_edit:
                        mListener.onEditTripClicked(trip);
                        return true;
                    case R.id.action_delete:
                        // The row is removed locally before the listener asks the view model to
                        // delete it.
                        removeAt(position);
                        mListener.onDeleteTripClicked(trip.getId());
                        return true;
                    case R.id.action_report:
                        mListener.onReportTripClicked(trip.getId());
                        return true;
                    default:
                        return false;
                }
            });
            // Pressing and dragging from the menu icon opens the popup; the item view model's
            // onMenuClick opens it with show().
            bind.ivMenu.setOnTouchListener(popup.getDragToOpenListener());

            // The dollar sign is prepended to whatever getToalEarnings returns.
            String earnings = "$" + trip.getToalEarnings();
            bind.tvEarnings.setText(earnings);

            helper.handleVerification(trip, position, bind);
        }

        @Override
        public void onItemClick(Trip trip) {
            // The trip screen opens with false, whereas the fragment passes true after add or
            // edit.
            navigateToFragment(TripFrag.newInstance(trip, false), true);
        }

        @Override
        public void onMenuClick() {
            popup.show();
        }
    }

    // Shown in place of the list when there are no trips.
    public class TravelStartViewHolder extends BaseViewHolder implements TravelStartViewModel.TravelStartListener {

        private ListItemTravelstartBinding bind;

        TravelStartViewHolder(ListItemTravelstartBinding binding) {
            super(binding.getRoot());
            bind = binding;
        }

        @Override
        public void onBind(Object item, int position) {
            // Built on each bind with the adapter's current filters.
            TravelStartViewModel travelStartViewModel = new TravelStartViewModel(this, filters);
            bind.setViewModel(travelStartViewModel);
        }

        @Override
        public void addTrip() {
            mListener.addTrip();
        }

        @Override
        public void bookATicket() {
            mListener.bookFromTravelStart();
        }
    }


    /**
     * Callbacks for actions on the trips list.
     */
    public interface TripAdapterListener {
        void onEditTripClicked(Trip trip);

        void onDeleteTripClicked(long id);

        void onReportTripClicked(long id);

        void addTrip();

        void bookFromTravelStart();

        void onRetryClick();
    }
}
