/*
 * Turns an incoming Intent into navigation inside the home screen. A send intent that carries a
 * type is scraped first, and the result is offered in an option sheet that either opens the
 * add-shipment form or saves to the wish list. Any other intent is parsed as a deep link and
 * routed by its pattern to a fragment, a bottom-navigation tab, an external link or the generic
 * DeepLinkHandler navigation. The binding, view and view model given to the constructor are shared
 * by parse and by the asynchronous callbacks it sets up.
 */
package com.symebex.app.ui.home;

import android.content.Intent;

import com.symebex.app.R;
import com.symebex.app.databinding.ActivityHomeBinding;
import com.symebex.app.shared.deeplink.DeepLinkHandler;
import com.symebex.app.shared.deeplink.DeepLinkInfo;
import com.symebex.app.shared.scrapper.ScrapperProcessor;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.ui.webview.WebViewHelper;
import com.symebex.app.shared.util.BackStackUtil;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.RegexUtil;
import com.symebex.app.ui.add.shipment.normal.AddShipmentFrag;
import com.symebex.app.ui.deal.DealFlow;
import com.symebex.app.ui.deal.DealFrag;
import com.symebex.app.ui.deal.info.DealInfoFragment;
import com.symebex.app.ui.report.ReportFrag;
import com.symebex.app.ui.scrapeoption.ScrapeOptionSheet;
import com.symebex.app.ui.settings.SettingsFrag;
import com.symebex.app.ui.shipment.ShipmentFrag;
import com.symebex.app.ui.trip.TripFrag;
import com.symebex.app.ui.wishlist.WishListFragment;

import java.util.Arrays;

class HomeIntentHelper {

    private ActivityHomeBinding bind;
    private BaseView view;
    private HomeViewModel vm;

    HomeIntentHelper(ActivityHomeBinding bind, BaseView view, HomeViewModel vm) {
        this.bind = bind;
        this.view = view;
        this.vm = vm;
    }

    void parse(Intent intent) {
        // A null intent is ignored without logging.
        if (intent == null) return;
        // A send intent with no type skips scraping and falls through to deep-link parsing below.
        if (Intent.ACTION_SEND.equals(intent.getAction()) && intent.getType() != null) {
            // Share to for scrapping
            scrapeSharedIntent(intent);
            return;
        }
        DeepLinkInfo info = DeepLinkHandler.fromIntent(intent);
        // An intent that cannot be read as a deep link is logged to Crashlytics and otherwise
        // ignored, so the home screen stays where it is.
        if (info == null) {
            CrashlyticsUtil.logThrowable(getClass().getSimpleName() + ": Couldn't parse intent: " + intent);
            return;
        }
        switch (info.deepLinkPattern) {
            case TRIP_INFO:
            case TRIP_DEALS:
            case TRIP_MATCHING_SHIPMENTS:
                view.addFragment(view.context(), TripFrag.newInstance(info), true);
                break;
            case SHIPMENT_CREATE:
                // The fragment back stack is cleared before switching to the shipments tab, so the
                // add-shipment form opens over that tab alone rather than over earlier screens.
                BackStackUtil.clearFragmentBackStack(view.activity().getSupportFragmentManager());
                bind.navigation.setSelectedItemId(R.id.navigation_shipments);
                view.addFragment(view.context(), AddShipmentFrag.newInstance(), R.id.w_fullContainer, true);
                break;
            case SHIPMENTS_INFO:
            case SHIPMENT_DEALS:
            case SHIPMENTS_MATCHING_TRIPS:
            case SHIPMENT_EDIT:
                view.addFragment(view.context(), ShipmentFrag.newInstance(info), true);
                break;
            case MY_TRIPS:
                bind.navigation.setSelectedItemId(R.id.navigation_trips);
                break;
            case MY_SHIPMENTS:
                bind.navigation.setSelectedItemId(R.id.navigation_shipments);
                break;
            case MY_SETTINGS:
                view.addFragment(view.context(), SettingsFrag.newInstance(), true);
                break;
            case FEEDBACK_REPORTS:
                view.addFragment(view.context(), ReportFrag.newInstance(intent), R.id.w_fullContainer, true);
                break;
            case SEARCH:
            case SEARCH_QUERY:
                bind.navigation.setSelectedItemId(R.id.navigation_search);
                break;
            case MY_NOTIFICATIONS:
                // The inbox tab is stored in the static field before the tab selection, so the
                // value is already set when the notifications tab is selected.
                HomeActivity.inboxTabType = RegexUtil.getInboxTabTypeFromLink(info.originalLink);
                bind.navigation.setSelectedItemId(R.id.navigation_notifications);
                break;
            case EXTERNAL_LINK:
                // An external link also moves to the notifications tab and then opens the original
                // link.
                bind.navigation.setSelectedItemId(R.id.navigation_notifications);
                WebViewHelper.externalLink(view.context(), info.originalLink);
                break;
            case DEAL_INFO:
            case CHAT:
            case DEAL_REVIEW:
            case DEAL_DELIVER:
                // Only the negotiation flow opens DealFrag. Any other flow, including a null one,
                // opens DealInfoFragment.
                if (info.dealFlow == DealFlow.NEGOTIATION) {
                    view.addFragment(view.context(), DealFrag.newInstance(info, true), R.id.w_fullContainer, true);
                } else {
                    view.addFragment(view.context(), DealInfoFragment.newInstance(info, true, false), R.id.w_fullContainer, true);
                }
                break;
            default:
                // Patterns not listed above use the generic deep-link navigation.
                DeepLinkHandler.navigate(info, view.context());
                break;
        }
    }

    private void scrapeSharedIntent(Intent intent) {
        new ScrapperProcessor().process(intent, view, false, true, info -> {
            // Show options
            view.hideLoadingDialog();
            // The loading dialog is hidden before the null check, so it is dismissed even when
            // scraping returns nothing.
            if (info == null) return;
            showScrapeOptionsSheet(info);
        });
    }

    private void showScrapeOptionsSheet(ScrapeInfo info) {
        ScrapeOptionSheet.newInstance(option -> {
            // There is no default branch, so any other option closes the sheet with no action.
            switch (option) {
                case ADD_SHIPMENT:
                    // The single scraped item is wrapped in a one-element list for the
                    // add-shipment form.
                    view.addFragment(view.context(), AddShipmentFrag.newInstance(Arrays.asList(info)), R.id.w_fullContainer, true);
                    break;
                case ADD_TO_WISH_LIST:
                    vm.saveInWishList(info, savedInfo -> {
                        // The wish list opens only from the save callback, so it appears after the
                        // item has been saved.
                        view.addFragment(view.context(), WishListFragment.newInstance(), true);
                    });
                    break;
            }
        }).show(view.context());
    }

}
