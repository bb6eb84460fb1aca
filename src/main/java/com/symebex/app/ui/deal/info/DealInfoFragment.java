/*
 * Shows one deal between a shopper and a traveller: both parties, both routes, a status timeline,
 * the one next step the current user can take, and a cancel, refund or report menu. A factory
 * hands in either a Deal or a deep link. dealById and refresh then load the deal through the view
 * model, and showData redraws the whole screen from it; handleStatus turns the deal's action keys
 * into a CurrentState that drives the main button. Outside negotiation, loading also connects the
 * chat socket. Its refresh events reload the deal, its message events raise the unread counter,
 * and onDestroy ends the session. Pay, QR, review, price-change and image-picker screens report
 * back through onActivityResult, and most of those results reload the deal.
 */
package com.symebex.app.ui.deal.info;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.BooleanConsumer;
import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.ReportType;
import com.symebex.app.data.UserType;
import com.symebex.app.data.model.api.DealRejectRequest;
import com.symebex.app.data.model.db.Deal;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.User;
import com.symebex.app.databinding.FragmentDealInfoBinding;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.deeplink.DeepLinkInfo;
import com.symebex.app.shared.deeplink.DeepLinkPattern;
import com.symebex.app.shared.ui.frag.messagesheet.MessageSheet;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.DealExpiryUtil;
import com.symebex.app.shared.util.ImagePickerUtil;
import com.symebex.app.shared.util.LogUtil;
import com.symebex.app.shared.util.RegexUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.deal.change_price.ChangeRewardActivity;
import com.symebex.app.ui.deal.chat.ChatFragment;
import com.symebex.app.ui.deal.chat.SocketIO;
import com.symebex.app.ui.deal.chat_after_pay.FixedPriceFragment;
import com.symebex.app.ui.deal.info.reject.DealRejectReasonsSheet;
import com.symebex.app.ui.deal.info.state.CurrentState;
import com.symebex.app.ui.deal.info.state.DealStatusHandler;
import com.symebex.app.ui.deal.pay.PayDealActivity;
import com.symebex.app.ui.deal.review.ReviewShopperActivity;
import com.symebex.app.ui.deal.review.ReviewTravellerActivity;
import com.symebex.app.ui.deal.scan_qr.ScanQrActivity;
import com.symebex.app.ui.deal.show_qr.ShowQrActivity;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.profile.ProfileActivity;
import com.symebex.app.ui.report.ReportFrag;
import com.symebex.app.ui.shipment.ShipmentFrag;
import com.symebex.app.ui.trip.TripFrag;
import com.symebex.app.utils.Constants;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.koin.java.KoinJavaComponent;

/**
 * Factories set every field directly, so a deal, a deep link or a QR code exists only in fields
 * filled before the view is created.
 */
public class DealInfoFragment extends BaseFragment<FragmentDealInfoBinding, DealInfoViewModel> {

    public static final String TAG = "DealInfoFragment";

    private Deal deal;
    private DeepLinkInfo deepLinkInfo;
    /**
     * Static, so one value is shared by every instance. goToTripOrShipmentFrag sets it back to
     * true after one skipped redirect, so setting it to false suppresses only the next back
     * redirect.
     */
    public static boolean navigateToTripOrShipmentOnBack = true;
    private boolean markAsRead;
    /**
     * Resolved from the Koin container when the fragment is constructed, before any view exists.
     */
    private SocketIO socketIO = KoinJavaComponent.get(SocketIO.class);
    private RecyclerView rvTimeline;
    /**
     * Null when the deal offers no step action. handleStatus sets it on each redraw, and the
     * action handlers switch on it.
     */
    private CurrentState currentStatus;
    /**
     * Filled from a delivery link or the delivery factory, and read by handleDeliverDeepLink.
     */
    private String qrCode = "";
    /**
     * Cleared after the first attempt so later redraws do not act on the delivery QR code again.
     */
    private boolean fromDeliver = false;

    private boolean isNegotiation;
    /**
     * Kept so the next connectSocket can dispose the previous refresh subscription before storing
     * a new one.
     */
    private Disposable refreshDisposable;

