/*
 * Shows one trip under a collapsing toolbar, with a tabbed pager and an options menu. The trip is
 * either handed to a factory or, for a deep link, fetched by the path's id, and it reaches the
 * screen through showData in both cases. The owner gets deals, matching-shipment and info pages.
 * Any other user gets only the info page, with the tabs hidden. Ownership also picks the menu,
 * which offers edit, delete and report. An owner whose trip has not departed and has no questions
 * is sent to the questions page at once.
 */
package com.symebex.app.ui.trip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.function.Consumer;
import com.google.android.material.tabs.TabLayout;
import com.symebex.app.R;
import com.symebex.app.data.ReportType;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.FragTripBinding;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.deeplink.DeepLinkInfo;
import com.symebex.app.shared.ui.dialog.confirmdialog.ConfirmDialog;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.RegexUtil;
import com.symebex.app.shared.util.ViewPagerUtil;
import com.symebex.app.ui.add.trip.booking.AddTripFrag;
import com.symebex.app.ui.add.trip.booking.EditTripFrag;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.base.DisableScreenShot;
import com.symebex.app.ui.deal.list.DealInfo;
import com.symebex.app.ui.deal.list.DealsFragment;
import com.symebex.app.ui.predefined_questions.TripQuestionsFragment;
import com.symebex.app.ui.report.ReportFrag;
import com.symebex.app.ui.trip.info.TripInfoFragment;
import com.symebex.app.ui.trip.matching.MatchingShipmentsFragment;

public class TripFrag extends BaseFragment<FragTripBinding, TripViewModel> implements DisableScreenShot {
    /**
     * Set only by the deep-link factory. In that case trip starts null and is filled when the
     * fetch completes.
     */
    private DeepLinkInfo deepLinkInfo;
    /**
     * Its ordinal is used as the pager index in showData, so the constant order must match the
     * owner's page order: DEALS 0, MATCHING 1, INFO 2.
     */
    private Navigation navigation = Navigation.DEALS;
    private Trip trip;
    /**
     * When present, it is given to the info page, so a request from there is sent for this
     * shipment instead of asking the user to choose one.
     */
    private Shipment shipment;
    /**
     * When true, page 1 is opened regardless of navigation.
     */
    private boolean isMatching;

    @Override
    protected Class<TripViewModel> viewModelClass() {
        return TripViewModel.class;
    }

    public static TripFrag newInstance(Trip trip) {
        return newInstance(trip, false);
    }

    /**
     * All state lives in plain fields rather than arguments, so a fragment recreated by the system
     * starts with none of it.
     */
    public static TripFrag newInstance(Trip trip, boolean isMatching) {
        TripFrag frag = new TripFrag();
        frag.isMatching = isMatching;
        frag.trip = trip;
        return frag;
    }

    public static TripFrag newInstance(Trip trip, boolean isMatching, Shipment shipment) {
        TripFrag frag = new TripFrag();
        frag.isMatching = isMatching;
        frag.trip = trip;
        frag.shipment = shipment;
        return frag;
    }

    public static TripFrag newInstance(DeepLinkInfo info) {
        TripFrag frag = new TripFrag();
        frag.deepLinkInfo = info;
        return frag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        // Runs before showData. For a deep link trip is still null, so showData returns at once
        // and the fetched trip arrives later through tripById's callback.
        handleDeepLink();
        showData(trip);
        setupToolbar();
        // Opened from a deep link the trip is only loaded later
        if (trip != null && !trip.isDeparted())
            checkQuestionsIfMine();
    }

