/*
 * Shows the shipments matching one trip in a paged list. doOnCreate reads the trip from the field
 * or, when that is null, from the arguments, passes its id to the view model and creates the
 * adapter. doOnViewCreated attaches the adapter to the RecyclerView and registers a local
 * broadcast receiver that refreshes the view model. Each refresh, whether explicit, on selection
 * in a view pager, or from the send-request callback, re-subscribes to the matching-shipments
 * LiveData and submits its pages to the adapter. Row clicks reach sendRequest, which remembers the
 * position so the list scrolls back to it when items are next inserted.
 */
package com.symebex.app.ui.trip.matching;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsImpl;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.FragmentMatchingShipmentsBinding;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.util.VerificationHelper;
import com.symebex.app.shared.util.viewpager.OnFragmentSelectedInViewPager;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.base.KeepScreenshoot;
import com.symebex.app.ui.deal.create.SendRequestFrag;

import org.koin.java.KoinJavaComponent;

public class MatchingShipmentsFragment extends BaseFragment<FragmentMatchingShipmentsBinding, MatchingShipmentsViewModel> implements OnFragmentSelectedInViewPager, KeepScreenshoot {

    public static final String TAG = "MatchingShipmentsFragment";
    private static final String ARG_TRIP = "arg_trip";
    public Trip trip;
    private MatchingShipmentsAdapter adapter;
    /**
     * The LiveData currently observed. It is kept so that a refresh can remove its observers
     * before subscribing to a new one.
     */
    private LiveData<?> matchingData;
    /**
     * -1 means no scroll is pending. sendRequest sets it, and the first item-insert callback
     * afterwards consumes it.
     */
    private int positionToScrollTo = -1;
    private BroadcastReceiver refreshItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered in doOnViewCreated and unregistered in onDestroyView.
            vm.onRefresh();
        }
    };
    /**
     * Preferences resolved through Koin; they decide whether follow-up dialogs are shown again.
     */
    PrefsInterface pref = KoinJavaComponent.get(PrefsInterface.class);

    @Override
    protected Class<MatchingShipmentsViewModel> viewModelClass() {
        return MatchingShipmentsViewModel.class;
    }

    /**
     * The trip is set on the field and also saved as a Parcelable argument. A fragment recreated
     * by the system can then restore it in doOnCreate.
     */
    public static MatchingShipmentsFragment newInstance(Trip trip) {
        MatchingShipmentsFragment f = new MatchingShipmentsFragment();
        f.trip = trip;
        Bundle args = new Bundle();
        args.putParcelable(ARG_TRIP, trip);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        if (trip == null && getArguments() != null) {
            trip = getArguments().getParcelable(ARG_TRIP);
        }
        // Without a trip no id is given to the view model and no adapter is created, so setUp
        // later attaches a null adapter.
        if (trip == null) {
            return;
        }
        vm.setTripId(trip.getId());
        setupAdapter();
    }

    private void setupAdapter() {
        // this::sendRequest becomes the adapter's listener, and passing the trip makes detail
        // clicks open ShipmentFrag with it.
        adapter = new MatchingShipmentsAdapter(this, this::sendRequest, trip);
        preserveCurrentPosition();
    }

    private void sendRequest(Shipment shipment, int position, MatchingShipmentsAdapter.SelectedOption option) {
        // A draft trip blocks every option and shows verification errors instead; in that case the
        // position is not stored.
        if (trip.isDraft) {
            new VerificationHelper(this).showErrorIfFound(VerificationHelper.Type.ALL);
            return;
        }
        // The position is stored for every option, although only SEND_REQUEST opens a screen here.
        // Detail and profile navigation happens in the adapter's holder.
        positionToScrollTo = position;
        switch (option) {
            case SEND_REQUEST: {
                // The callback handed to SendRequestFrag reloads the list and may show the
                // follow-up dialog. It also broadcasts a deal refresh.
                addFragment(SendRequestFrag.newInstance(shipment, trip, () -> {
                    onRefreshed();
                    showFollowUpMessage(R.string.follow_up_message_deals_tab, PrefsImpl.Key.FOLLOW_UP_AFTER_SEND_REQUEST_MATCHING_SHIPMENTS);
                    BroadcastManager.sendRefreshDeal(context());
                }), R.id.w_fullContainer, true);
                break;
            }
            default:
                break;
        }
    }

    private void preserveCurrentPosition() {
        // The callback fires for every inserted range but scrolls once per stored position, then
        // resets it. Example: acting on row 7 stores 7; when the refreshed list inserts items, the
        // list smooth-scrolls to 7 and the value goes back to -1.
        adapter.setOnItemRangeInserted((positionStart, itemCount) -> {
            // scroll back to the item the user last acted on
            if (positionToScrollTo != -1) {
                bind.rv.smoothScrollToPosition(positionToScrollTo);
                positionToScrollTo = -1;
            }
        });
    }

    private void showFollowUpMessage(int msg, PrefsImpl.Key code) {
        // The dialog appears only while the preference for this key allows it, and the user's
        // answer is saved under the same key.
        if (pref.shouldShowDialogAgain(code)) {
            showMessageDialog(msg, agree -> pref.showDialogAgain(agree, code));
        }
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setUp();
        // Only the refresh-matching action is received; each broadcast calls vm.onRefresh.
        LocalBroadcastManager.getInstance(activity()).registerReceiver(refreshItemsReceiver, new IntentFilter(BroadcastManager.ACTION_SEND_REFRESH_MATCHING));
    }

    private void matchingShipments() {
        // trackMatchingData first removes the old source's observers, so repeated refreshes do not
        // leave several observers submitting lists.
        trackMatchingData(vm.matchingShipments()).observe(this, pagedList -> {
            // The adapter is null when no trip was found in doOnCreate.
            if (adapter != null) {
                adapter.submitList(pagedList);
            }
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(context());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bind.rv.setLayoutManager(layoutManager);
        bind.rv.setItemAnimator(new DefaultItemAnimator());
        bind.rv.setAdapter(adapter);
    }

    @Override
    public void onRefreshed() {
        super.onRefreshed();
        matchingShipments();
    }

    @Override
    public void onSelectedInViewPager() {
        // The list is reloaded each time this page is selected in the pager.
        onRefreshed();
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(refreshItemsReceiver);
        super.onDestroyView();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_matching_shipments;
    }
}