    @Override
    protected Class<DealInfoViewModel> viewModelClass() {
        return DealInfoViewModel.class;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_deal_info;
    }

    /**
     * Factory for a deal already in hand. doOnViewCreated fetches it again by id when the id is
     * non-zero, and the fetched deal replaces this one.
     */
    public static DealInfoFragment newInstance(final Deal deal, boolean isNegotiation) {
        final DealInfoFragment fragment = new DealInfoFragment();
        fragment.deal = deal;
        fragment.isNegotiation = isNegotiation;
        return fragment;
    }

    /**
     * Factory for a deep link. deal stays null until handleDeepLink loads the id parsed from the
     * link, so the click listeners are bound only after that load.
     */
    public static DealInfoFragment newInstance(final DeepLinkInfo deepLinkInfo,
                                               final boolean markAsRead, boolean isNegotiation) {
        final DealInfoFragment fragment = new DealInfoFragment();
        fragment.deepLinkInfo = deepLinkInfo;
        fragment.markAsRead = markAsRead;
        fragment.isNegotiation = isNegotiation;
        return fragment;
    }

    /**
     * Factory for a delivery. After each load, showData calls handleDeliverDeepLink, which
     * confirms qrCode when the current user is the traveller.
     */
    public static DealInfoFragment newInstance(final Deal deal, boolean fromDeliver,
                                               final String qrCode, boolean isNegotiation) {
        final DealInfoFragment fragment = new DealInfoFragment();
        fragment.deal = deal;
        fragment.fromDeliver = fromDeliver;
        fragment.qrCode = qrCode;
        fragment.isNegotiation = isNegotiation;
        return fragment;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();

        // The deal passed in is treated as a stub: the full deal is fetched by id, and the
        // callback overwrites the field.
        if (deal != null && deal.id != 0) {
            dealById(deal.id, null);
        }

        // In negotiation the toolbar and chat button are hidden, and no new-chat handler is
        // registered on the socket.
        if (isNegotiation) {
            bind.toolbar.setVisibility(View.GONE);
            bind.fabOpenChat.setVisibility(View.GONE);
        } else {
            vm.loading(true);

            setupToolbar();

            // When the socket reports a new chat, the deal with that id is loaded into this
            // screen.
            socketIO.setOnNewChatStarted(id -> {
                dealById(id, null);
                return Unit.INSTANCE;
            });
        }

        // Binding early lets the buttons respond before the reload completes; dealById binds them
        // again afterwards. Deep-link instances still have a null deal at this point.
        if (deal != null)
            setListeners();

        // Profile listeners are bound whatever the state, because they check the deal only when
        // clicked.
        onShowProfileClicked();
        handleDeepLink();
    }

    private void setListeners() {
        bind.bDealAction.setOnClickListener(view -> onActionClicked());
        bind.wShipment.setOnClickListener(view -> onShipmentClicked());
        bind.bChange.setOnClickListener(view -> onChangePriceClicked());
        bind.wTrip.setOnClickListener(view -> onTripClicked());
        bind.fabOpenChat.setOnClickListener(view -> {
            addChatFragment();
        });
    }

    /**
     * The current deal id is set before connecting. Each call replaces the refresh subscription
     * and subscribes to the message stream again.
     */
    private void connectSocket() {
        if (deal == null) return;
        socketIO.setCurrentDealId(deal.id);
        socketIO.connect(deal.chat_token);
        listenToRefreshEvent();
        listenToNewMessages();
    }


    /**
     * The unread counter is zeroed before the chat opens. ChatFragment receives refreshDealInfo to
     * reload this screen, and a second callback that runs connectSocket, which sets the deal id,
     * connects and subscribes to both streams again.
     */
    private void addChatFragment() {
        if (getActivity() == null) return;
        vm.getNewMsgCount().set(0);
        addFragment(getActivity(), ChatFragment.newInstance(deal, isNegotiation, this::refreshDealInfo,
                        () -> {
                            connectSocket();
                        }), R.id.w_fullContainer,
                true);
    }

