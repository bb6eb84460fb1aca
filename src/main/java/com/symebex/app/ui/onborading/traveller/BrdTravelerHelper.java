/*
 * Drives the traveller onboarding path from adding a first trip to leaving onboarding, acting
 * through a BaseView for navigation, preferences and analytics. addTrip updates the user persona,
 * then opens the add-trip screen in draft mode with tripAddedSuccessfully as its callback. After a
 * trip is added, verification either publishes the draft and then opens the trip's matching
 * shipments, or on skip opens them with the trip left unpublished. Both paths turn onboarding off
 * and finish the activity.
 */
package com.symebex.app.ui.onborading.traveller;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.shared.analytics.AnalyticsEvent;
import com.symebex.app.shared.analytics.AnalyticsTag;
import com.symebex.app.shared.deeplink.DeepLinkHelper;
import com.symebex.app.shared.navigation.NavHelper;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.VerificationHelper;
import com.symebex.app.ui.add.trip.booking.AddTripFrag;
import com.symebex.app.ui.add.trip.booking.AddTripType;
import com.symebex.app.ui.home.HomeActivity;

public class BrdTravelerHelper {

    private BaseView view;

    public BrdTravelerHelper(BaseView view) {
        this.view = view;
    }

    public void addTrip() {
        view.baseViewModel().updateUserPersona(user -> {
            // The callback and trip type are stored against the activity before navigating, so
            // they are in place when the add-trip screen opens.
            AddTripFrag.setCallback(this::tripAddedSuccessfully, view.activity());
            AddTripFrag.setTripType(AddTripType.DRAFT, view.activity());
            new NavHelper(view.activity()).navigate(R.id.action_boardingTravellerDecideFrag_to_addTripFrag);
        });
    }

    private void tripAddedSuccessfully(Trip trip) {
        postAnalyticsEvent();
        // Verified users publish the draft first; skipping verification goes straight to the trip
        // view.
        new VerificationHelper(view, R.id.action_boardingTravellerDecideFrag_to_addPhoneFrag)
                .setOnSkipListener(view -> {
                    navigateToTripFrag(trip);
                })
                .verify(VerificationHelper.Type.ALL, () -> publishDraftTrip(trip));
    }

    private void postAnalyticsEvent() {
        view.postAnalyticsEvent(new AnalyticsEvent(AnalyticsTag.UI_TRIP_ADD)
            .addProperty(AnalyticsTag.SOURCE_ACTION, AnalyticsTag.ON_BOARDING));
    }
    private void publishDraftTrip(Trip trip) {
        view.baseViewModel().publishDraftTrip(trip.id, (data) -> navigateToTripFrag(trip));
    }

    private void navigateToTripFrag(Trip trip) {
        DeepLinkHelper.navigateToTripMatchingShipments(trip.id, view.activity());
        view.baseViewModel().getPref().setShowOnBoarding(false);
        view.activity().finish();
    }

    public void finish() {
        view.baseViewModel().getPref().setShowOnBoarding(false);
        view.navigateToActivity(view.context(), HomeActivity.class);
        view.activity().finish();
    }
}
