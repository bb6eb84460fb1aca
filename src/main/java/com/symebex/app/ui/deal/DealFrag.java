/*
 * Shows one deal as a toolbar titled with the other party's name, an options menu built from the
 * deal's actions, and two tabs for chat and deal info. The deal arrives directly, by id from a
 * deep link, or from the socket's new-chat callback. Each load goes through dealById, which stores
 * the deal, connects the socket, marks the link as read and then builds the UI. Back navigation
 * pops this screen and opens the related shipment or trip screen, and onDestroy ends the socket
 * session.
 */
package com.symebex.app.ui.deal;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.annimon.stream.function.BooleanConsumer;
import com.symebex.app.R;
import com.symebex.app.data.ReportType;
import com.symebex.app.data.model.db.Deal;
import com.symebex.app.data.model.db.User;
import com.symebex.app.databinding.FragmentDealBinding;
import com.symebex.app.shared.deeplink.DeepLinkInfo;
import com.symebex.app.shared.util.RegexUtil;
import com.symebex.app.shared.util.ViewPagerUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.deal.chat.ChatFragment;
import com.symebex.app.ui.deal.chat.SocketIO;
import com.symebex.app.ui.deal.info.DealInfoFragment;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.report.ReportFrag;
import com.symebex.app.ui.shipment.ShipmentFrag;
import com.symebex.app.ui.trip.TripFrag;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

