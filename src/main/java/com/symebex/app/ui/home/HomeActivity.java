package com.symebex.app.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.annimon.stream.function.Supplier;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.symebex.app.R;
import com.symebex.app.data.model.api.UnreadMessagesResponse;
import com.symebex.app.databinding.ActivityHomeBinding;
import com.symebex.app.shared.InAppUpdateHelper;
import com.symebex.app.shared.analytics.mixpanel.tweak.MixpanelTweak;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.deeplink.branch.BranchUtil;
import com.symebex.app.shared.firebase.FcmService;
import com.symebex.app.shared.util.BackStackUtil;
import com.symebex.app.shared.util.BadgeViewerHelper;
import com.symebex.app.shared.util.BottomNavigationViewUtil;
import com.symebex.app.shared.util.BuildUtil;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.FragmentManagerUtil;
import com.symebex.app.shared.util.PermissionUtil;
import com.symebex.app.shared.util.ShortcutBadgerUtil;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.base.BottomNavigationComponent;
import com.symebex.app.ui.inbox.InboxFrag;
import com.symebex.app.ui.inbox.tab.InboxTabType;
import com.symebex.app.ui.more.MoreFragment;
import com.symebex.app.ui.phone.add.AddPhoneFrag;
import com.symebex.app.ui.search.SearchFragment;
import com.symebex.app.ui.shipment.my.MyShipmentsFragment;
import com.symebex.app.ui.trip.my.MyTripsFragment;
import com.symebex.app.ui.welcome.WelcomeSheet;
import com.sha.viewbadger.BadgeView;

import io.reactivex.disposables.Disposable;