    /**
     * Public so ChatFragment can hold it as a callback; it delegates to refreshDeal, which ignores
     * calls made before a deal exists.
     */
    public void refreshDealInfo() {
        refreshDeal();
    }

    /**
     * Rejects ids of zero or below. On load it stores the deal, marks it read, connects the
     * socket (in negotiation the DealFrag around this tab holds the socket for its chat tab),
     * binds the click listeners and draws the data, in that order. runnable gets true only when
     * not in negotiation.
     */
    private void dealById(final long dealId, Consumer<Boolean> runnable) {
        if (dealId <= 0) return;
        vm.dealById(dealId, (deal) -> {
            this.deal = deal;
            if (!isNegotiation) {
                markAsRead();
                connectSocket();
            }
            // Listeners are bound after the load too, because deep-link instances had no deal when
            // doOnViewCreated ran.
            setListeners();
            showData();
            if (!isNegotiation && runnable != null) {
                runnable.accept(true);
            }
        });
    }

    /**
     * Each emitted message adds one to the unread counter. addChatFragment resets the counter to
     * zero, and so does showData when the deal has no chat token.
     */
    private void listenToNewMessages() {
        Disposable disposable =
                socketIO.listenToNewMessages()
                        .subscribeOn(vm.getSchedulerProvider().io())
                        .observeOn(vm.getSchedulerProvider().ui())
                        .subscribe(new_msg -> {
                            vm.getNewMsgCount()
                                    .set(vm.getNewMsgCount().get() + 1);
                        }, CrashlyticsUtil::log);
        vm.dispose(disposable);
    }

    private void handleDeepLink() {
        if (deepLinkInfo == null) return;

        // The id is parsed from the link path before branching; the DEAL_DELIVER branch does not
        // use it.
        final long id = RegexUtil.numberFromPath(deepLinkInfo);

        switch (deepLinkInfo.deepLinkPattern) {
            case DEAL_DELIVER:
                // Only the QR code is kept on this branch; no deal is fetched here.
                qrCode = RegexUtil.getQRCodeFromLink(deepLinkInfo.originalLink);
                return; //do not mark it as read
            default:
                // The callback runs only outside negotiation, since dealById calls it only then. A
                // CHAT link opens the chat on top of the loaded deal.
                dealById(id, loaded -> {
                    if (deepLinkInfo.deepLinkPattern == DeepLinkPattern.CHAT && !isNegotiation) {
                        addChatFragment();
                    }
                });
        }
    }

    /**
     * Runs at the end of every showData. The early returns on a missing or empty code leave
     * fromDeliver set, while a real attempt clears it so the code is confirmed or refused once.
     */
    private void handleDeliverDeepLink() {
        if (!fromDeliver) return;
        if (qrCode == null || qrCode.isEmpty()) return;
        // The role comes from the shipment. Only the traveller side may confirm the code; a
        // shopper gets an error flash instead.
        if (vm.userType(deal.getShipment()) == UserType.TRAVELLER) {
            vm.confirmQrCode(qrCode);
        } else {
            showErrorInFlashBar(getResources()
                    .getString(R.string.only_traveler_can_open_this_link));
        }
        fromDeliver = false;
    }


    private void setupToolbar() {
        // Called before the activity check, so the options menu callbacks stay enabled even when
        // no toolbar is installed.
        setHasOptionsMenu(true);
        if (appCompatActivity() == null) return;
        appCompatActivity().setSupportActionBar(bind.toolbar);
        appCompatActivity().getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        appCompatActivity().getSupportActionBar()
                .setDisplayShowTitleEnabled(true);
        bind.toolbar.setNavigationOnClickListener(view -> activity().onBackPressed());
        // For deep-link instances deal is still null at this point, so the title is filled later,
        // when showData calls showOtherPartName.
        showOtherPartName();

    }

