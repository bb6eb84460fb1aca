/*
 * Runs the shopper onboarding path for adding a shipment: it configures the add-shipment screen,
 * navigates to it and handles the result. When a shipment is added, the helper logs an analytics
 * event and then asks for phone verification. Verifying publishes the draft and opens its matching
 * trips, while skipping opens the matching trips without publishing. Either way, the onboarding
 * flag is turned off and the activity finishes.
 */
package com.symebex.app.ui.onborading.shopper;

import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.shared.analytics.AnalyticsEvent;
import com.symebex.app.shared.analytics.AnalyticsTag;
import com.symebex.app.shared.deeplink.DeepLinkHelper;
import com.symebex.app.shared.navigation.NavHelper;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.VerificationHelper;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.add.shipment.normal.AddShipmentFrag;
import com.symebex.app.ui.add.shipment.normal.AddShipmentType;

import java.util.ArrayList;
import java.util.List;

public class BrdShopperHelper {
    /**
     * Navigation action handed to the verification step. It is separate from the per-call action
     * that addShipment navigates with.
     */
    private int navAction;
    private BaseView view;
    public BrdShopperHelper(BaseView view, int navAction) {
        this.view = view;
        this.navAction = navAction;
    }

    public void addShipment(int navAction, AddShipmentType type, AddShipInfoHolder.Flow flow) {
        // Delegates with an empty scrape list; that list is only applied when the flow is SCRAPE.
        addShipment(navAction, type, flow, new ArrayList<>());
    }

    public void addShipment(int navAction, AddShipmentType type, AddShipInfoHolder.Flow flow, List<ScrapeInfo> scrapeInfo) {
        // The static setters run before navigate, so the flow, success callback and type are set
        // for the add-shipment screen by the time it is reached.
        AddShipmentFrag.setFlow(flow, view.activity());
        AddShipmentFrag.setCallback(this::shipmentAddedSuccessfully, view.activity());
        AddShipmentFrag.setShipmentType(type, view.activity());
        if (flow.equals(AddShipInfoHolder.Flow.SCRAPE)) {
            AddShipmentFrag.setScrapeInfo(scrapeInfo, view.activity());
        }

        new NavHelper(view.activity()).navigate(navAction);
    }

    private void shipmentAddedSuccessfully(Shipment shipment) {
        postAnalyticsEvent();
        // Publishing runs only in the verified callback; the skip listener opens matching trips
        // and finishes without publishing.
        new VerificationHelper(view, navAction)
                .setOnSkipListener(v -> {
                    DeepLinkHelper.navigateToShipmentMatchingTrips(shipment.id, view.activity());
                    finish();
                })
                .verify(VerificationHelper.Type.PHONE,
                        () -> publishDraftShipment(shipment));
    }

    private void postAnalyticsEvent() {
        view.postAnalyticsEvent(
                new AnalyticsEvent(AnalyticsTag.UI_SHIPMENT_ADD)
                        .addProperty(AnalyticsTag.TYPE, AnalyticsTag.SHOPPING)
                        .addProperty(AnalyticsTag.SOURCE_ACTION, AnalyticsTag.ON_BOARDING));
    }

    private void publishDraftShipment(Shipment shipment) {
        // Navigation waits for the publish callback, so the activity stays open until the view
        // model reports back.
        view.baseViewModel().publishDraftShipment(shipment.id, published ->
                navigateToShipmentFrag(shipment));
    }

    private void navigateToShipmentFrag(Shipment shipment) {
        view.baseViewModel().getPref().setShowOnBoarding(false);
        DeepLinkHelper.navigateToShipmentMatchingTrips(shipment.id, view.activity());
        view.activity().finish();
    }

    public void finish() {
        view.baseViewModel().getPref().setShowOnBoarding(false);
        view.activity().finish();
    }
}
