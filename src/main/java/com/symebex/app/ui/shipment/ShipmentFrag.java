/*
 * Shows one shipment in a tabbed pager, using a shipment handed to a factory method or one fetched
 * by id from a deep link. On view creation it shows any shipment it already has, may open the
 * predefined-questions screen for the owner, and then resolves the deep link, which picks the
 * starting tab and can open the editor once the fetch returns. Owners get Deals, Matching and Info
 * tabs; other users see only Info with the tab strip hidden. The toolbar menu also depends on
 * ownership and drives edit, delete, clone and report, while an activity result can reload the
 * deals tab.
 */
package com.symebex.app.ui.shipment;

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

import com.symebex.app.R;
import com.symebex.app.data.ReportType;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.FragmentShipmentBinding;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.deeplink.DeepLinkInfo;
import com.symebex.app.shared.ui.dialog.confirmdialog.ConfirmDialog;
import com.symebex.app.shared.util.RegexUtil;
import com.symebex.app.shared.util.VerificationHelper;
import com.symebex.app.shared.util.ViewPagerUtil;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.add.shipment.normal.AddShipmentFrag;
import com.symebex.app.ui.add.shipment.personal.AddPersonalActivity;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.deal.list.DealInfo;
import com.symebex.app.ui.deal.list.DealsFragment;
import com.symebex.app.ui.predefined_questions.ShipmentQuestionsFragment;
import com.symebex.app.ui.report.ReportFrag;
import com.symebex.app.ui.shipment.info.ShipmentInfoFragment;
import com.symebex.app.ui.shipment.matching.MatchingTripsFragment;
import com.symebex.app.ui.trip.ViewPagerAdapter;

public class ShipmentFrag extends BaseFragment<FragmentShipmentBinding, ShipmentViewModel> {

    /**
     * Current shipment; it starts null on the deep-link path and is replaced after a fetch or when
     * the questions screen returns an updated shipment.
     */
    private Shipment shipment;
    private Trip trip;
    private boolean isMatching;
    /**
     * Set only by the deep-link factory; when present, the shipment is loaded by the id taken from
     * its path.
     */
    private DeepLinkInfo deepLinkInfo;
    /**
     * The ordinal doubles as the starting page index, so DEALS means page 0.
     */
    private Navigation navigation = Navigation.DEALS; // default

    @Override
    protected Class<ShipmentViewModel> viewModelClass() {
        return ShipmentViewModel.class;
    }

    /**
     * create instance of frag with showing shipment data
     */
    public static ShipmentFrag newInstance(Shipment shipment) {
        ShipmentFrag frag = new ShipmentFrag();
        frag.shipment = shipment;
        return frag;
    }

    /**
     * create instance of frag with showing shipment data
     * and pass the given trip to the info page
     */
    public static ShipmentFrag newInstance(Shipment shipment, Trip trip) {
        ShipmentFrag frag = new ShipmentFrag();
        frag.shipment = shipment;
        frag.trip = trip;
        return frag;
    }

    /**
     * create instance of frag with showing shipment data and
     * show matching trip fragment if isMatching = true
     */
    public static ShipmentFrag newInstance(Shipment shipment, boolean isMatching) {
        ShipmentFrag frag = new ShipmentFrag();
        frag.isMatching = isMatching;
        frag.shipment = shipment;
        return frag;
    }

    /**
     * create instance of frag with showing shipment data using deep link
     */
    public static ShipmentFrag newInstance(DeepLinkInfo deepLinkInfo) {
        ShipmentFrag frag = new ShipmentFrag();
        frag.deepLinkInfo = deepLinkInfo;
        return frag;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        showData(shipment);
        // On the deep-link path the shipment is still null here, and the questions check runs
        // instead inside the fetch callback in shipmentById.
        if (deepLinkInfo == null) checkQuestionsIfMine();
        handleDeepLink();
    }

    private void checkQuestionsIfMine() {
        if (shipment == null)
            return;

        if (!isMine(shipment.getUser().getId())) return;

        continueForQuestions();
    }

    private void continueForQuestions() {
        // The questions screen is offered only for a shipment that has no questions yet and whose
        // state is "initial".
        if (shipment.questions == null) {
            if (!shipment.state.equals("initial")) return;
            addFragment(
                    ShipmentQuestionsFragment.newInstance(shipment, shipmentQ -> {
                                // The updated shipment replaces the local copy, and two refresh
                                // broadcasts tell other screens to reload it.
                                shipment = shipmentQ;
                                BroadcastManager.sendRefreshShipment(activity());
                                BroadcastManager.sendRefreshShipmentInfo(activity());
                            },
                            done -> {
                                // The done callback triggers back navigation twice in a row.
                                activity().onBackPressed();
                                activity().onBackPressed();
                            }), R.id.w_container, true);
        }
    }

    private void setupToolbar() {
        setHasOptionsMenu(true);
        Toolbar toolbar = bind.toolbar;
        appCompatActivity().setSupportActionBar(toolbar);
        appCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(view -> activity().onBackPressed());
    }

    private void shipmentById(long shipId, boolean showEdit) {
        // An id of 0 from the deep-link path is treated as no shipment, and nothing is fetched.
        if (shipId == 0)
            return;

        // The callback repeats the normal startup steps for the fetched shipment, then opens the
        // editor if the link asked for it.
        vm.fetchShipmentInfo(shipId, shipment -> {
            this.shipment = shipment;
            showData(shipment);
            checkQuestionsIfMine();
            if (showEdit)
                onEditShipmentClicked(shipment.getType(), shipment.getId());
        });
    }

