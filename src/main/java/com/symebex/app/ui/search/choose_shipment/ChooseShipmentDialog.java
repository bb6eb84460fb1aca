/*
 * Shows a dialog that lists, page by page, the shipments for one trip and lets the user pick one.
 * onCreate builds a DialogShipmentsAdapter from the trip and callback; doOnViewCreated then
 * attaches it to a vertical list with a scroll listener that asks the view model for further
 * pages. Loading starts only once the view model has the trip id and onRefresh is called. A retry
 * from the adapter's status row calls onRefresh again.
 */
package com.symebex.app.ui.search.choose_shipment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.DialogChooseShipmentBinding;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.ui.base.BaseDialog;
import com.symebex.app.utils.PaginationScrollListener;

import java.util.ArrayList;

public class ChooseShipmentDialog extends BaseDialog<ChooseShipmentViewModel> implements DialogShipmentsAdapter.DialogShipmentsAdapterListener {

    private static final String TAG = "ChooseShipmentDialog";

    private DialogShipmentsAdapter adapter;

    private DialogChooseShipmentBinding binding;

    private Trip trip;
    private Procedure callback;

    @Override
    protected Class<ChooseShipmentViewModel> viewModelClass() {
        return ChooseShipmentViewModel.class;
    }

    /**
     * The callback is kept only in a field; the trip is also kept in the arguments, which a
     * recreated dialog reads it back from.
     */
    public static ChooseShipmentDialog newInstance(Trip trip, Procedure callback) {
        ChooseShipmentDialog chooseShipmentDialog = new ChooseShipmentDialog();
        chooseShipmentDialog.trip = trip;
        chooseShipmentDialog.callback = callback;
        Bundle args = new Bundle();
        args.putParcelable("trip", trip);
        chooseShipmentDialog.setArguments(args);

        return chooseShipmentDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the trip back from the arguments lets a dialog restored by the framework have it
        // too. It must come before the adapter is built, because the adapter takes the trip.
        trip = getArguments().getParcelable("trip");

        // The adapter starts with an empty list, so it shows its single status row until items
        // arrive. Passing this dialog as the BaseView lets a clicked row reach the activity and
        // this dialog.
        adapter = new DialogShipmentsAdapter(new ArrayList<>(), trip, this, callback);
        // Routes the status row's retry action to onRetryClick below.
        adapter.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_shipment, container, false);
        return binding.getRoot();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvMyShipments.setLayoutManager(linearLayoutManager);
        binding.rvMyShipments.setItemAnimator(new DefaultItemAnimator());
        binding.rvMyShipments.setAdapter(adapter);

        // loadMoreItems fetches the next page through the view model; isLastPage and isLoading are
        // the answers the listener is given about whether more can be asked for.
        binding.rvMyShipments.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                vm.fetchMatchingShipments();
            }

            @Override
            public boolean isLastPage() {
                // The endpoint is read from the view model class, not the instance; an empty
                // string means no further page exists.
                return ChooseShipmentViewModel.getEndpoint().equals("");
            }

            @Override
            public boolean isLoading() {
                return vm.isLoading().get();
            }
        });

        // Turns off nested scrolling for the list, so its scrolls are not passed on to scrolling
        // parents.
        ViewCompat.setNestedScrollingEnabled(binding.rvMyShipments, false);

        binding.setViewModel(vm);

        // The trip id has to be set before onRefresh so the first request targets this trip.
        vm.setTripId(trip.getId());

        vm.onRefresh();
    }

    /**
     * Shows the dialog under TAG, the same tag the other dialog uses to find and dismiss itself.
     */
    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRetryClick() {
        vm.onRefresh();
    }
}
