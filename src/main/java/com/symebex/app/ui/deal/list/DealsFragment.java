/*
 * Shows a filterable, paged list of deals for one shipment or trip. The DealInfo comes from
 * newInstance, or is rebuilt from arguments after recreation, and is given to DealsViewModel in
 * doOnCreate before any fetch. setUp builds the filter bar, a fresh empty adapter and a pagination
 * listener: filter changes and onRefreshed reset the view model's endpoint and fetch the first
 * page, while scrolling fetches further pages until the endpoint is empty. Two local broadcast
 * receivers, registered in onViewCreated and unregistered in onDestroy, either trigger
 * vm.onRefresh or swap in a new shipment and rebuild the list.
 */
package com.symebex.app.ui.deal.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.databinding.FragmentDealsListBinding;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.util.viewpager.OnFragmentSelectedInViewPager;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.base.KeepScreenshoot;
import com.symebex.app.ui.filter.FilterItem;
import com.symebex.app.ui.filter.FilterItemUtil;
import com.symebex.app.ui.filter.FilterSetup;
import com.symebex.app.utils.PaginationScrollListener;

import java.util.ArrayList;
import java.util.List;

public class DealsFragment extends BaseFragment<FragmentDealsListBinding, DealsViewModel> implements DealsAdapter.DealAdapterListener, OnFragmentSelectedInViewPager, KeepScreenshoot {

    public static final String TAG = "DealsFragment";
    /**
     * Null after the system recreates the fragment, because only the arguments survive; doOnCreate
     * fills it again.
     */
    private DealInfo dealInfo;

    @Override
    protected Class<DealsViewModel> viewModelClass() {
        return DealsViewModel.class;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_deals_list;
    }

    /**
     * dealInfo is kept in this field and passed to the view model in doOnCreate. Its shipment or
     * trip is also kept in the arguments, which a recreated fragment rebuilds it from.
     */
    public static DealsFragment newInstance(DealInfo dealInfo) {
        DealsFragment dealsFragment = new DealsFragment();
        dealsFragment.dealInfo = dealInfo;
        Bundle args = new Bundle();
        // Both keys are written; the unset side is stored as null, which the rebuild in doOnCreate
        // relies on.
        args.putParcelable("shipment", dealInfo.getShipment());
        args.putParcelable("trip", dealInfo.getTrip());
        dealsFragment.setArguments(args);
        return dealsFragment;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        // Example: arguments with a shipment rebuild a shipment DealInfo; a null shipment always
        // yields a trip DealInfo, even when the trip is also null.
        if (dealInfo == null) {
            Shipment shipment = getArguments().getParcelable("shipment");
            dealInfo = shipment != null ? new DealInfo().setShipment(shipment)
                    : new DealInfo().setTrip(getArguments().getParcelable("trip"));
        }
        // Must happen before setUp's first fetch, since the view model needs to know which
        // shipment or trip to query.
        this.vm.setDealInfo(dealInfo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setUp runs before the receivers are registered, so a broadcast never arrives before the
        // adapter and filter exist.
        setUp();

        LocalBroadcastManager.getInstance(activity()).registerReceiver(receiver, new IntentFilter(BroadcastManager.ACTION_REFRESH_SHIPMENT_DEALS));
        LocalBroadcastManager.getInstance(activity()).registerReceiver(refreshItemsReceiver, new IntentFilter(BroadcastManager.ACTION_SEND_REFRESH_DEAL));
    }

    private BroadcastReceiver refreshItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            vm.onRefresh();
        }
    };

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without extras or without a shipment are ignored.
            if (intent != null && intent.getExtras() != null) {
                Shipment shipment = intent.getExtras().getParcelable(BroadcastManager.KEY_SHIPMENT_DEALS);
                if (shipment != null) {
                    // Changes the same DealInfo object handed to the view model, then rebuilds the
                    // filter, adapter and scroll listener around it.
                    dealInfo.setShipment(shipment);
                    setUp();
                }
            }
        }
    };

    private void setUp() {
        setupFilter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        bind.rvDeals.setLayoutManager(linearLayoutManager);
        bind.rvDeals.setItemAnimator(new DefaultItemAnimator());

        // Starts with an empty list, so the placeholder row shows until deals are added.
        DealsAdapter dealsAdapter = new DealsAdapter(new ArrayList<>(), dealInfo, DealsFragment.this);
        bind.rvDeals.setAdapter(dealsAdapter.setListener(this));

        bind.rvDeals.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                deals();
            }

            @Override
            public boolean isLastPage() {
                // An empty endpoint string marks the last page; it is read through a static method
                // on DealsViewModel, not the vm instance.
                return DealsViewModel.getEndpoint().equals("");
            }

            @Override
            public boolean isLoading() {
                // While a fetch is in flight the scroll listener does not request another page.
                return vm.isLoading().get();
            }

        });

    }

    /**
     * Starts empty and is replaced on each filter change; every fetch, including paging, sends the
     * current value.
     */
    private List<FilterItem> filters = new ArrayList<>();

    private void setupFilter() {
        new FilterSetup(bind.filter, this, FilterItemUtil.deals())
                .setup(filters -> {
                    this.filters = filters;
                    // Resetting first makes the fetch start at the first page instead of appending
                    // the next one with the new filters.
                    vm.resetDealsEndpoint();
                    deals();
                });
    }

    private void deals() {
        vm.fetchDeals(filters);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSelectedInViewPager() {
    }

    @Override
    public void onRetryClick() {
        vm.onRefresh();
    }

    @Override
    public void onRefreshed() {
        super.onRefreshed();
        // Same reset-then-fetch order as a filter change, so a refresh reloads from the first
        // page.
        vm.resetDealsEndpoint();
        deals();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering both here matches the two registrations in onViewCreated; activity() must
        // still return a context at this point.
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(refreshItemsReceiver);
    }
}
