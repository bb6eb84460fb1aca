/*
 * Hosts the matching-trips list for one shipment. It takes the shipment from the factory or its
 * arguments, gives its id to the view model, observes the paged matching trips and submits each
 * list to the adapter. Row actions come back through sendRequest, which opens the send-request
 * screen for SEND_REQUEST and remembers the tapped position. After the next item insertion the
 * list scrolls back to that position. Two local broadcast receivers keep the screen current: one
 * swaps in an updated shipment, the other asks the view model to refresh.
 */
package com.symebex.app.ui.shipment.matching;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsImpl;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.FragmentMatchingTripsBinding;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.util.VerificationHelper;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.deal.create.SendRequestFrag;

import org.koin.java.KoinJavaComponent;

public class MatchingTripsFragment extends BaseFragment<FragmentMatchingTripsBinding, MatchingTripsViewModel> {
    /**
     * Static, so every instance of this fragment shares it; this class only resets it to false, on
     * create, on refresh and when the view is destroyed.
     */
    public static boolean isSeparatorAdded;
    public static final String TAG = "MatchingTripsFragment";
    private static final String ARG_SHIPMENT = "arg_shipment";
    private MatchingTripsAdapter adapter;
    private Shipment shipment;
    private LiveData<?> matchingData;
    /**
     * A value of -1 means no scroll is pending.
     */
    private int positionToScrollTo = -1;
    private PrefsInterface pref = KoinJavaComponent.get(PrefsInterface.class);

    /**
     * Replaces the shipment with the one sent under KEY_MATCHING_TRIP and rebinds every row, so
     * later detail navigation carries it. Intents without that extra change nothing. Registered in
     * doOnCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null && intent.getExtras() != null) {
                Shipment shipment = intent.getExtras().getParcelable(BroadcastManager.KEY_MATCHING_TRIP);
                if (shipment != null) {
                    MatchingTripsFragment.this.shipment = shipment;
                    adapter.setShipment(MatchingTripsFragment.this.shipment);
                    adapter.notifyDataSetChanged();
                }
            }
        }

    };

    /**
     * Any broadcast on the refresh action reloads matches through the view model. Registered with
     * each new view, and unregistered in onDestroyView and again in onDestroy.
     */
    private BroadcastReceiver refreshItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            vm.onRefresh();
        }
    };

    @Override
    protected Class<MatchingTripsViewModel> viewModelClass() {
        return MatchingTripsViewModel.class;
    }

    public static MatchingTripsFragment newInstance(Shipment shipment) {
        MatchingTripsFragment matchingTripsFragment = new MatchingTripsFragment();
        // The shipment is kept in this field and also placed in the arguments for recreation.
        matchingTripsFragment.shipment = shipment;
        Bundle args = new Bundle();
        args.putParcelable(ARG_SHIPMENT, shipment);
        matchingTripsFragment.setArguments(args);
        return matchingTripsFragment;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        // The field is set only on the instance built by newInstance; a recreated fragment reads
        // the shipment back from its arguments.
        if (shipment == null && getArguments() != null) {
            shipment = getArguments().getParcelable(ARG_SHIPMENT);
        }
        // Without a shipment, no adapter, view-model id or shipment receiver is set up here. The
        // observer in matchingTrips then creates the adapter when data first arrives.
        if(shipment == null) return;
        isSeparatorAdded =false;
        setupAdapter();

        vm.setShipmentId(shipment.getId());
        vm.shipment = shipment;

        LocalBroadcastManager.getInstance(activity()).registerReceiver(receiver, new IntentFilter(BroadcastManager.ACTION_MATCHING_TRIP));
    }

    private void setupAdapter() {
        adapter = new MatchingTripsAdapter(this, this::sendRequest, shipment);
        preserveCurrentPosition();
    }

    private void sendRequest(Trip trip, int position, MatchingTripsAdapter.SelectedOption selectedOption) {
        // A draft shipment blocks every action: VerificationHelper runs its phone check, and no
        // position is stored.
        if(shipment.isDraft){
            new VerificationHelper(this).showErrorIfFound(VerificationHelper.Type.PHONE);
            return;
        }
        // Stored for every option. For example, tapping row 7 makes the next insertion scroll back
        // to row 7.
        positionToScrollTo = position;
        switch (selectedOption) {
            case SEND_REQUEST:
                // The callback passed to SendRequestFrag reloads matches, may show the follow-up
                // dialog and broadcasts a deal refresh.
                addFragment(SendRequestFrag.newInstance(shipment, trip, () -> {
                    vm.onRefresh();
                    showFollowUpMessage(R.string.follow_up_message_deals_tab, PrefsImpl.Key.FOLLOW_UP_AFTER_SEND_REQUEST_MATCHING_TRIPS);
                    BroadcastManager.sendRefreshDeal(context());
                }), R.id.w_fullContainer, true);
                break;
            default:
                break;
        }
    }

    private void preserveCurrentPosition() {
        // Scrolls only once per stored position. The first insertion after a tap uses it and
        // resets the value to -1, so later page loads leave the scroll alone.
        adapter.setOnItemRangeInserted((positionStart, itemCount) -> {
            if (positionToScrollTo != -1) {
                bind.rv.smoothScrollToPosition(positionToScrollTo);
                positionToScrollTo = -1;
            }
        });
    }

    private void showFollowUpMessage(int resId, PrefsImpl.Key key) {
        // The dialog appears only while the preference for this key allows it; the dialog's
        // boolean answer is saved back under the same key.
        if (!pref.shouldShowDialogAgain(key)) return;
        showMessageDialog(resId, b -> {
            pref.showDialogAgain(b, key);
        });
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        // The layout manager must be set before data is observed; setUp may attach a null adapter,
        // which the observer replaces.
        setUp();
        matchingTrips();

        LocalBroadcastManager.getInstance(activity()).registerReceiver(refreshItemsReceiver, new IntentFilter(BroadcastManager.ACTION_SEND_REFRESH_MATCHING));
    }

    private void matchingTrips() {
        // The previous LiveData loses its observers first, so after a refresh only one source
        // submits lists to the adapter.
        trackMatchingData(vm.matchingTrips()).observe(this, dealPagedList -> {
            if (adapter == null) {
                setupAdapter();
                bind.rv.setAdapter(adapter);
            }
            adapter.submitList(dealPagedList);
        });
    }

    private <T> LiveData<T> trackMatchingData(LiveData<T> data) {
        if (matchingData != null) {
            matchingData.removeObservers(this);
        }
        matchingData = data;
        return data;
    }

    private void setUp() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bind.rv.setLayoutManager(linearLayoutManager);
        bind.rv.setItemAnimator(new DefaultItemAnimator());
        bind.rv.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Only the refresh receiver is tied to the view; the shipment receiver was registered in
        // doOnCreate and stays until onDestroy.
        isSeparatorAdded = false;
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(refreshItemsReceiver);
        super.onDestroyView();
    }

    @Override
    public void onRefreshed() {
        super.onRefreshed();
        isSeparatorAdded = false;
        // Observes a new matching-trips LiveData from the view model; matchingTrips drops the old
        // one.
        matchingTrips();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(refreshItemsReceiver);
        // Unregisters the shipment receiver that doOnCreate registered.
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(receiver);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_matching_trips;
    }
}
