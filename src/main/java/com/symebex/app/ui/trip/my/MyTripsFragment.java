/*
 * Shows the user's own trips in a paged RecyclerView with a filter bar, and routes the list's
 * actions to the add, edit, report, publish and delete flows. The filter callback and onRefreshed
 * both follow one path: the adapter is set to null, trips() asks the view model for a page, and
 * the first response builds a fresh MyTripsAdapter before the items are handed to the view model.
 * The filters field is shared by fetching, the add-button visibility rule and the adapter. A saved
 * new or edited trip ends in navigateToTripFrag or onActivityResult, which open the trip screen. A
 * local broadcast or a bottom-navigation reselect asks the view model to refresh.
 */
package com.symebex.app.ui.trip.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.function.BiConsumer;
import com.symebex.app.R;
import com.symebex.app.data.ReportType;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.FragmentMyTripsBinding;
import com.symebex.app.shared.analytics.AnalyticsEvent;
import com.symebex.app.shared.analytics.AnalyticsTag;
import com.symebex.app.shared.analytics.mixpanel.tweak.MixpanelTweak;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.ui.frag.tripticket.BookTicketSheet;
import com.symebex.app.shared.ui.webview.WebViewHelper;
import com.symebex.app.shared.util.VerificationHelper;
import com.symebex.app.ui.add.trip.AddTripActivity;
import com.symebex.app.ui.add.trip.booking.AddTripFrag;
import com.symebex.app.ui.add.trip.booking.EditTripFrag;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.base.BottomNavigationComponent;
import com.symebex.app.ui.deal.chat.imagedialog.ConfirmPickedPhotoDialog;
import com.symebex.app.ui.filter.FilterItem;
import com.symebex.app.ui.filter.FilterItemUtil;
import com.symebex.app.ui.filter.FilterSetup;
import com.symebex.app.ui.report.ReportFrag;
import com.symebex.app.ui.trip.TripFrag;
import com.symebex.app.ui.trip.my.adapter.MyTripsAdapter;
import com.symebex.app.utils.CommonUtils;
import com.symebex.app.utils.PaginationScrollListener;
import com.symebex.app.utils.Constants;
import com.symebex.app.shared.util.ImagePickerUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.parceler.Parcels;

