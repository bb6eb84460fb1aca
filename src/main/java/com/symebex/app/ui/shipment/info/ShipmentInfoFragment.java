/*
 * Screen that shows a single shipment. It loads the shipment through the view model, binds it,
 * lists its items with category names, shows its question answers, and offers a send-request
 * button to anyone but the owner. The refresh broadcast, the refresh listener and the adapter's
 * retry all go through info(), which replaces the held shipment and rebuilds the list and the
 * questions section. The fragment must come from newInstance; without a shipment, doOnViewCreated
 * sets nothing up. Whether a trip was supplied decides which request flow the button opens.
 */
package com.symebex.app.ui.shipment.info;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsImpl;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.FragmentShipmentInfoBinding;
import com.symebex.app.di.rx.FragLifeCycleOwner;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.util.VerificationHelper;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.deal.create.SendRequestFrag;
import com.symebex.app.ui.predefined_questions.ShipmentQuestionsFragment;
import com.symebex.app.ui.search.choose_trip.ChooseTripDialog;

import org.koin.java.KoinJavaComponent;

public class ShipmentInfoFragment extends BaseFragment<FragmentShipmentInfoBinding, ShipmentInfoViewModel>
        implements MyItemsAdapter.ShipmentAdapterListener, FragLifeCycleOwner {
    /**
     * This is set by newInstance and replaced whenever info() or the questions page returns a
     * newer copy.
     */
    private Shipment shipment;
    /**
     * A null trip sends the request button to the trip chooser instead of the request form.
     */
    private Trip trip;
    private RecyclerView rvItems;
    private PrefsInterface pref = KoinJavaComponent.get(PrefsInterface.class);

    /**
     * Each refresh broadcast reloads the shipment through info().
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            info();
        }
    };

    @Override
    protected Class<ShipmentInfoViewModel> viewModelClass() {
        return ShipmentInfoViewModel.class;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_shipment_info;
    }

    public static ShipmentInfoFragment newInstance(Shipment shipment) {
        ShipmentInfoFragment fragment = new ShipmentInfoFragment();
        fragment.shipment = shipment;
        return fragment;
    }

    public static ShipmentInfoFragment newInstance(Shipment shipment, Trip trip) {
        ShipmentInfoFragment fragment = new ShipmentInfoFragment();
        fragment.shipment = shipment;
        fragment.trip = trip;
        return fragment;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        if (shipment == null) return;
        setupUi();
        // Unregistered in onDestroyView through the same LocalBroadcastManager.
        LocalBroadcastManager.getInstance(activity())
                .registerReceiver(receiver, new IntentFilter(BroadcastManager.ACTION_REFRESH_SHIPMENT_INFO));
    }

    private void setupUi() {
        checkQuestionObject();
        rvItems = bind.rvItems;
        // The listener is wired and then the swipe container is disabled, so the user cannot pull
        // to refresh; info() does the first load.
        bind.swipeContainer.setOnRefreshListener(this::info);
        info();
        bind.swipeContainer.setEnabled(false);
        // The request button is hidden when the current user owns the shipment.
        visibility(bind.bRequest, !isMine(shipment.getUser().getId()));
    }


    private void setSendRequestAction() {
        bind.bRequest.setOnClickListener(v -> {
            // Without a trip, the user picks one in the dialog. On success the follow-up message
            // is shown and the screen refreshes.
            if (trip == null) ChooseTripDialog.newInstance(shipment, () -> {
                showFollowUpMessage(R.string.follow_up_message_deals_tab,
                        PrefsImpl.Key.FOLLOW_UP_AFTER_SEND_REQUEST_SEARCH_SHIPMENT_INFO);
                refreshAfterRequest();
            }).show(getFragmentManager());
            else {
                // A draft shipment goes to the verification check instead of opening the request
                // form.
                if (shipment.isDraft) new VerificationHelper(this).showErrorIfFound(VerificationHelper.Type.ALL);
                else addFragment(SendRequestFrag.newInstance(shipment, trip, () -> {
                    showFollowUpMessage(R.string.follow_up_message_deals_tab,
                            PrefsImpl.Key.FOLLOW_UP_AFTER_SEND_REQUEST_MATCHING_SHIPMENTS);
                    refreshAfterRequest();
                }), R.id.w_fullContainer, true);
            }
        });
    }

    /**
     * Reloads the shipment, asks the matching and deal screens to refresh, and hides the request
     * button.
     */
    private void refreshAfterRequest() {
        vm.onRefresh();
        BroadcastManager.sendRefreshMatching(context());
        BroadcastManager.sendRefreshDeal(context());
        bind.bRequest.setVisibility(View.GONE);

    }


    private void checkQuestionObject() {
        if (!isAdded()) return;
        handleVisibility();
        setAnswersData();
        bind.btnEditAnswers.setOnClickListener(v -> openQuestionsPage());
        bind.btnAddAnswers.setOnClickListener(v -> openQuestionsPage());

    }


    private void openQuestionsPage() {
        // The callback receives the edited shipment, stores it, redraws the questions section and
        // broadcasts a shipment refresh.
        addFragment(ShipmentQuestionsFragment.newInstance(shipment, shipment -> {
            this.shipment = shipment;
            handleVisibility();
            setAnswersData();
            BroadcastManager.sendRefreshShipment(activity());
        }, b -> activity().onBackPressed()), R.id.w_container, true);
    }

    private void handleVisibility() {
        if (!isAdded()) return;
        // The questions frame is hidden only when there are no answers and the viewer is not the
        // owner. For example, an owner of an "initial" shipment with no answers sees the frame,
        // the edit button and the create-answers row, but not the answers block.
        bind.frameQuestions.setVisibility(shipment.questions == null && !vm.isMine(shipment.user.id) ? View.GONE : View.VISIBLE);
        bind.linearShipment.setVisibility(shipment.questions == null ? View.GONE : View.VISIBLE);
        bind.btnEditAnswers.setVisibility(statusInitial() ? View.VISIBLE : View.GONE);
        bind.linearCreateAnswers.setVisibility(statusInitial() && shipment.questions == null ? View.VISIBLE : View.GONE);
    }

    /**
     * True only for the owner while the shipment's state is "initial".
     */
    private boolean statusInitial() {
        if (!vm.isMine(shipment.user.id)) return false;
        return shipment.state.equals("initial");
    }

    private void setAnswersData() {
        if (!isAdded() || shipment.questions == null) return;
        // When allow_courier is false the text says to meet in person; otherwise it says to meet
        // the traveller.
        bind.tvMeetIn.setText(!shipment.questions.isAllow_courier() ?
                context().getResources().getString(R.string.meet_in_person) : context().getResources().getString(R.string.meet_traveller));
    }

    private void showFollowUpMessage(int messageId, PrefsImpl.Key key) {
        // The message is skipped once the preference for this key says not to show it again. The
        // dialog's boolean choice is saved under the same key.
        if (!pref.shouldShowDialogAgain(key)) return;
        showMessageDialog(messageId, aBoolean -> pref.showDialogAgain(aBoolean, key));
    }

    private void info() {
        vm.info(shipment.getId(), shipment -> {
            // The result may arrive after the fragment is detached, so it is dropped then, since
            // bind and context can no longer be used.
            if (!isAdded()) return;
            this.shipment = shipment;
            bind.setShipment(shipment);
            setUp();
            checkQuestionObject();
        });
    }

    /**
     * Each call sets a new layout manager and replaces the click listener. When categories load it
     * sets a new adapter, reading the shipment field at that moment, so it uses the latest copy.
     */
    private void setUp() {
        checkQuestionObject();
        setSendRequestAction();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvItems.setLayoutManager(layoutManager);
        rvItems.setItemAnimator(new DefaultItemAnimator());
        vm.loadCategories(categories -> {
            MyItemsAdapter adapter = new MyItemsAdapter(shipment.getItems(), categories, this);
            adapter.setListener(this);
            rvItems.setAdapter(adapter);
        });
    }

    @Override
    public void onRetryClick() {
        info();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops a broadcast from calling info() against a
        // view that is being torn down.
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(receiver);
    }
}
