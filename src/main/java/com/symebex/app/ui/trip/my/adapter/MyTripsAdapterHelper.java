/*
 * Controls the draft verification strip in each trip row of MyTripsAdapter. In debug builds it
 * shows the strip for drafts while the ALL verification is not yet passed. It wires the strip's
 * button and a one-time tour-guide tooltip to the same verification flow. On success it calls the
 * adapter's publish callback with the trip and its row position.
 */
package com.symebex.app.ui.trip.my.adapter;

import android.view.View;

import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.ItemMyTripBinding;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.BuildUtil;
import com.symebex.app.shared.util.TourGuideHelper;
import com.symebex.app.shared.util.VerificationHelper;

class MyTripsAdapterHelper {
    private VerificationHelper verificationHelper;
    private MyTripsAdapter adapter;
    private BaseView view;
    private boolean canShowVerifyTooltip = true;

    MyTripsAdapterHelper(MyTripsAdapter adapter, BaseView view) {
        this.adapter = adapter;
        this.view = view;
        this.verificationHelper = new VerificationHelper(view);
    }

    void handleVerification(Trip trip, int position, ItemMyTripBinding bind) {
        // Outside debug builds nothing on the row is changed.
        if (!BuildUtil.isDebug()) {
            return;
        }

        boolean isShow = trip.isDraft && !verificationHelper.isVerified(VerificationHelper.Type.ALL);

        // Hidden rows also drop the button listener, because a recycled holder may still carry one
        // from an earlier draft.
        if (!isShow) {
            bind.btnVerify.setOnClickListener(null);
            bind.wVerify.setVisibility(View.GONE);
            return;
        }

        String text = verificationHelper.descriptionMessage(VerificationHelper.Type.ALL);

        bind.tvVerifyMessage.setText(text);
        bind.wVerify.setVisibility(View.VISIBLE);
        bind.btnVerify.setOnClickListener(v -> doVerification(trip, position));

        showVerificationTooltip(trip, position, text, bind);
    }

    private void showVerificationTooltip(Trip trip, int position, String text, ItemMyTripBinding bind) {
        // Once per helper, so once per adapter: the first qualifying row shows the tooltip and
        // later binds skip it.
        if (!canShowVerifyTooltip) {
            return;
        }

        canShowVerifyTooltip = false;

        TourGuideHelper tourGuideHelper = new TourGuideHelper();
        tourGuideHelper.show(TourGuideHelper.Type.DRAFT_TRIP_VERIFY, bind.btnVerify, text, view.activity(), v -> doVerification(trip, position));
    }

    /**
     * If done, we should publish the trip. Otherwise, we shall complete verification and then publish.
     */
    private void doVerification(Trip trip, int position) {
        // The callback runs once verification passes and publishes the draft at the row position
        // captured at bind time.
        verificationHelper.verify(VerificationHelper.Type.ALL, () -> adapter.publishDraftTripCallback.accept(trip, position));
    }
}