public class MyTripsFragment extends BaseFragment<FragmentMyTripsBinding, MyTripsViewModel>
        implements MyTripsAdapter.TripAdapterListener, BottomNavigationComponent {

    public static final String TAG = "MyTripsFragment";

    /**
     * Null between a reset and the next fetch response, because trips() recreates it only on the
     * first response; code outside that callback cannot assume it exists.
     */
    private MyTripsAdapter myTripsAdapter;
    /**
     * Filters currently chosen in the filter bar, replaced on each filter change and sent with
     * every fetch; an empty list means no filter.
     */
    private List<FilterItem> filters = new ArrayList<>();


    /**
     * Registered in doOnViewCreated and unregistered in onDestroyView. Any ACTION_SEND_REFRESH_TRIPS
     * broadcast triggers a full refresh.
     */
    private BroadcastReceiver refreshItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            vm.onRefresh();
        }
    };

    @Override
    protected Class<MyTripsViewModel> viewModelClass() {
        return MyTripsViewModel.class;
    }


    /**
     * The bundle carries no arguments.
     */
    public static MyTripsFragment newInstance() {
        Bundle args = new Bundle();
        MyTripsFragment fragment = new MyTripsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
    }


    /**
     * Handed to each new adapter as its publish callback. The view model publishes by id, and once
     * its callback runs, the same Trip object held by the list is flagged as no longer a draft and
     * only that row is rebound, so the row stops showing as a draft without a refetch.
     */
    private BiConsumer<Trip, Integer> publishDraftTrip() {
        return (trip, position) -> vm.publishDraftTrip(trip.id, taskIsDone -> {
            trip.isDraft = false; // update in place so the list item reflects the published state
            myTripsAdapter.notifyItemChanged(position);
        });
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();

        setUp();


        // Continue the add-trip flow started from the welcome message
        if (vm.getPref().isComingFromWelcomeMessage()) {
            addTrip(true);
            // Cleared after starting, so the flow runs once per welcome message rather than on
            // every view creation.
            vm.getPref().setComingFromWelcomeMessage(false);
        }

        bind.bAddTrip.setOnClickListener(view -> {
            addTrip(false);
        });

        // Paired with the unregister in onDestroyView, so each recreated view registers the
        // receiver again.
        LocalBroadcastManager.getInstance(activity()).registerReceiver(refreshItemsReceiver,
                new IntentFilter(BroadcastManager.ACTION_SEND_REFRESH_TRIPS));
    }

    /**
     * The body runs only after the ALL verification passes. SOURCE_ACTION separates the
     * welcome-message path from the button and the empty-state row, which both pass false.
     */
    private void addTrip(boolean comingFromWelcomeMessage) {
        VerificationHelper helper = new VerificationHelper(this);

        helper.verify(VerificationHelper.Type.ALL, () -> {
            AnalyticsTag tag = comingFromWelcomeMessage ? AnalyticsTag.WELCOME_MESSAGE : AnalyticsTag.TRIPS_LIST;

            postAnalyticsEvent(new AnalyticsEvent(AnalyticsTag.UI_TRIP_ADD)
                    .addProperty(AnalyticsTag.TYPE, AnalyticsTag.PERSONAL)
                    .addProperty(AnalyticsTag.SOURCE_ACTION, tag));

            addNewTrip();
        });
    }

    private void addNewTrip() {
        // The tweak picks the in-app fragment flow or AddTripActivity. The activity's result comes
        // back to onActivityResult as request code RC_ADD_TRIP.
        if (MixpanelTweak.enableBookingInfoInNewTrip()) {
            // The callback is set before the fragment is shown, so saving the new trip lands in
            // navigateToTripFrag.
            AddTripFrag.setCallback(this::navigateToTripFrag, activity());
            addFragment(AddTripFrag.newInstance(), R.id.w_fullContainer, true);
        } else {
            startActivityForResult(new Intent(context(), AddTripActivity.class), Constants.RC_ADD_TRIP);
        }
    }

    private void setUp() {
        setupFilter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bind.rvTrips.setLayoutManager(layoutManager);

        // Loads the next page with the current filters as the user scrolls toward the end of the
        // list.
        bind.rvTrips.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                trips();
            }

            @Override
            public boolean isLastPage() {
                // Paging stops once the view model's next-page value is empty. That value lives on
                // the Kotlin companion object, so it is one value for the whole class, not one per
                // view model instance.
                return MyTripsViewModel.Companion.getNextPage().equals("");
            }

            @Override
            public boolean isLoading() {
                // Blocks overlapping page loads while a fetch is in flight.
                return vm.isLoading().get();

            }
        });
        ViewCompat.setNestedScrollingEnabled(bind.rvTrips, false);

        bind.ivSettings.setOnClickListener(view -> CommonUtils.openSettings(activity()));
    }

    /**
     * Each filter change stores the new filters, resets the paging endpoint and drops the adapter,
     * so the next response starts a new empty list.
     */
    private void setupFilter() {
        FilterSetup filterSetup = new FilterSetup(bind.filter, this, FilterItemUtil.myTrips());
        filterSetup.setup(filters -> {
            this.filters = filters;
            vm.resetTripsEndpoint();

            // Reset the list before fetching
            myTripsAdapter = null;
            bind.rvTrips.setAdapter(myTripsAdapter);

            trips();
        });
    }

    /**
     * Fetches a page for the current filters. Example: with no filters and an empty response the
     * add button is hidden, because the empty-state row offers its own add action; with any filter
     * selected it stays visible even when nothing matches.
     */
    private void trips() {
        vm.fetchMyTrips(filters, items -> {
            // hide add trip button if there is no trips and no filter
            bind.bAddTrip.setVisibility(items.size() == 0 && filters.isEmpty() ? View.GONE : View.VISIBLE);

            // The adapter and animator are attached only when the first response arrives after
            // the list was reset; the layout manager is the one the paging listener reads.
            if (myTripsAdapter == null) {
                myTripsAdapter = new MyTripsAdapter(new ArrayList<>(), publishDraftTrip(), this);
                myTripsAdapter.setListener(this);
                bind.rvTrips.setItemAnimator(new DefaultItemAnimator());
                bind.rvTrips.setAdapter(myTripsAdapter);
            }

            // Filters are pushed on every response, so the empty-state row built from them sees
            // the latest selection.
            myTripsAdapter.setFilters(filters);
            vm.addTripsItemsToList(items);
        });
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(refreshItemsReceiver);
        super.onDestroyView();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_my_trips;
    }

    @Override
    public void onRetryClick() {
        vm.onRefresh();
    }

    @Override
    public void onEditTripClicked(Trip trip) {
        editTrip(trip);
    }

    private void editTrip(Trip trip) {
        // Setup TripFrag as the callback
        AddTripFrag.setCallback(this::navigateToTripFrag, activity());

        // EditTripFrag opens over the full container, and the callback set above brings the saved
        // trip back through navigateToTripFrag.
        addFragment(EditTripFrag.newInstance(trip.getId()), R.id.w_fullContainer, true);
    }

    /**
     * This is used by edit trip and new trip and need refreshing the list plus handling navigation.
     */
    private void navigateToTripFrag(Trip trip) {
        // Refresh the list before opening the trip
        vm.onRefresh();

        // Opened in w_container, not in the full-screen container used by add and edit.
        addFragment(TripFrag.newInstance(trip, true), R.id.w_container, true);
    }

    @Override
    public void onDeleteTripClicked(long id) {
        // The adapter has already removed the row before calling this, so only the view model
        // delete remains.
        vm.deleteTrip(id);
    }

    @Override
    public void onReportTripClicked(long id) {
        addFragment(ReportFrag.newInstance(id, ReportType.TRIP), R.id.w_fullContainer, true);

    }

    @Override
    public void addTrip() {
        addTrip(false);
    }

    @Override
    public void bookFromTravelStart() {
        // The sheet's confirmation opens the web view from WebViewHelper.travelStart.
        BookTicketSheet.newInstance(o -> WebViewHelper.travelStart(context()))
                .show(context());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so cancelled results are ignored for every request code.
        if (resultCode != -1) {
            return;
        }

        switch (requestCode) {
            // there is a trip added to list by user
            case Constants.RC_ADD_TRIP:
            // Add and edit share this handling. When the result carries a parcelled Trip under
            // "Trip", Parceler unwraps it and its detail screen opens; without that extra nothing
            // happens.
            case Constants.RC_EDIT_TRIP: {
                if (data.hasExtra("Trip")) {
                    navigateToFragment(TripFrag.newInstance((Trip) Parcels.unwrap(data.getParcelableExtra(
                            "Trip")), true), true);
                }
                break;
            }
            // A picked passport image. Only the first path is used and an empty array ends
            // handling. Example: images {a, b} confirms only a.
            case ImagePickerUtil.RC_PICK:
                String[] list = data.getExtras().getStringArray("images");

                if (list.length <= 0) {
                    return;
                }

                confirmPickedPassport(list[0]);

                break;
            default:
                // Any other request refreshes only when the returning activity set
                // should_refresh_trips.
                if (data.getBooleanExtra("should_refresh_trips", false)) {
                    vm.onRefresh();
                }
        }
    }

    @Override
    public void onReSelectedFromBottomNavigation() {
        vm.onRefresh();
    }

    @Override
    public void onRefreshed() {
        // Clears the adapter and refetches with the filters already chosen.
        super.onRefreshed();

        myTripsAdapter = null;
        bind.rvTrips.setAdapter(myTripsAdapter);
        trips();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(refreshItemsReceiver);
        super.onDestroy();
    }

    /**
     * Shows the picked photo for confirmation. On OK the file is uploaded and, once the upload
     * callback runs, the add-trip flow resumes; cancelling stops here.
     */
    private void confirmPickedPassport(String file) {
        ConfirmPickedPhotoDialog.newInstance(file, ok -> {

            if (!ok) {
                return;
            }

            vm.uploadPassport(file, () -> {
                addNewTrip();
                // The upload callback is a Kotlin function returning Unit, so the Java lambda
                // returns Unit.INSTANCE.
                return Unit.INSTANCE;
            });

        }).show(context());
    }

}
