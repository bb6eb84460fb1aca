/*
 * Hosts the personal shipment stepper and holds one Shipment that the step fragments fill through
 * the listener callbacks. With intent extras it loads an existing shipment by the "deal_id" extra
 * and builds the adapter in edit mode once it arrives; otherwise it starts from an empty Shipment.
 * Step 1 supplies route details and images, step 2 the weight, which becomes a single item;
 * calculatePrice then fetches the fare, prices that item and moves to the third step. Posting or
 * updating attaches the stored images to the item before handing the shipment to the view model.
 */
package com.symebex.app.ui.add.shipment.personal;

import android.view.View;

import com.symebex.app.R;
import com.symebex.app.data.model.api.FareResponse;
import com.symebex.app.data.model.db.ItemImage;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.databinding.ActivityAddPersonalBinding;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.ui.add.shipment.personal.adapters.DataPasser;
import com.symebex.app.ui.add.shipment.personal.adapters.PersonalStepperAdapter;
import com.symebex.app.ui.add.shipment.personal.personal1.PersonalStep1Fragment;
import com.symebex.app.ui.add.shipment.personal.personal2.PersonalStep2Fragment;
import com.symebex.app.ui.add.shipment.personal.personal3.PersonalStep3Fragment;
import com.symebex.app.ui.base.BaseActivity;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddPersonalActivity extends BaseActivity<ActivityAddPersonalBinding, AddPersonalViewModel> implements
        StepperLayout.StepperListener, PersonalStep1Fragment.personalStep1DataPassListener, PersonalStep2Fragment.PersonalStep2DataPassListener, PersonalStep3Fragment.personalStep3DataPassListener, DataPasser {

    private Shipment shipment;
    FareResponse fareResponse;
    private List<ItemImage> shipmentImages;
    private double weight;
    /**
     * Stays -1 for a new shipment; the "deal_id" extra also falls back to -1 when absent.
     */
    private long shipmentId = -1; //default

    @Override
    protected Class<AddPersonalViewModel> viewModelClass() {
        return AddPersonalViewModel.class;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        if (getIntent().getExtras() != null) {
            shipmentId = getIntent().getLongExtra("deal_id", -1);
            showLoading(getString(R.string.fetching_shipment_details));
            // The adapter is set only after the shipment arrives, so the stepper shows progress
            // and no steps until the fetch returns.
            vm.shipmentInfo(shipmentId, shipment -> {
                this.shipment = shipment;
                bind.stepperLayout.hideProgress();
                PersonalStepperAdapter personalStepperAdapter = new PersonalStepperAdapter(getSupportFragmentManager(), this, shipment, true);
                bind.stepperLayout.setAdapter(personalStepperAdapter);
            });
        } else {
            shipment =new Shipment();
            PersonalStepperAdapter personalStepperAdapter = new PersonalStepperAdapter(getSupportFragmentManager(), this, shipment, false);
            bind.stepperLayout.setAdapter(personalStepperAdapter);
        }
    }

    private void showLoading(String loadingMessage) {
        bind.stepperLayout.showProgress(loadingMessage);
    }

    @Override
    public void onCompleted(View completeButton) {

    }

    @Override
    public void onError(VerificationError verificationError) {
    }

    @Override
    public void onStepSelected(int newStepPosition) {
    }


    @Override
    public void onReturn() {
        finish();
    }

    @Override
    public void passStep1Data(String title, String fromCity, String fromCountry, String toCity, String toCountry, String expiryDate, String shipmentNote) {
        // Writes into the shared shipment so later steps and the final post see these values; the
        // type is always set to PERSONAL.
        shipment.setType(Shipment.Type.PERSONAL.toString());
        shipment.setTitle(title);
        shipment.setDescription(shipmentNote);
        shipment.setFromCity(fromCity);
        shipment.setFromCountry(fromCountry);
        shipment.setToCity(toCity);
        shipment.setToCountry(toCountry);
        shipment.setExpiryDate(expiryDate);
    }

    @Override
    public void passStep1Images(List<ItemImage> shipmentImages) {
        this.shipmentImages = shipmentImages;
    }

    @Override
    public void passStep1ImagesToDelete(List<Long> imageIds) {
        showLoading(getString(R.string.updating_photos));
        // After the deletion finishes, the stepper jumps to position 1, the second step.
        vm.deleteImages(imageIds, done -> {
                    bind.stepperLayout.hideProgress();
                    bind.stepperLayout.setCurrentStepPosition(1);
                }
        );
    }

    @Override
    public void passStep2Data(double weight, long category) {
        shipment.setTotalWeight(weight);
        setWeight(weight);

        // Any earlier items are replaced by one item carrying the whole weight with quantity 1.
        // The singleton list can't change size, but its item stays mutable, which calculatePrice
        // and addImages rely on.
        ShipmentItem shipmentItem = new ShipmentItem();
        shipmentItem.setName("").setUrl("").setWeight(weight).setCategory(1).setQuantity(1);
        shipment.setItems(Collections.singletonList(shipmentItem));
    }

    @Override
    public void calculatePrice() {
        showLoading(getString(R.string.calculating_shipment_cost));
        vm.calcPrice(shipment, fareResponse -> {
            this.fareResponse = fareResponse;
            bind.stepperLayout.hideProgress();
            bind.stepperLayout.setCurrentStepPosition(2);

            // Needs passStep2Data to have run first, since it reads the first item; that item is
            // priced at the top of the fare's cost range.
            shipment.getItems().get(0).setPrice(fareResponse.getCost().max);
        });
    }

    @Override
    public void onPostShipmentClicked() {
        showLoading(getString(R.string.posting_your_shipment));
        addImages();
        vm.addShipment(shipment, AddShipInfoHolder.Flow.NONE);
    }

    private void addImages() {
        // With no items there is nothing to hang the images on, so the shipment is logged to
        // Crashlytics and the images are dropped; the callers still go on to post or update.
        if (emptyOrNull(shipment.getItems())) {
            CrashlyticsUtil.logThrowable("SHIPMENT items are null, SHIPMENT = " + shipment);
            return;
        }

        shipment.getItems().get(0).setImages(shipmentImages);
    }

    @Override
    public void onUpdateShipmentClicked() {
        showLoading(getString(R.string.updating_your_shipment));
        addImages();
        vm.updateShipment(shipment, null, new ArrayList<>());
    }

    @Override
    public int getQuantity() {
        // Personal shipments keep no quantity here: this always returns 0 and setQuantity ignores
        // its argument.
        return 0;
    }

    @Override
    public void setQuantity(int quantity) {
    }

    @Override
    public void setWeight(double weight) {
        // Rounds to three decimals: 2.34567 becomes 2345.67, rounds to 2346, then divides back to
        // 2.346.
        this.weight = Math.round(weight * 1000.0) / 1000.0;
    }

    @Override
    public void setFare(FareResponse fare) {
        fareResponse = fare;
    }

    @Override
    public double getWeight() {
        return weight;
    }

    @Override
    public FareResponse getFare() {
        return fareResponse;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_add_personal;
    }
}