public class DealFrag extends BaseFragment<FragmentDealBinding, DealViewModel>
        implements ChatFragment.OnRefreshRequiredListener {

    private DealViewPagerAdapter adapter;
    /**
     * Set only by the deep-link factory and cleared once the server confirms the read, so repeated
     * loads send the request once.
     */
    private boolean markAsRead;
    /**
     * -1 means no id is known yet; the deep-link factory leaves it so, and dealById ignores values
     * of zero or below.
     */
    private long dealId = -1;
    private SocketIO socketIO = KoinJavaComponent.get(SocketIO.class);

    /**
     * Static, so every instance shares it: setting it false makes the next back press skip the
     * trip or shipment redirect, after which it resets to true.
     */
    public static boolean navigateToTripOrShipmentOnBack = true;
    private DeepLinkInfo deepLinkInfo;
    private Deal deal;
    /**
     * Public so other code can ask for a reconnect on the next resume; doOnResume clears it.
     */
    public boolean needToConnectSocket = true;

    public static DealFrag newInstance(DeepLinkInfo deepLinkInfo, boolean markAsRead) {
        DealFrag frag = new DealFrag();
        frag.deepLinkInfo = deepLinkInfo;
        frag.markAsRead = markAsRead;
        return frag;
    }

    public static DealFrag newInstance(Deal deal) {
        DealFrag frag = new DealFrag();
        frag.deal = deal;
        frag.dealId = deal.id;
        return frag;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
    }

    @Override
    protected Class<DealViewModel> viewModelClass() {
        return DealViewModel.class;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_deal;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        // With a Deal given, the socket connects at once and dealById reloads it. With only a deep
        // link, dealId is -1, so the first dealById does nothing and handleDeepLink supplies the
        // id.
        vm.loading(true);
        connectSocket();
        dealById(dealId);
        handleDeepLink();
        setupToolbar();
        socketIO.setOnNewChatStarted((newDealId) -> {
            dealById(newDealId);
            // The callback is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    private void connectSocket() {
        // Does nothing until a deal is loaded, because connecting needs the deal's chat token.
        if (deal == null)
            return;

        socketIO.setCurrentDealId(deal.id);
        socketIO.connect(deal.chat_token);
    }

    private void dealById(long dealId) {
        dealById(dealId, "");
    }

    private void dealById(long dealId, String qrData) {
        if (dealId <= 0) return;
        // Runs again on every reload, including the socket's new-chat callback, so connectSocket,
        // markAsRead and showData must tolerate repeated calls.
        vm.dealById(dealId, deal -> {
            this.deal = deal;
            connectSocket();
            markAsRead();
            showData(qrData);
        });
    }

    private void markAsRead() {
        // Only deep-link instances created with markAsRead true send the request.
        if (!markAsRead || deepLinkInfo == null) return;
        vm.markAsRead(deepLinkInfo.originalLink, () -> markAsRead = false);
    }

    private void handleDeepLink() {
        if (deepLinkInfo == null) return;

        // DEAL_DELIVER links also carry QR data taken from the link, which later opens the deal
        // info tab; other patterns load the deal without it.
        long dealId = RegexUtil.numberFromPath(deepLinkInfo);
        switch (deepLinkInfo.deepLinkPattern) {
            case DEAL_DELIVER:
                dealById(dealId, RegexUtil.getQRCodeFromLink(deepLinkInfo.originalLink));
                break;
            default:
                dealById(dealId);
                break;
        }
    }

    private void showData(String qrData) {
        if (activity() == null || deal == null) return;
        setupToolbar();
        setupViewPager(qrData);
        // Reruns onCreateOptionsMenu now that the deal and its actions are known.
        activity().invalidateOptionsMenu();
    }

    private void setupToolbar() {
        setHasOptionsMenu(true);

        Toolbar toolbar = bind.toolbar;
        // setHasOptionsMenu has already run, so the menu is requested even when there is no
        // AppCompat activity.
        if (appCompatActivity() == null) return;

        appCompatActivity().setSupportActionBar(toolbar);
        appCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> activity().onBackPressed());
        showOtherPartName();
    }

    private void showOtherPartName() {
        if (deal == null || deal.shipment == null || deal.trip == null) return;
        User user;
        // If the current user does not own the shipment, its owner is the other party; otherwise
        // the trip's owner is.
        if (!isMine(deal.shipment.getUser().getId()))
            user = deal.shipment.getUser();
        else
            user = deal.trip.getUser();
        if (user == null) return;
        bind.toolbar.setTitle(user.getFullName());
    }

    private void setupViewPager(String qrData) {
        // The adapter is built once; later reloads keep the existing tabs and only switch pages
        // for QR data.
        if (bind.viewpager.getAdapter() == null) {
            ChatFragment chatFragment = ChatFragment.newInstance(deal, true, this, () -> {
            });

            adapter = new DealViewPagerAdapter(getChildFragmentManager());
            adapter.addFragment(chatFragment, getString(R.string.chat));
            // Tab order is fixed, with chat at index 0 and deal info at index 1; refreshDealInfo
            // and the QR switch rely on this.
            if (qrData.isEmpty())
                adapter.addFragment(DealInfoFragment.newInstance(deal, true), getString(R.string.deal_info));
            else
                adapter.addFragment(DealInfoFragment.newInstance(deal, true, qrData, true), getString(R.string.deal_info));

            bind.viewpager.setAdapter(adapter);
            new ViewPagerUtil().resumeVisibleFragmentOnly(bind.viewpager);
            bind.wTabs.setupWithViewPager(bind.viewpager);
        }

        // Non-empty QR data from a delivery link selects the deal info tab.
        if (!qrData.isEmpty())
            bind.viewpager.setCurrentItem(1);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Until a deal is loaded, the inherited menu is left as it is; showData invalidates the
        // menu once the deal arrives.
        if (deal == null || deal.shipment == null) return;

        // Clearing first keeps items from an earlier inflation from piling up when the menu is
        // rebuilt.
        menu.clear();
        boolean showRequestRefund = false;
        boolean showCancel = false;
        for (int i = 0; i < deal.actions.size(); i++) {
            switch (deal.actions.get(i).key) {
                case "cancel":
                    showCancel = true;
                    break;
                case "request_refund":
                    showRequestRefund = true;
                    break;
            }
        }
        // Cancel takes precedence over a refund request
        if (showCancel) inflater.inflate(R.menu.menu_deal_with_cancel, menu);
        else if (showRequestRefund) inflater.inflate(R.menu.menu_deal_with_request_refund, menu);
        else inflater.inflate(R.menu.menu_deal, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (deal == null) return false;
        switch (item.getItemId()) {
            case R.id.action_refund:
                report(ReportType.REFUND);
                return true;
            case R.id.action_report_deal:
                report(ReportType.DEAL);
                return true;
            case R.id.action_cancel:
                cancel();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void cancel() {
        vm.cancelDeal(deal.getId(), () -> {
            if (activity() == null) return;
            activity().onBackPressed();
        });
    }

    private void report(ReportType reportType) {
        addFragment(ReportFrag.newInstance(deal.getId(), reportType), R.id.w_fullContainer, true);
    }

    @Override
    public void refreshDealInfo() {
        // Reconnects, then refreshes the tab at index 1; this assumes setupViewPager has already
        // created the adapter.
        connectSocket();
        ((DealInfoFragment) adapter.getItem(1)).refreshDeal();
    }

    // Back navigation returns to the related trip or shipment screen
    @Override
    public void onBackPressed(BooleanConsumer superOnBackPressed) {
        goToTripOrShipmentFrag(superOnBackPressed);
    }

    private void goToTripOrShipmentFrag(BooleanConsumer superOnBackPressed) {
        // When the flag was cleared, one plain back press is allowed and the flag is restored.
        if (!navigateToTripOrShipmentOnBack) {
            navigateToTripOrShipmentOnBack = true;
            super.onBackPressed(superOnBackPressed);
            return;
        }

        if (deal == null) {
            super.onBackPressed(superOnBackPressed);
            return;
        }

        // The host must be a HomeActivity. This screen is popped first, then the navigation tab
        // and screen for the current user's side (shipment owner or traveller) are opened.
        var homeActivity = (HomeActivity) activity();
        super.onBackPressed(superOnBackPressed);
        if (isMine(deal.getShipment().getUser().getId())) {
            homeActivity.bind.navigation.setSelectedItemId(R.id.navigation_shipments);
            navigateToFragment(ShipmentFrag.newInstance(deal.getShipment()), true, homeActivity);
        } else {
            homeActivity.bind.navigation.setSelectedItemId(R.id.navigation_trips);
            navigateToFragment(TripFrag.newInstance(deal.getTrip()), true, homeActivity);
        }
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    protected void doOnResume() {
        super.doOnResume();
        // Connects through this path only while needToConnectSocket is true; the flag is cleared
        // even if no deal is loaded yet.
        if (needToConnectSocket) connectSocket();
        needToConnectSocket = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the socket session so it does not outlive this screen.
        destroyCurrentSocketSession();
    }

    private void destroyCurrentSocketSession() {
        if (socketIO == null) return;
        socketIO.destroySession();
    }
}
