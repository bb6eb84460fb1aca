/*
 * Screen for proposing a new reward on a deal: it reads the fee text, deal id and shipment from
 * the launching intent, binds them to the layout, and on the change action checks the typed price
 * against the shipment's cost range before handing it to the view model's change-price request. A
 * second button branches on whether the current user is the shipment's user: that user is sent to
 * edit the shipment, and anyone else gets the report fragment. Editing a personal shipment opens a
 * separate activity for a result; other shipment types use the shipment form fragment, which
 * broadcasts refreshes and returns the edited shipment as this activity's result. onChangeClicked
 * reads the shipment set in doOnCreate, so it relies on that having run with the extras present.
 */
package com.symebex.app.ui.deal.change_price;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.symebex.app.R;
import com.symebex.app.data.ReportType;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.databinding.ActivityChangeRewardBinding;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.ui.dialog.InvalidRewardDialog;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.add.shipment.normal.AddShipmentFrag;
import com.symebex.app.ui.add.shipment.personal.AddPersonalActivity;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.report.ReportFrag;
import com.symebex.app.utils.Constants;

import java.math.BigDecimal;

/**
 * a screen that allows users to change price
 */
public class ChangeRewardActivity extends BaseActivity<ActivityChangeRewardBinding, ChangePriceViewModel> {

    /**
     * Copied from the launching intent in doOnCreate; they keep their defaults (null, 0) when the
     * intent carries no extras.
     */
    private String shipmentFees;
    private long dealId;
    private Shipment shipment;

    @Override
    protected Class<ChangePriceViewModel> viewModelClass() {
        return ChangePriceViewModel.class;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ChangeRewardActivity.class);
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        if (getIntent().getExtras() != null) {
            shipmentFees = getIntent().getStringExtra("shipment_fees");
            // Falls back to 0 when the extra is absent.
            dealId = getIntent().getLongExtra("deal_id", 0);
            shipment = getIntent().getParcelableExtra("shipment_object");
            if (shipment != null){
                // The shopper flag is true only when the logged-in user's id equals the shipment
                // user's id, and it decides which branch the button below takes; without a
                // shipment it is left unset.
                vm.getIamShopper().set(vm.getPref().getCurrentUserId() == shipment.getUser().getId());
            }
            bind.btnRecommendation.setOnClickListener(view -> {
                if (vm.getIamShopper().get()) {
                    Bundle bundle = new Bundle();
                    // The edit screens receive the shipment's own id under the deal_id key, not
                    // the dealId field.
                    bundle.putLong("deal_id", shipment.getId());
                    if (Shipment.Type.PERSONAL.toString().equals(shipment.type)){
                        Intent intent = new Intent(activity(), AddPersonalActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, Constants.RC_EDIT_SHIPMENT);
                    } else {
                        AddShipmentFrag.setCallback(null, activity());
                        AddShipmentFrag.setFlow(AddShipInfoHolder.Flow.NONE, activity());
                        navigateToFragment(AddShipmentFrag.newInstance(shipment,
                                shipment1 -> {
                                    BroadcastManager.sendRefreshShipmentItem(context(), shipment1);
                                    BroadcastManager.sendRefreshShipmentInfo(context());
                                    Intent intent = new Intent();
                                    intent.putExtra("shipment_object_result", shipment1);
                                    this.setResult(Activity.RESULT_OK, intent);
                                    this.finish();
                                }), R.id.w_fullContainer, true);
                    }
                } else {
                    addFragment(ReportFrag.newInstance(shipment.id, ReportType.SHIPMENT,
                            v -> {
                            }), R.id.w_fullContainer, true);
                }
            });
        }
        // Binding runs even when there were no extras, in which case the layout receives null
        // values.
        bind.setFees(shipmentFees);
        bind.setShipment(shipment);
        setupToolbar();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Layout click handler that does nothing when min equals max or the price field fails
     * validation. Otherwise the typed text is parsed as a BigDecimal and compared with the cost
     * range. For example, with min 10 and max 50, an entry of 60 opens the invalid-reward dialog
     * showing 10 and 50, while 30 is sent as 30.0f together with dealId.
     */
    public void onChangeClicked(View view) {
        if (shipment.isMinEqualMax() || !checkAllInputsAreValid()) {
            return;
        }

        hideKeyboard();

        BigDecimal price = shipment.isMinEqualMax() ? new BigDecimal(shipment.cost.min) : new BigDecimal(bind.etPrice.getTextString());
        double priceDouble = price.doubleValue();
        if (shipment.isMinEqualMax()) {
            vm.changePriceRequest(dealId, (float) priceDouble);
        } else if (priceDouble < shipment.cost.min || priceDouble > shipment.cost.max) {
            InvalidRewardDialog.newInstance(String.valueOf(shipment.cost.min),
                    String.valueOf(shipment.cost.max)).show(activity());
        } else {
            vm.changePriceRequest(dealId, (float) priceDouble);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_change_reward;
    }

    /**
     * Delegates to the form helper's validity check on the single price field.
     */
    private boolean checkAllInputsAreValid() {
        return FormEditTextUtil.isValid(bind.etPrice);
    }

    /**
     * The up arrow runs the activity's normal back handling.
     */
    private void setupToolbar() {
        Toolbar toolbar = bind.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> activity().onBackPressed());
    }

}