    private void handleDeepLink() {
        if (deepLinkInfo == null)
            return;
        boolean showEdit = false;
        // SHIPMENT_EDIT also lands on the Info tab but sets showEdit; any other pattern keeps the
        // DEALS default.
        switch (deepLinkInfo.deepLinkPattern) {
            case SHIPMENT_DEALS:
                navigation = Navigation.DEALS;
                break;
            case SHIPMENTS_MATCHING_TRIPS:
                navigation = Navigation.MATCHING;
                break;
            case SHIPMENTS_INFO:
                navigation = Navigation.INFO;
                break;
            case SHIPMENT_EDIT:
                navigation = Navigation.INFO;
                showEdit = true;
                break;
        }
        shipmentById(RegexUtil.numberFromPath(deepLinkInfo), showEdit);
    }

    private void showData(Shipment shipment) {
        // Both guards skip the setup: nothing is built without a shipment or while the fragment is
        // not attached to an activity, because the toolbar and pager setup use it.
        if (shipment == null || getActivity() == null) return;

        this.shipment = shipment;
        setupToolbar();
        setupPager();
    }

    private void setupPager() {
        ViewPager viewpager = bind.viewpager;
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Page order for an owner is Deals 0, Matching 1, Info 2, which matches the Navigation
        // ordinals. For anyone else Info is page 0, and ViewPager clamps any larger index to the
        // last page, so Info is shown.
        if (isMine(shipment.getUser().getId())) {
            adapter.addFragment(DealsFragment.newInstance(new DealInfo().setShipment(shipment)), R.string.deals);
            adapter.addFragment(MatchingTripsFragment.newInstance(shipment), R.string.matching_trips);
        } else {
            bind.wTabs.setVisibility(View.GONE);
        }
        adapter.addFragment(trip != null ? ShipmentInfoFragment.newInstance(shipment, trip) : ShipmentInfoFragment.newInstance(shipment), R.string.info);
        viewpager.setAdapter(adapter);
        // resume only the fragment of the visible page
        new ViewPagerUtil().resumeVisibleFragmentOnly(viewpager);

        bind.toolbar.setTitle(shipment.title);
        bind.wTabs.setupWithViewPager(viewpager);
        // isMatching overrides the deep-link tab and scrolls smoothly to page 1, the Matching tab
        // for an owner.
        if (isMatching) {
            viewpager.setCurrentItem(1, true);
        } else {
            viewpager.setCurrentItem(navigation.ordinal());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // No menu is built until a shipment is loaded; clear removes existing items before one of
        // the two menus is inflated.
        if (shipment == null)
            return;

        menu.clear();
        if (isMine(shipment.getUser().getId())) {
            activity().getMenuInflater().inflate(R.menu.menu_my_shipment, menu);
            // Clone is hidden while the shipment is still in the "initial" state.
            menu.findItem(R.id.action_clone).setVisible(!shipment.state.equals("initial"));
        } else {
            inflater.inflate(R.menu.menu_shipment, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before a shipment is loaded, every item is reported as unhandled.
        if (shipment == null)
            return false;

        switch (item.getItemId()) {
            case R.id.action_edit:
                onEditShipmentClicked(shipment.getType(), shipment.getId());
                return true;
            case R.id.action_delete:
                onDeleteShipmentClicked(shipment.getId());
                return true;
            case R.id.action_clone:
                navigateToCloneShipment();
                return true;
            case R.id.action_report:
                onReportShipmentClicked(shipment.getId());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void navigateToCloneShipment() {
        // The clone form opens only from the verification callback, after the phone check passes.
        new VerificationHelper(this).verify(VerificationHelper.Type.PHONE, () -> navigateToFragment(AddShipmentFrag.newInstanceClone(shipment), R.id.w_fullContainer, true));
    }

    public void onEditShipmentClicked(String shipmentType, long shipmentId) {
        // An unknown type string gives null and nothing opens; a type with no case below also does
        // nothing.
        Shipment.Type type = Shipment.Type.fromValue(shipmentType);
        if (type == null)
            return;

        switch (type) {
            case PERSONAL: {
                Bundle bundle = new Bundle();
                // The shipment id is passed to AddPersonalActivity under the "deal_id" key.
                bundle.putLong("deal_id", shipmentId);

                Intent intent = new Intent(activity(), AddPersonalActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case SHOPPING:
                // The add-shipment callback and flow held for the activity are reset before the
                // form opens with the current shipment.
                AddShipmentFrag.setCallback(null, activity());
                AddShipmentFrag.setFlow(AddShipInfoHolder.Flow.NONE, activity());
                navigateToFragment(AddShipmentFrag.newInstance(shipment), R.id.w_fullContainer, true);
                break;
        }
    }

    private void onDeleteShipmentClicked(long shipmentId) {
        ConfirmDialog.newInstance(R.string.really_want_to_delete_shipment, confirmed -> {
            if (!confirmed) return;
            // Deletion is requested only after the user confirms in the dialog.
            vm.deleteShipment(shipmentId);
        }).show(context());
    }

    private void onReportShipmentClicked(long shipmentId) {
        addFragment(ReportFrag.newInstance(shipmentId, ReportType.SHIPMENT), R.id.w_fullContainer, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Reloads the deals tab only when the finished screen asks for it through
        // "should_refresh_deals". If the pager holds no deals fragment, this step is skipped.
        if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("should_refresh_deals", false)) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof DealsFragment)
                    ((DealsFragment) child).onRetryClick();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_shipment;
    }

    /**
     * Constant order matters because ordinal() is used directly as the owner's pager index.
     */
    private enum Navigation {
        DEALS, MATCHING, INFO

    }
}