    /**
     * Picks the other party. If the current user does not own the shipment, the title shows the
     * shipment owner; otherwise it shows the trip owner. For example, a user who owns the shipment
     * sees the traveller's full name. Nothing happens until both shipment and trip are present.
     */
    private void showOtherPartName() {
        if (deal == null) return;
        if (deal.shipment == null || deal.trip == null) return;
        User u = null;
        if (!isMine(deal.shipment.getUser().getId()))
            u = deal.shipment.getUser();
        else if (isMine(deal.shipment.getUser().getId()))
            u = deal.trip.getUser();
        if (u == null) return;
        bind.toolbar.setTitle(u.getFullName());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (deal == null || deal.shipment == null) return;
        boolean canCancel = false;
        boolean canRequestRefund = false;
        // Clearing first keeps items from an earlier inflation from piling up on each
        // invalidation.
        menu.clear();
        // The cancel menu wins over the refund menu. For example, actions [request_refund, cancel]
        // give the cancel menu, and neither key gives the plain deal menu.
        for (int i = 0; i < deal.actions.size(); i++) {
            String action = deal.actions.get(i).key;
            switch (action) {
                case "cancel":
                    canCancel = true;
                    break;
                case "request_refund":
                    canRequestRefund = true;
                    break;
            }
        }
        if (canCancel) {
            inflater.inflate(R.menu.menu_deal_with_cancel, menu);
        } else if (canRequestRefund) {
            inflater.inflate(R.menu.menu_deal_with_request_refund, menu);
        } else {
            inflater.inflate(R.menu.menu_deal, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Inside negotiation, items are refused only when the deal has a flow; otherwise they are
        // handled as usual.
        if (deal == null) return false;
        if (deal.flow != null) {
            if (isNegotiation) return false;
        }
        switch (item.getItemId()) {
            case R.id.action_cancel:
                cancel();
                return true;
            case R.id.action_refund:
                report(ReportType.REFUND);
                return true;
            case R.id.action_report_deal:
                report(ReportType.DEAL);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void cancel() {
        // The back press and the dialog run only in the success callback of the cancel call.
        vm.cancelDeal(deal.getId(), () -> {
            activity().onBackPressed();
            showMessageDialog(R.string.deal_canceled);
        });
    }

    private void report(final ReportType type) {
        addFragment(ReportFrag.newInstance(deal.getId(), type), R.id.w_fullContainer, true);
    }

    private void markAsRead() {
        // Acts only for deep-link instances created with markAsRead. The success callback clears
        // the flag, so later reloads through dealById do not repeat the call.
        if (!markAsRead || deepLinkInfo == null) return;
        vm.markAsRead(deepLinkInfo.originalLink, () -> markAsRead = false);
    }

    @Override
    protected boolean hasBackNavigation() {
        return false;
    }

    @Override
    public void onBackPressed(BooleanConsumer callSuper) {
        if (!isNegotiation)
            goToTripOrShipmentFrag(callSuper);
    }

    /**
     * Without the static opt-out, back first runs the base handling and then opens the related
     * screen in HomeActivity, selecting the matching tab. A user who owns the shipment lands on
     * the shipments tab with ShipmentFrag; anyone else lands on the trips tab with TripFrag. The
     * host is cast to HomeActivity.
     */
    private void goToTripOrShipmentFrag(BooleanConsumer callSuper) {
        if (!navigateToTripOrShipmentOnBack) {
            // Reset right away, so the opt-out lasts for one back press only.
            navigateToTripOrShipmentOnBack = true;
            super.onBackPressed(callSuper);
            return;
        }
        if (deal == null) {
            super.onBackPressed(callSuper);
            return;
        }
        HomeActivity homeActivity = (HomeActivity) activity();
        super.onBackPressed(callSuper);
        if (isMine(deal.getShipment().getUser().getId())) {
            homeActivity.bind.navigation.setSelectedItemId(R.id.navigation_shipments);
            navigateToFragment(ShipmentFrag.newInstance(deal.getShipment()), true, homeActivity);
        } else {
            homeActivity.bind.navigation.setSelectedItemId(R.id.navigation_trips);
            navigateToFragment(TripFrag.newInstance(deal.getTrip()), true, homeActivity);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyCurrentSocketSession();
    }

    private void destroyCurrentSocketSession() {
        if (this.socketIO == null) return;
        this.socketIO.destroySession();
    }

    private void listenToRefreshEvent() {
        // Each refresh event reloads the deal and also adds one more new-message subscription.
        Disposable disposable =
                socketIO.getRefreshStream()
                        .subscribeOn(vm.getSchedulerProvider().io())
                        .observeOn(vm.getSchedulerProvider().ui())
                        .subscribe(refresh -> {
                            LogUtil.d("Refresh -----------------------------> ");
                            refreshDeal();
                            listenToNewMessages();
                        }, CrashlyticsUtil::log);
        // The previous refresh subscription is disposed before the new one is stored, so repeated
        // connectSocket calls leave a single refresh listener.
        if (refreshDisposable != null) refreshDisposable.dispose();
        refreshDisposable = disposable;
        vm.dispose(disposable);
    }


    private void onShowProfileClicked() {
        // One listener serves all six views. It opens the other party's profile: a shopper gets
        // the traveller id and anyone else gets the shopper id, sent as the user_id extra.
        List<View> buttons = Arrays.asList(bind.bViewTraveller, bind.wProfile, bind.ivShopperAvatar,
                bind.bViewShopper, bind.wShopperProfile, bind.ivAvatar);
        View.OnClickListener listener = (view -> {
            if (deal == null || deal.getShipment() == null) return;
            long user_id = vm.isShopper(deal.getShipment()) ? deal.travellerId() : deal.shopperId();
            Intent i = new Intent(getActivity(), ProfileActivity.class);
            i.putExtra("user_id", user_id);
            startActivity(i);
        });
        Stream.of(buttons).forEach(button -> button.setOnClickListener(listener));
    }

    private void onShipmentClicked() {
        if (deal == null) return;
        // Opens the shipment details on top of this screen in the full-screen container.
        addFragment(ShipmentFrag.newInstance(deal.getShipment()), R.id.w_fullContainer, true);
    }

    private void onChangePriceClicked() {

        // Sends the deal id, the shipment's fee range and the whole shipment to the price screen.
        if (deal == null || deal.getShipment() == null) return;
        Intent intent = new Intent(getActivity(), ChangeRewardActivity.class);
        intent.putExtra("deal_id", deal.getId());
        intent.putExtra("shipment_fees", deal.getShipment().getRange());
        intent.putExtra("shipment_object", deal.shipment);
        // Matched in onActivityResult, which expects "shipment_object_result" back.
        startActivityForResult(intent, Constants.RC_CHANGE_PRICE);
    }

    private void onTripClicked() {
        if (deal.getTrip() == null) return;
        // Opens the trip details on top, passing false as the second argument.
        addFragment(TripFrag.newInstance(deal.getTrip(), false), R.id.w_fullContainer, true);
    }

    private void showData() {
        // Central redraw, run after every load. Exceptions are printed and logged, so a malformed
        // deal leaves the screen partly drawn instead of crashing.
        try {
            if (deal == null) return;
            activity().invalidateOptionsMenu();
            showOtherPartName();
            showItemInfo();

            // With no chat token, the chat button is rebound to a flash saying chat opens after
            // payment. This replaces the listener setListeners bound just before showData.
            if (deal.chat_token == null) {
                vm.getNewMsgCount().set(0);
                bind.fabOpenChat
                        .setOnClickListener(view -> showErrorInFlashBar(getResources()
                                .getString(R.string.chat_will_be_available_after_payment)));
            }

            // The chat status label shows only outside negotiation, while the deal is unpaid and
            // not in a terminal action.
            bind.tvChatStatus.setVisibility(!isNegotiation && !deal.isPaid() &&
                    !deal.isTerminalAction() ? View.VISIBLE : View.GONE);

            // The fixed-price intro is added on top whenever the preference for the user's side is
            // false. This class never changes those preferences, and the check runs on every
            // redraw.
            if (!isNegotiation &&
                    ((vm.userType(deal.shipment) == UserType.SHOPPER && !vm.getPref().isShopperShowFixedPriceDialog())
                            || (vm.userType(deal.shipment) == UserType.TRAVELLER && !vm.getPref().isTravelerShowFixedPriceDialog()))
            ) {
                addFragment(FixedPriceFragment.newInstance(vm.userType(deal.shipment) == UserType.SHOPPER), R.id.w_fullContainer, true);
            }

            vm.setDealId(deal.id);
            // Assigned here because setUp, called below, uses the field.
            rvTimeline = bind.rvTimeline;
            bind.setDeal(deal);
            bind.setShipment(deal.getShipment());
            bind.setTrip(deal.getTrip());
            bind.wDeal.setVisibility(View.VISIBLE);
            bind.tvFrom.setText(deal.getTrip().getFromCityDisplay());
            bind.tvTo.setText(deal.getTrip().getToCityDisplay());
            bind.tvShipmentFrom.setText(deal.getShipment().getFromCityDisplay());
            bind.tvShipmentTo.setText(deal.getShipment().getToCityDisplay());
            // Layout and timeline setup come first; status, expiry and the delivery check follow,
            // because they read the freshly bound deal.
            setUp();
            handleStatus();
            handleExpiry();
            handleDeliverDeepLink();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    private void showItemInfo() {
        if (deal == null) return;
        // Being the shipment owner means being the shopper. A shopper sees the trip card and a
        // traveller sees the shipment card.
        boolean isShopper = isMine(deal.getShipment().getUser().getId());
        visibility(bind.wShipment, !isShopper);
        visibility(bind.wTrip, isShopper);
    }

    private void handleExpiry() {
        // Hidden when there is no expiry date or the deal has already expired; otherwise
        // DealExpiryUtil fills the label.
        if (deal.expiry_date == null || DealExpiryUtil.isExpired(deal)) {
            bind.tvExpiry.setVisibility(View.GONE);
        } else {
            DealExpiryUtil.show(deal, true, bind.tvExpiry);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Exceptions from any branch, including missing extras, are printed and logged rather than
        // thrown.
        try {

            // Only the payment screen returns an error message, and it is shown only when
            // the result is not OK.
            if (resultCode != Activity.RESULT_OK &&
                    data != null && (requestCode == Constants.RC_PAY_DEAL)) {
                showErrorInFlashBar(data.getStringExtra("error"));
            }
            switch (requestCode) {

                // Showing the QR code, paying and either review each reload the deal.
                case Constants.RC_SHOW_QR:
                case Constants.RC_PAY_DEAL:
                case Constants.RC_REVIEW_TRAVELER:
                case Constants.RC_REVIEW_SHOPPER:
                    refreshDeal();
                    break;
                case Constants.RC_SCAN_QR:
                    // The scanned code goes straight to confirmQrCode, the same call a delivery
                    // link uses.
                    final String qrCode =
                            data.getStringExtra("shipment_qr");
                    vm.confirmQrCode(qrCode);
                    break;
                case Constants.RC_CHANGE_PRICE:
                    // Without a returned shipment the deal is just reloaded. Otherwise a refresh
                    // broadcast for that shipment goes out first, then the deal reloads.
                    if (data == null ||
                            data.getExtras() == null ||
                            data.getExtras().getParcelable("shipment_object_result") == null) {
                        refreshDeal();
                        return;
                    }
                    Shipment shipment =
                            data.getExtras().getParcelable("shipment_object_result");
                    if (shipment != null)
                        BroadcastManager.sendRefreshShipmentDeals(context(), shipment);

                    refreshDeal();
                    break;
                case ImagePickerUtil.RC_PICK:
                    // Completes the passport step started in handleTravellerAction. Only the first
                    // picked image is uploaded, and the deal is confirmed in the upload callback.
                    // An empty array returns without confirming.
                    if (data == null) return;
                    String[] images =
                            data.getExtras().getStringArray("images");
                    if (images.length <= 0) {
                        return;
                    }
                    vm.uploadPassport(images[0],
                            () -> {
                                vm.confirmDeal();
                                return Unit.INSTANCE;
                            });
                    break;
                case Constants.RC_ADD_NUMBER:
                    refreshDeal();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }

    }

    /**
     * Runs on every showData: a vertical list, with nested scrolling off so the timeline scrolls
     * with the page.
     */
    private void setUp() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTimeline.setLayoutManager(mLayoutManager);
        rvTimeline.setItemAnimator(new DefaultItemAnimator());
        /*
         * settings to overcome problem that nested scrolls
         * */
        ViewCompat.setNestedScrollingEnabled(rvTimeline, false);
    }

    /**
     * Unlike dealById, reloading here does not reconnect the socket, mark anything read or bind
     * listeners.
     */
    public void refreshDeal() {
        if (deal == null) return;
        refresh();
    }

    private void refresh() {
        if (deal == null || vm == null) return;
        vm.dealById(deal.id, (deal) -> {
            this.deal = deal;
            // Drawing is skipped when the view binding is gone by the time the callback arrives.
            if (bind == null) return;
            bind.setDeal(this.deal);
            showData();
        });
    }

    @Override
    public void onRefreshed() {
        // The base-class refresh hook reloads the deal the same way as refreshDeal.
        super.onRefreshed();
        refresh();
    }


    private void handleStatus() {
        // The timeline adapter is rebuilt from DealStatusHandler's steps on each redraw.
        DealStatusHandler statusHandler = new DealStatusHandler(deal);
        final List<DealStatus> list = statusHandler.stepsList();
        bind.rvTimeline.setAdapter(new StatusAdapter(list, this));
        currentStatus = null;
        boolean changeReward = false;
        boolean reject = false;
        // Step keys overwrite each other, so the last one in the list wins. For example, [show_qr,
        // rate] leaves RATE. change_reward and reject only set flags, and an unknown key changes
        // nothing.
        for (int i = 0; i < deal.actions.size(); i++) {
            String action = deal.actions.get(i).key;
            switch (action) {
                case "accept":
                    currentStatus = CurrentState.ACCEPT_REJECT;
                    break;
                case "show_qr":
                    currentStatus = CurrentState.SHOW_QR;
                    break;
                case "deliver":
                    currentStatus = CurrentState.SCAN_QR;
                    break;
                case "rate":
                    currentStatus = CurrentState.RATE;
                    break;
                case "pick_up":
                    currentStatus = CurrentState.PICKUP;
                    break;
                case "change_reward":
                    changeReward = true;
                    break;
                case "reject":
                    reject = true;
                    break;
                case "pay":
                    currentStatus = CurrentState.PAY;
                    break;
            }
        }

        handleAction(changeReward, reject);
    }

    private void handleAction(boolean changeReward, boolean reject) {
        // Runs after handleRejection, so when there is no step both the action button and the
        // reject button end up hidden, even if reject was offered.
        visibility(bind.bDealAction, currentStatus != null);
        visibility(bind.bChange, changeReward);
        handleRejection(reject);
        if (currentStatus == null) {
            bind.bDealAction.setVisibility(View.GONE);
            bind.bReject.setVisibility(View.GONE);
        } else {
            bind.bDealAction.setVisibility(View.VISIBLE);
            // The button label comes from the chosen state's description.
            bind.bDealAction.setText(currentStatus.description);
        }
    }

    private void handleRejection(boolean reject) {
        if (reject) {
            bind.bReject.setVisibility(View.VISIBLE);
            bind.bReject.setOnClickListener(view -> reject());
        } else {
            bind.bReject.setVisibility(View.GONE);
            // The listener is removed as well, so a hidden button cannot still fire.
            bind.bReject.setOnClickListener(null);
        }
    }

    private void reject() {
        // Fetches the reject reasons, then shows them in a sheet. Choosing one calls rejectDeal,
        // which goes back once the rejection succeeds.
        vm.rejectionReasons(deal.id, (list) -> {
            DealRejectReasonsSheet.newInstance(list, this::rejectDeal).show(context());
        });
    }

    private void rejectDeal(final DealRejectRequest request) {
        vm.rejectDeal(deal.getId(), request, () -> activity().onBackPressed());
    }

    private void onActionClicked() {
        // Dispatches on the user's role. The button is visible only when currentStatus is set, and
        // any exception thrown here is logged.
        try {
            switch (vm.userType(deal.getShipment())) {
                case TRAVELLER:
                    handleTravellerAction();
                    break;
                case SHOPPER:
                    handleShopperAction();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    private void handleShopperAction() {
        // A shopper acts on ACCEPT_REJECT, PAY, SHOW_QR and RATE. PICKUP and SCAN_QR do nothing on
        // this side.
        switch (currentStatus) {
            case ACCEPT_REJECT:
                vm.confirmDeal();
                break;
            case PAY:
                Intent intent = new Intent(getActivity(), PayDealActivity.class);
                intent.putExtra("deal_id", deal.id);
                startActivityForResult(intent, Constants.RC_PAY_DEAL);
                break;
            case SHOW_QR:
                showQr();
                break;
            case RATE:
                reviewTraveller();
                break;
        }
    }

    private void handleTravellerAction() {
        // A traveller acts on ACCEPT_REJECT, PICKUP, SCAN_QR and RATE. PAY and SHOW_QR do nothing
        // on this side.
        switch (currentStatus) {
            case ACCEPT_REJECT:
                // Travellers without a submitted document must pick a passport photo first. The
                // deal is confirmed later, from the image picker result once the upload completes.
                if (!vm.getPref().isDocumentSubmitted()) {
                    confirmUploadPassport();
                    break;
                }
                vm.confirmDeal();
                break;
            case PICKUP:
                vm.confirmHandoverToTraveler();
                break;
            case SCAN_QR:
                scanQr();
                break;
            case RATE:
                reviewShopper();
                break;
        }
    }

    private void confirmUploadPassport() {
        // A negative choice closes the sheet without opening the picker, so the deal stays
        // unconfirmed.
        final MessageSheet.Options options =
                new MessageSheet.Options(R.string.choose_passport_photo_to_accept_deal)
                        .setImage(R.drawable.profile_card)
                        .setSelectedOptionCallback((option) -> {
                            if (option.isNegative()) return;
                            selectPassportPhoto();
                        });
        MessageSheet.newInstance(options).show(context());
    }

    private void selectPassportPhoto() {
        try {
            // The pick result comes back through onActivityResult under ImagePickerUtil.RC_PICK;
            // failures are logged.
            ImagePickerUtil.pickSingle(this, this);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    private void reviewShopper() {
        // The traveller reviews the shipment owner, and that owner's name is shown on the review
        // screen.
        Intent intent = new Intent(getActivity(), ReviewShopperActivity.class);
        intent.putExtra("deal_id", deal.getId());
        intent.putExtra("user_name", deal.getShipment().getUser().getFullName());
        startActivityForResult(intent, Constants.RC_REVIEW_SHOPPER);
    }

    private void reviewTraveller() {
        // The shopper reviews the trip owner. The result code makes onActivityResult reload the
        // deal.
        Intent intent = new Intent(getActivity(), ReviewTravellerActivity.class);
        intent.putExtra("deal_id", deal.getId());
        intent.putExtra("user_name", deal.getTrip().getUser().getFullName());
        startActivityForResult(intent, Constants.RC_REVIEW_TRAVELER);
    }

    private void scanQr() {
        Intent i = new Intent(getActivity(), ScanQrActivity.class);
        startActivityForResult(i, Constants.RC_SCAN_QR);
    }

    private void showQr() {
        // Sends the shipment's QR code and the traveller's name. RC_SHOW_QR makes onActivityResult
        // reload the deal when the screen returns.
        Intent i = new Intent(getActivity(), ShowQrActivity.class);
        i.putExtra("shipment_qr", deal.getShipment().getQrCode());
        i.putExtra("shipper_name", deal.getTrip().getUserName());
        i.putExtra("deal_id", deal.getShipment().getId());
        i.putExtra("deal_id", deal.id);
        startActivityForResult(i, Constants.RC_SHOW_QR);
    }
}
