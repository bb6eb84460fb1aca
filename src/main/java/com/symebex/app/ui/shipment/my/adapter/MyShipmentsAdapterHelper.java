/*
 * Drives the verify panel on draft shipment rows for MyShipmentsAdapter. On each bind it shows or
 * hides the panel, offers a tour-guide tooltip once, and after full verification calls the
 * adapter's publish callback for that row.
 */
package com.symebex.app.ui.shipment.my.adapter;

import android.view.View;

import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.databinding.ItemMyShipmentBinding;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.BuildUtil;
import com.symebex.app.shared.util.TourGuideHelper;
import com.symebex.app.shared.util.VerificationHelper;

class MyShipmentsAdapterHelper {
    private VerificationHelper verificationHelper;

    /**
     * Allows a single tooltip per helper, and so per adapter: the first qualifying row that binds
     * shows it, and later rows do not.
     */
    private boolean canShowVerifyTooltip = true;
    private BaseView view;
    private MyShipmentsAdapter adapter;

    MyShipmentsAdapterHelper(MyShipmentsAdapter adapter, BaseView view) {
        this.adapter = adapter;

        this.view = view;
        this.verificationHelper = new VerificationHelper(view);
    }


    void handleVerification(Shipment shipment, int position, ItemMyShipmentBinding bind) {
        // Outside debug builds the panel is left as laid out and no tooltip is shown.
        if (!BuildUtil.isDebug()) return;

        // The panel appears only for a draft when not every verification type is done. Otherwise
        // its click listener is cleared and the panel hidden, which recycled rows need.
        boolean toShow = shipment.isDraft &&
                !verificationHelper.isVerified(VerificationHelper.Type.ALL);

        if (!toShow) {
            bind.btnVerify.setOnClickListener(null);
            bind.wVerify.setVisibility(View.GONE);
            return;
        }

        String description = verificationHelper.descriptionMessage(VerificationHelper.Type.ALL);

        bind.tvVerifyMessage.setText(description);
        bind.wVerify.setVisibility(View.VISIBLE);
        bind.btnVerify.setOnClickListener(v -> doVerification(shipment, position));

        showVerificationTooltip(shipment, position, description, bind);
    }

    private void showVerificationTooltip(Shipment shipment, int position,
                                         String description,
                                         ItemMyShipmentBinding bind) {
        if (!canShowVerifyTooltip) return;
        canShowVerifyTooltip = false;


        new TourGuideHelper().show(TourGuideHelper.Type.DRAFT_TRIP_VERIFY,
                bind.btnVerify, description, view.activity(),
                v -> doVerification(shipment, position));
    }

    private void doVerification(Shipment shipment, int position) {
        // Publishing waits until all verification types pass, and the callback then runs with the
        // position the row had when it was bound.
        verificationHelper.verify(VerificationHelper.Type.ALL,
                () -> adapter.publishDraftShipmentCallback.accept(shipment, position));
    }
}
