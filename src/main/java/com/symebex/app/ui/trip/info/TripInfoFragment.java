/*
 * Shows the details of one trip by id. It fetches the trip and subscribes to the view model's trip
 * stream. Each trip that arrives rebinds the layout, reloads the less-likely categories, sets up
 * the questions section and wires the request button. Refreshes come from a local broadcast, from
 * onRefreshed and from finished question edits. A request goes through a shipment-choosing dialog,
 * or straight to the send-request page when a shipment was supplied. Either way, success can show
 * a follow-up dialog and refreshes this page and the deal and matching screens.
 */
package com.symebex.app.ui.trip.info;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsImpl;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.FragmentTripInfoBinding;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.util.ListUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.deal.create.SendRequestFrag;
import com.symebex.app.ui.predefined_questions.TripQuestionsFragment;
import com.symebex.app.ui.search.choose_shipment.ChooseShipmentDialog;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class TripInfoFragment extends BaseFragment<FragmentTripInfoBinding, TripInfoViewModel> {
    private long tripId;
    private Trip trip;
    private Shipment shipment;
    /**
     * Resolved from Koin when the fragment is constructed.
     */
    PrefsInterface pref = KoinJavaComponent.get(PrefsInterface.class);
    /**
     * Refreshes on ACTION_REFRESH_TRIP_INFO. Registered in doOnViewCreated and unregistered in
     * onDestroyView.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            vm.onRefresh();
        }
    };

    @Override
    protected Class<TripInfoViewModel> viewModelClass() {
        return TripInfoViewModel.class;
    }

    public static TripInfoFragment newInstance(long tripId) {
        TripInfoFragment fragment = new TripInfoFragment();
        fragment.tripId = tripId;
        return fragment;
    }


    public static TripInfoFragment newInstance(long tripId, Shipment shipment) {
        TripInfoFragment fragment = new TripInfoFragment();
        fragment.tripId = tripId;
        fragment.shipment = shipment;
        return fragment;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        vm.fetchTripInfo(tripId);
        // The whole block reruns for every emitted trip, so click listeners and views are reset on
        // each one. The subscription is handed to the view model.
        Disposable disposable = vm.getTripStream().subscribe(trip -> {
            this.trip = trip;
            bind.setTrip(trip);
            categories();
            checkQuestionObject();
            setSendRequestAction();
        });
        vm.dispose(disposable);


        // Uses the activity context, so onDestroyView must unregister the same receiver object
        // from the same manager.
        LocalBroadcastManager.getInstance(activity()).registerReceiver(receiver,
                new IntentFilter(BroadcastManager.ACTION_REFRESH_TRIP_INFO));
    }

    private void checkQuestionObject() {
        handleVisibility();


        setAnswersData();

        bind.btnEditAnswers.setOnClickListener(view -> {
            openQuestionsPage();
        });
        bind.btnAddAnswers.setOnClickListener(view -> {
            openQuestionsPage();
        });

    }

    private void openQuestionsPage() {

        addFragment(TripQuestionsFragment.newInstance(trip, trip -> {
            vm.fetchTripInfo(tripId);
            BroadcastManager.sendRefreshTrips(getActivity());
        }, aBoolean -> activity().onBackPressed()), R.id.w_container, true);
    }

    /**
     * Example: another user's trip with no questions hides the frame, the line, the shipment block
     * and the create block, and makes edit invisible. The owner's undeparted trip with no
     * questions shows the frame, line, edit and create, but not the shipment block.
     */
    private void handleVisibility() {
        bind.frameQuestions.setVisibility(trip.questions == null &&
                !vm.isMine(trip.user.id) ?
                View.GONE : View.VISIBLE);
        bind.line2.setVisibility(trip.questions == null &&
                (!vm.isMine(trip.user.id) || trip.isDeparted()) ?
                View.GONE : View.VISIBLE);
        bind.linearShipment.setVisibility(trip.questions == null ?
                View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE, so the button keeps its space.
        bind.btnEditAnswers.setVisibility(!trip.isDeparted() && vm.isMine(trip.user.id) ?
                View.VISIBLE : View.INVISIBLE);
        bind.linearCreateAnswers.setVisibility(!trip.isDeparted() && trip.questions == null &&
                vm.isMine(trip.user.id) ?
                View.VISIBLE : View.GONE);
    }

    private void setAnswersData() {
        if (trip.questions == null)
            return;
        // Runs from the stream callback, so the views are touched only while the fragment is
        // attached to an activity.
        if (isAdded() && activity() != null & !isDetached()) {
            // Without a start date, tvDates keeps whatever text it had before.
            if (trip.getQuestions().getFrom_date() != null)
                bind.tvDates.setText(trip.getQuestions().getFromFormatDate() + " "
                        + getString(R.string.to_spaced_upper) + " " + trip.getQuestions().getToFormatDate());
            // Cleared first so that repeated emissions do not stack duplicate area chips.
            bind.flowLayout.removeAllViews();
            if (trip.questions.getAreas() != null)

                for (String s : trip.questions.getAreas()) {
                    bind.flowLayout.addView(buildCityView(s));
                }
        }
    }

    private View buildCityView(String city) {
        View view = LayoutInflater.from(context())
                .inflate(R.layout.item_text_bg_gray_rounded, null);
        ((TextView) view.findViewById(R.id.tvTxt)).setText(city);
        return view;
    }

    private void setSendRequestAction() {
        // The background only shows whether a request is allowed. The button stays clickable, so
        // the click checks canRequest again.
        bind.bRequest.setBackgroundResource(trip.canRequest() ? R.drawable.btn_yellow_normal
                : R.drawable.btn_yellow_disabled);
        bind.bRequest.setOnClickListener(view -> {
            if (!trip.canRequest())
                return;

            // Each path uses its own preference key, so "don't show again" is remembered
            // separately for each.
            if (shipment == null)
                ChooseShipmentDialog.newInstance(trip, () -> {
                    showFollowUpMessage(R.string.follow_up_message_deals_tab,
                            PrefsImpl.Key.FOLLOW_UP_AFTER_SEND_REQUEST_SEARCH_TRIP_INFO);
                    refreshAfterRequest();
                }).show(getFragmentManager());
            else {

                addFragment(SendRequestFrag.newInstance(shipment, trip, () -> {
                    showFollowUpMessage(R.string.follow_up_message_deals_tab,
                            PrefsImpl.Key.FOLLOW_UP_AFTER_SEND_REQUEST_MATCHING_TRIPS);
                    refreshAfterRequest();
                }), R.id.w_fullContainer, true);

            }
        });
    }

    private void refreshAfterRequest() {
        vm.onRefresh();
        BroadcastManager.sendRefreshMatching(context());
        BroadcastManager.sendRefreshDeal(context());
        // Hidden after a successful request so that it cannot be sent twice from this page.
        bind.bRequest.setVisibility(View.GONE);
    }

    private void categories() {
        vm.loadCategories(this::showLessLikelyCategories);
    }

    /**
     * Example: less-likely ids [3, 7] with loaded categories 3 and 5 give [category 3], and 7 is
     * dropped. The result follows the trip's id order. If no ids match, the method returns and the
     * earlier text stays.
     */
    private void showLessLikelyCategories(List<Category> categories) {
        if (emptyOrNull(trip.getLessLikelyCategories())) {
            bind.tvLessLikelyCategories.setText("");
            return;
        }


        List<Category> list = Stream.of(trip.getLessLikelyCategories())
                .flatMap(l -> Stream.of(categories).filter(category -> category.getId() == l.longValue()))
                .toList();


        if (list.isEmpty())
            return;
        bind.tvLessLikelyCategories.setText(ListUtil.lineSeparated(list));
    }


    private void showFollowUpMessage(int msg, PrefsImpl.Key code) {
        // The dialog's "don't show again" answer is saved under the same key that is checked here.
        if (!pref.shouldShowDialogAgain(code))
            return;
        showMessageDialog(msg, dontShowAgain -> {
            pref.showDialogAgain(dontShowAgain, code);
        });
    }

    @Override
    public void onRefreshed() {
        super.onRefreshed();
        // A refresh fetches the trip again, and the result arrives through the stream subscribed
        // in doOnViewCreated.
        vm.fetchTripInfo(tripId);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, while activity() is still available.
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_trip_info;
    }
}