import org.koin.java.KoinJavaComponent;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {

    /**
     * Shared with HomeIntentHelper, which sets it before selecting the notifications tab. The nav
     * listener reads it when it builds the inbox and then resets it to CHAT.
     */
    public static InboxTabType inboxTabType = InboxTabType.CHAT;
    public static boolean isHomePageDataLoaded = false;
    public static int loadShipmentCount = 0;
    // When false, the next selection of the shipments item is consumed without navigating
    boolean continueShipmentFragListener = true;

    private InAppUpdateHelper inAppUpdateHelper;

    private HomeIntentHelper intentHelper;

    /**
     * Clears the flag so the nav listener takes this selection without navigating. The shipments
     * item is highlighted, but no fragment is replaced.
     */
    private BroadcastReceiver refreshItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            continueShipmentFragListener = false;
            bind.navigation.setSelectedItemId(R.id.navigation_shipments);
        }
    };

    @Override
    protected Class<HomeViewModel> viewModelClass() {
        return HomeViewModel.class;
    }

    /**
     * Resolved through Koin when the activity instance is constructed, before doOnCreate runs.
     */
    BranchUtil branchUtil = KoinJavaComponent.get(BranchUtil.class);

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        intentHelper = new HomeIntentHelper(bind, this, vm);

        checkNewUpdates();

        // Clears the back stack before the nav listener is installed, so the first tab selection
        // starts from an empty stack.
        BackStackUtil.clearFragmentBackStack(getSupportFragmentManager());
        setupBottomNav();

        branchUtil.hasClicksBeforeInstallation(this);
        BranchUtil.setIdentity(vm.getPref().getCurrentUserEmail());
        analyticsManager.identify(this);
        analyticsManager.handleIntegrations();

        // Listener
        LocalBroadcastManager.getInstance(activity()).registerReceiver(refreshItemsReceiver, new IntentFilter(BroadcastManager.ACTION_SEND_NAVIGATE_TO_SHIPMENTS_ITEM));

        setCrashlyticsUserId();
        showNotificationPermission();
    }

    private void showNotificationPermission() {
        Disposable disposable = PermissionUtil.notificationPermission(activity()).subscribe(granted -> {
        });
        vm.dispose(disposable);
    }

    private void setCrashlyticsUserId() {
        // The userId key is set only when the access token is present and non-empty.
        if (vm.getPref().getAccessToken() != null) {
            if (vm.getPref().getAccessToken().isEmpty())
                return;
            FirebaseCrashlytics.getInstance().setCustomKey("userId", vm.getPref().userInfo().getId());
        }
    }

    private void checkNewUpdates() {
        inAppUpdateHelper = new InAppUpdateHelper(this);
        inAppUpdateHelper.initAppUpdaterAndCheckForUpdate();
    }

    private void welcomeMessage() {
        if (!vm.getPref().canShowWelcomeMessage())
            return;

        // Each sheet option switches the bottom tab; any other option leaves the current tab as it
        // is.
        WelcomeSheet.newInstance(option -> {
            switch (option) {
                case SHIPMENT:
                    bind.navigation.setSelectedItemId(R.id.navigation_shipments);
                    break;
                case TRIP:
                    bind.navigation.setSelectedItemId(R.id.navigation_trips);
                    break;
            }
        }).show(context());
    }

    @Override
    protected void onResume() {
        super.onResume();

        handleUnreadMessagesCount();

        inAppUpdateHelper.ifUpdateDownloadedThenInstall();
    }

    /**
     * Every FCM message refetches the unread count, and one fetch also runs right away on resume.
     */
    private void handleUnreadMessagesCount() {
        Disposable disposable = FcmService.addObserver().subscribe(message -> getTotalInboxMessages());
        vm.dispose(disposable);
        getTotalInboxMessages();
    }

    public void getTotalInboxMessages() {
        vm.unreadMessagesCount(this::showTotalInboxMessages);
    }

    public void showTotalInboxMessages(UnreadMessagesResponse response) {
        // Index 3 is the item that carries the unread badge. The BadgeView is created once and
        // cached in the item's tag, so later calls reuse it.
        BottomNavigationItemView itemView = BottomNavigationViewUtil.itemAtIndex(bind.navigation, 3);
        BadgeView badgeView = (BadgeView) itemView.getTag();
        if (badgeView == null) {
            badgeView = BadgeViewerHelper.setupWithViewBottomNavigation(bind.navigation, 3, context());
            itemView.setTag(badgeView);
        }
        int unreadMessages = response.getTotal();
        // A count of zero or less hides the badge; the launcher shortcut badge is updated only for
        // a positive count.
        if (unreadMessages > 0) {
            badgeView.setText(response.getTotalString());
            badgeView.show(true);
            ShortcutBadgerUtil.show(unreadMessages);
        } else {
            badgeView.hide();
        }
    }

    private void updateProfile() {
        vm.updateProfile(user -> {
        });
    }

    private void setupBottomNav() {
        // Returning true marks the item as selected. An unknown id or a thrown exception returns
        // false, so the selection does not change.
        bind.navigation.setOnNavigationItemSelectedListener(item -> {
            try {
                switch (item.getItemId()) {
                    case R.id.navigation_shipments:
                        // A one-shot skip: it consumes a single selection and then re-arms the
                        // listener.
                        if (!continueShipmentFragListener) {
                            continueShipmentFragListener = true;
                            return true;
                        }
                        onBottomNavigationSelected(MyShipmentsFragment::newInstance);
                        return true;
                    case R.id.navigation_trips:
                        onBottomNavigationSelected(MyTripsFragment::newInstance);
                        return true;
                    case R.id.navigation_notifications:
                        // The inbox is built before the supplier so FragmentManagerUtil.isCurrent
                        // checks the same instance that gets shown.
                        InboxFrag inboxFrag = InboxFrag.newInstance(inboxTabType);
                        onBottomNavigationSelected(() -> inboxFrag);
                        if (inboxTabType != InboxTabType.CHAT) {
                            inboxTabType = InboxTabType.CHAT;
                        }
                        return true;
                    case R.id.navigation_more:
                        onBottomNavigationSelected(MoreFragment::newInstance);
                        return true;
                    case R.id.navigation_search:
                        onBottomNavigationSelected(SearchFragment::newInstance);
                        return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsUtil.log(e);
            }
            return false;
        });
        // Posted so it runs after the nav view is attached. Search is selected first so any tab
        // chosen by the intent overrides it, and the phone check is skipped in debug builds.
        bind.navigation.post(() -> {
            bind.navigation.setSelectedItemId(R.id.navigation_search);
            intentHelper.parse(getIntent());
            if (!BuildUtil.isDebug()) {
                hasPhone();
            }
        });
    }

    private void hasPhone() {
        // On the first check the flag is only set and the method returns, so the phone check
        // starts on a later launch.
        if (!vm.getPref().canCheckPhoneVerified()) {
            vm.getPref().setCheckPhoneVerified(true);
            return;
        }
        // With the tweak off, the welcome sheet shows without any phone lookup.
        if (!MixpanelTweak.addPhoneOnRegistration()) {
            welcomeMessage();
            return;
        }
        vm.hasPhone(hasPhone -> {
            if (hasPhone) {
                welcomeMessage();
            } else {
                // Once a number is added, the back stack is cleared and the activity restarts
                // itself, so the home screen is rebuilt from scratch.
                addFragment(AddPhoneFrag.newInstance(true, number -> {
                    BackStackUtil.clearFragmentBackStack(getSupportFragmentManager());
                    finish(); // Finish activity
                    navigateToActivity(getClass()); // Restart
                }), R.id.w_fullContainer, false);
            }
        });
    }

    /**
     * The supplier is always evaluated. If the same fragment is already current (its tab tapped
     * again), it is told so; otherwise the stack is cleared so the tab root becomes the only entry.
     */
    private void onBottomNavigationSelected(Supplier<Fragment> fragment) {
        Fragment frag = fragment.get();
        if (FragmentManagerUtil.isCurrent(frag, getSupportFragmentManager())) {
            Fragment current = FragmentManagerUtil.currentFragment(getSupportFragmentManager());
            if (current instanceof BottomNavigationComponent) {
                ((BottomNavigationComponent) current).onReSelectedFromBottomNavigation();
            }
            return;
        }
        BackStackUtil.clearFragmentBackStack(getSupportFragmentManager());
        navigateToFragment(frag, true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intentHelper.parse(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(activity()).unregisterReceiver(refreshItemsReceiver);
        analyticsManager.flush();
        inAppUpdateHelper.unregisterListener();
    }

    @Override
    public void onBackPressed() {
        // Back on the search tab exits the app. Back on any other tab root returns to search, and
        // deeper screens pop normally.
        if (FragmentManagerUtil.isCurrent(SearchFragment.class, getSupportFragmentManager())) {
            finish();
        } else if (BackStackUtil.hasSingleFragment(getSupportFragmentManager())) {
            bind.navigation.setSelectedItemId(R.id.navigation_search);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_home;
    }

}
