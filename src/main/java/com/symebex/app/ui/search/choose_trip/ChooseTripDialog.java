/*
 * Shows a dialog that lists, page by page, the trips matching one shipment and lets the user pick
 * one. onCreate builds a DialogTripsAdapter from the shipment and callback; doOnViewCreated
 * attaches it to a vertical list whose scroll listener asks the view model for more. Loading
 * starts after the shipment id is set and onRefresh is called. After navigating, the adapter calls
 * back into dismissDialog, and a retry from its status row calls onRefresh.
 */
package com.symebex.app.ui.search.choose_trip;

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
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.databinding.DialogChooseTripBinding;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.ui.base.BaseDialog;
import com.symebex.app.utils.PaginationScrollListener;

import java.util.ArrayList;

public class ChooseTripDialog extends BaseDialog<ChooseTripViewModel> implements DialogTripsAdapter.DialogTripsAdapterListener {

    private static final String TAG = "ChooseTripDialog";

    /**
     * Package-visible, not private like the other fields.
     */
    DialogTripsAdapter dialogTripsAdapter;

    private DialogChooseTripBinding bind;

    private Procedure callback;
    private Shipment shipment;

    @Override
    protected Class<ChooseTripViewModel> viewModelClass() {
        return ChooseTripViewModel.class;
    }

    public static ChooseTripDialog newInstance(Shipment shipment, Procedure callback) {
        ChooseTripDialog chooseTripDialog = new ChooseTripDialog();
        // Shipment and callback are set only here and no arguments are stored, so only instances
        // made through newInstance have them.
        chooseTripDialog.shipment = shipment;
        chooseTripDialog.callback = callback;
        return chooseTripDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before any view exists, with an empty list, so its first draw is the single status
        // row.
        dialogTripsAdapter = new DialogTripsAdapter(new ArrayList<>(), shipment, this, callback);
        // Routes both retry and dismissal from the adapter back to this dialog.
        dialogTripsAdapter.setListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_trip, container, false);
        return bind.getRoot();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bind.rvMyTrips.setLayoutManager(linearLayoutManager);
        bind.rvMyTrips.setItemAnimator(new DefaultItemAnimator());
        bind.rvMyTrips.setAdapter(dialogTripsAdapter);

        bind.rvMyTrips.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                vm.fetchMatchingTrips();
            }

            @Override
            public boolean isLastPage() {
                // Unlike the shipment dialog, the endpoint is asked of this view model instance;
                // an empty string marks the last page.
                return vm.getEndpoint().equals("");
            }

            @Override
            public boolean isLoading() {
                return vm.isLoading().get();
            }
        });

        ViewCompat.setNestedScrollingEnabled(bind.rvMyTrips, false);

        bind.setViewModel(vm);

        // The shipment id must be set before onRefresh so the first request is for this shipment.
        vm.setShipmentId(shipment.getId());

        vm.onRefresh();
        
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void dismissDialog() {
        // Called by the adapter once a trip row has opened the request screen; closes this dialog
        // through the base class using its own tag.
        dismissDialog(TAG);
    }

    @Override
    public void onRetryClick() {
        vm.onRefresh();
    }
}
