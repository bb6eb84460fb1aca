/*
 * Shows the user's shipments in a paged, filterable list and sends each row action to an edit,
 * delete, report, clone or add flow. setUpList wires the RecyclerView and filter, and shipments()
 * asks the view model for items using the current filters. Paging, filter changes, retries and
 * onRefreshed all go through shipments(). The adapter is created on the first response and kept
 * until the view is set up again. A local broadcast, a qualifying activity result or reselecting
 * the bottom tab asks the view model to refresh, and adding or cloning first requires phone
 * verification.
 */
package com.symebex.app.ui.shipment.my;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.BiConsumer;
import com.symebex.app.R;
import com.symebex.app.data.Fake;
import com.symebex.app.data.ReportType;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.databinding.FragmentMyShipmentsBinding;
import com.symebex.app.shared.analytics.AnalyticsEvent;
import com.symebex.app.shared.analytics.AnalyticsTag;
import com.symebex.app.shared.analytics.mixpanel.tweak.MixpanelTweak;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.ui.dialog.confirmdialog.ConfirmDialog;
import com.symebex.app.shared.util.VerificationHelper;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.add.shipment.normal.AddShipmentFrag;
import com.symebex.app.ui.add.shipment.personal.AddPersonalActivity;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.base.BottomNavigationComponent;
import com.symebex.app.ui.filter.FilterItem;
import com.symebex.app.ui.filter.FilterItemUtil;
import com.symebex.app.ui.filter.FilterSetup;
import com.symebex.app.ui.report.ReportFrag;
import com.symebex.app.ui.shipment.my.adapter.MyShipmentsAdapter;
import com.symebex.app.ui.shipoption.ShipOptionSheet;
import com.symebex.app.utils.PaginationScrollListener;
import com.symebex.app.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class MyShipmentsFragment extends BaseFragment<FragmentMyShipmentsBinding, MyShipmentsViewModel>
        implements BottomNavigationComponent, MyShipmentsAdapter.ShipmentAdapterListener {

    public static final String TAG = "WishListFragment";

    private MyShipmentsAdapter adapter;

    private List<FilterItem> filters = new ArrayList<>();

    /**
     * Asks the view model to refresh whenever a shipments refresh broadcast arrives, even while
     * another screen is on top, because the receiver stays registered from doOnViewCreated until
     * onDestroy.
     */
    private BroadcastReceiver refreshItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            vm.onRefresh();
        }
    };

    /**
     * Retry uses the same shipments() call as paging and refreshes, with the current filters.
     */
    @Override
    public void onRetryClick() {
        shipments();
    }

    @Override
    public void onEditShipmentClicked(String type, Shipment shipment) {
        Bundle data = new Bundle();
        data.putLong("deal_id", shipment.getId());
        // Personal shipments are edited in a separate activity, identified by id under deal_id,
        // and its result is handled in onActivityResult. Any other type opens the shopping form in
        // the full-screen container with the shipment itself, after its callback is cleared and
        // its flow is reset to NONE.
        if (Shipment.Type.PERSONAL.toString().equals(type)) {
            Intent intent = new Intent(activity(), AddPersonalActivity.class);
            intent.putExtras(data);
            startActivityForResult(intent, Constants.RC_EDIT_SHIPMENT);
        } else {
            AddShipmentFrag.setCallback(null, activity());
            AddShipmentFrag.setFlow(AddShipInfoHolder.Flow.NONE, activity());
            navigateToFragment(AddShipmentFrag.newInstance(shipment), R.id.w_fullContainer, true);
        }
    }

    @Override
    public void onDeleteShipmentClicked(long shipmentId) {
        // Deletion runs only after the user confirms, and a false result leaves the list
        // untouched.
        ConfirmDialog.newInstance(R.string.really_want_to_delete_shipment, result -> {
            if (!result) return;
            vm.deleteShipment(shipmentId);
        }).show(context());
    }

    @Override
    public void onReportShipmentClicked(long shipmentId) {
        addFragment(ReportFrag.newInstance(shipmentId, ReportType.SHIPMENT), R.id.w_fullContainer, true);
    }

    @Override
    public void addShipment() {
        shipOption(false);
    }

    @Override
    public void cloneShipment(Shipment shipment) {
        navigateToCloneShipment(shipment);
    }

    @Override
    protected Class<MyShipmentsViewModel> viewModelClass() {
        return MyShipmentsViewModel.class;
    }

    public static MyShipmentsFragment newInstance() {
        return new MyShipmentsFragment();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();

        // A pending welcome-message flag opens the add flow once and is then cleared, so
        // recreating the view does not open it again. The analytics for that flow report the
        // welcome message as the source.
        if (vm.getPref().isComingFromWelcomeMessage()) {
            shipOption(true);
            vm.getPref().setComingFromWelcomeMessage(false);
        }

        bind.btnAddShipment.setOnClickListener(v -> shipOption(false));

        addFakeShipmentForDebugOnly();

        // Resets the view model's shipments endpoint before the list and filter are wired, as a
        // filter change also does before reloading.
        vm.resetShipmentsEndpoint();
        setUpList();

        // Every refresh broadcast reloads the list. Any earlier registration is dropped first, and
        // the receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(refreshItemsReceiver);
        LocalBroadcastManager.getInstance(activity()).registerReceiver(
                refreshItemsReceiver, new IntentFilter(BroadcastManager.ACTION_SEND_REFRESH_SHIPMENTS));
    }

    private void addFakeShipmentForDebugOnly() {
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_my_shipments;
    }

    private void onFakeShipmentClicked(View v) {
        navigateToFragment(AddShipmentFrag.newInstanceFake(Fake.shipment()),
                R.id.w_fullContainer, true);
    }

    /**
     * Phone verification must pass first. With the personal-shipment tweak off, the sheet is
     * skipped and the shopping form opens directly, tagged SHOPPING.
     */
    private void shipOption(boolean comingFromWelcomeMessage) {
        new VerificationHelper(this).verify(VerificationHelper.Type.PHONE, () -> {
            if (!MixpanelTweak.enablePersonalShipment()) {
                gotoAddShoppingShipment();
                sendAnalytics(comingFromWelcomeMessage, AnalyticsTag.SHOPPING);
                return;
            }

            showOptionsSheet(comingFromWelcomeMessage);
        });
    }

    private void showOptionsSheet(boolean comingFromWelcomeMessage) {
        ShipOptionSheet.newInstance(option -> {
            // An option that matches neither case leaves the tag null, and the event is still
            // posted with that null type.
            AnalyticsTag analyticsTag = null;
            switch (option) {
                case SHOPPING:
                    analyticsTag = AnalyticsTag.SHOPPING;
                    gotoAddShoppingShipment();
                    break;
                case PERSONAL:
                    analyticsTag = AnalyticsTag.PERSONAL;
                    gotoAddPersonalShipment();
                    break;
            }

            sendAnalytics(comingFromWelcomeMessage, analyticsTag);
        }).show(context());
    }

    private void sendAnalytics(boolean comingFromWelcomeMessage, AnalyticsTag type) {
        // The source is WELCOME_MESSAGE when the flow started from the welcome flag, and
        // MY_SHIPMENTS otherwise. For example, choosing shopping after the add button posts type
        // SHOPPING with source MY_SHIPMENTS.
        AnalyticsTag source = comingFromWelcomeMessage ?
                AnalyticsTag.WELCOME_MESSAGE : AnalyticsTag.MY_SHIPMENTS;

        postAnalyticsEvent(new AnalyticsEvent(AnalyticsTag.UI_SHIPMENT_ADD)
                .addProperty(AnalyticsTag.TYPE, type)
                .addProperty(AnalyticsTag.SOURCE_ACTION, source));
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super matches the registration in doOnViewCreated, so no refresh
        // broadcast reaches a destroyed fragment.
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(refreshItemsReceiver);
        super.onDestroy();
    }

    private BiConsumer<Shipment, Integer>
            publishDraftShipmentCallback() {
        // The adapter helper runs this after full verification. Once the view model publishes the
        // draft, the shipment is marked non-draft in place and only its row at the given position
        // is redrawn.
        return (shipment, position) -> vm.publishDraftShipment(shipment.id, aVoid -> {
            shipment.isDraft = false;
            adapter.notifyItemChanged(position);
        });
    }

    private void setUpList() {
        // Dropping the old adapter makes the first response for this view build a new one bound to
        // the current RecyclerView.
        adapter = null;
        setupFilter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bind.rvMyShipments.setLayoutManager(linearLayoutManager);
        bind.rvMyShipments.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                shipments();
            }

            @Override
            public boolean isLastPage() {
                // Paging stops when the view model's next page is empty, and no further page is
                // requested while a load is in progress.
                return vm.getNextPage().isEmpty();
            }

            @Override
            public boolean isLoading() {
                return vm.isLoading().get();
            }
        });
    }

    private void setupFilter() {
        // Each filter change stores the new selection, which the adapter and the empty row read
        // later, then resets the endpoint and reloads.
        new FilterSetup(bind.filter, this, FilterItemUtil.myShipments()).setup(filters -> {
            this.filters = filters;
            vm.resetShipmentsEndpoint();
            shipments();
        });
    }

    private void shipments() {
        // The first response after a new view is set up builds the adapter. Later responses
        // reuse that adapter, so the list keeps its layout manager and scroll position.
        vm.myShipments(filters, list -> {
            // The add button is hidden only for an empty result with no filters, where the empty
            // row carries its own add action. With filters active, an empty result keeps the
            // button visible.
            bind.btnAddShipment.setVisibility(
                    (list.size() == 0 && filters.isEmpty()) ? View.GONE : View.VISIBLE);

            if (adapter == null) {
                adapter = new MyShipmentsAdapter(new ArrayList<>(), this, publishDraftShipmentCallback());
                bind.rvMyShipments.setItemAnimator(new DefaultItemAnimator());
                bind.rvMyShipments.setAdapter(adapter);
                adapter.setListener(this);
            }
            // Filters reach the adapter before the items are added, so an empty row bound after
            // this response uses the current selection.
            adapter.setFilters(filters);
            vm.addShipmentsItemsToList(list);
        });
    }

    private void navigateToCloneShipment(Shipment shipment) {
        // Cloning also requires phone verification before the form opens with the selected
        // shipment.
        new VerificationHelper(this).verify(VerificationHelper.Type.PHONE, () -> {
            navigateToFragment(AddShipmentFrag.newInstanceClone(shipment),
                    R.id.w_fullContainer, true);
        });
    }

    private void gotoAddPersonalShipment() {
        startActivityForResult(new Intent(activity(), AddPersonalActivity.class),
                Constants.RC_ADD_SHIPMENT);
    }

    private void gotoAddShoppingShipment() {
        navigateToFragment(AddShipmentFrag.newInstance(), R.id.w_fullContainer, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result whose data has should_refresh_shipment set to true triggers a
        // refresh. A cancelled result or null data does nothing.
        if (resultCode == Activity.RESULT_OK && data != null &&
                data.getBooleanExtra("should_refresh_shipment", false)) {
            vm.onRefresh();
        }
    }

    @Override
    public void onReSelectedFromBottomNavigation() {
        // Tapping the already selected bottom tab refreshes the list.
        vm.onRefresh();
    }

    @Override
    public void onRefreshed() {
        super.onRefreshed();
        shipments();
    }
}