    private void checkQuestionsIfMine() {
        // The first callback keeps the answered trip and tells the trip lists and the info page to
        // refresh.
        if (isMine(trip.getUser().getId()) && trip.questions == null) {
            addFragment(TripQuestionsFragment.newInstance(trip, trip -> {
                this.trip = trip;
                BroadcastManager.sendRefreshTrips(getActivity());
                BroadcastManager.sendRefreshTripInfo(activity());
            }, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    // Back is pressed twice, so the step behind the questions page is left as
                    // well.
                    activity().onBackPressed();
                    activity().onBackPressed();
                }
            }), R.id.w_container, true);
        }
    }

    private void setupToolbar() {
        setHasOptionsMenu(true);
        Toolbar toolbar = bind.toolbar;
        appCompatActivity().setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was set as the action bar on
        // the previous line.
        appCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(view -> activity().onBackPressed());

    }


    private void tripById(long id) {
        // An id of zero counts as no trip. Nothing is fetched and the screen stays empty.
        if (id == 0)
            return;

        vm.fetchTripInfo(id, this::showData);
    }

    private void handleDeepLink() {
        if (deepLinkInfo == null)
            return;
        long id = RegexUtil.numberFromPath(deepLinkInfo);
        // Any other pattern leaves navigation at its default, DEALS.
        switch (deepLinkInfo.deepLinkPattern) {
            case TRIP_DEALS:
                navigation = Navigation.DEALS;
                break;
            case TRIP_MATCHING_SHIPMENTS:
                navigation = Navigation.MATCHING;
                break;
            case TRIP_INFO:
                navigation = Navigation.INFO;
                break;
        }
        tripById(id);
    }

    /**
     * Called again for every trip that arrives, and it rebuilds the adapter each time. Any
     * exception is logged and swallowed, which can leave the screen partly bound.
     */
    private void showData(Trip trip) {
        try {
            // The fetch callback can arrive after the fragment has left its activity, so that case
            // is ignored.
            if (trip == null || getActivity() == null)
                return;
            ViewPager viewpager = bind.viewpager;
            this.trip = trip;
            bind.setTrip(trip);
            // The menu depends on the trip and was built while trip may have been null, so it is
            // rebuilt here.
            getActivity().invalidateOptionsMenu();


            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            if (isMine(trip.getUser().getId())) {
                adapter.addFragment(DealsFragment.newInstance(new DealInfo().setTrip(trip)),
                        R.string.deals);
                adapter.addFragment(MatchingShipmentsFragment.newInstance(trip),
                        R.string.matching_shipments);
            } else {
                bind.wTabs.setVisibility(View.GONE);
            }

            // The info page is always the last page: index 2 for the owner, index 0 for anyone
            // else.
            adapter.addFragment(shipment != null ? TripInfoFragment.newInstance(trip.getId(), shipment) :
                            TripInfoFragment.newInstance(trip.getId()),
                    R.string.info);

            viewpager.setAdapter(adapter);

            TabLayout wTabs = bind.wTabs;

            bind.wCollapseToolbar.setExpandedTitleColor(getResources().getColor(R.color.transparent));


            new ViewPagerUtil().resumeVisibleFragmentOnly(bind.viewpager);
            wTabs.setupWithViewPager(viewpager);


            // Index 1 is the matching page only when the owner's three pages exist.
            if (isMatching) {
                viewpager.setCurrentItem(1, true);
            } else {
                viewpager.setCurrentItem(navigation.ordinal());
            }


        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // No menu is shown until a trip is known. The menu is cleared first, so only the owner
        // menu or the visitor menu appears.
        if (trip == null)
            return;

        menu.clear();
        if (isMine(trip.getUser().getId())) {
            inflater.inflate(R.menu.menu_my_trip, menu);
        } else
            inflater.inflate(R.menu.menu_trip, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Until the trip loads, every item is consumed and does nothing.
        if (trip == null)
            return true;
        switch (item.getItemId()) {
            case R.id.action_edit:
                editTrip();
                return true;
            case R.id.action_delete:
                ConfirmDialog.newInstance(R.string.really_want_to_delete_shipment, b -> {
                    // Deletion happens only when the dialog reports a confirmation.
                    if (!b)
                        return;
                    vm.deleteTrip(trip.getId());
                }).show(context());
                return true;
            case R.id.action_report:
                addFragment(ReportFrag.newInstance(trip.getId(), ReportType.TRIP), R.id.w_fullContainer, true);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    private void editTrip() {
        // After an edit, the pager moves to page 1.
        AddTripFrag.setCallback(trip -> bind.viewpager.setCurrentItem(1), activity());
        addFragment(EditTripFrag.newInstance(trip.getId()), R.id.w_fullContainer, true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other results, and OK results without data, return before super is called.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;

        boolean shouldRefresh = data.getBooleanExtra("should_refresh_deals", false);

        if (shouldRefresh) {
            // Found among the pager's pages in the child manager. When the deals page does not
            // exist, as for another user's trip, nothing refreshes.
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof DealsFragment)
                    ((DealsFragment) child).onRetryClick();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int layoutId() {
        return R.layout.frag_trip;
    }

    /**
     * The order is also the page order, because showData uses the ordinal as the pager index.
     */
    private enum Navigation {
        DEALS,
        MATCHING,
        INFO
    }
}
