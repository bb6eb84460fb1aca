/*
 * Shows the review step of a shopping shipment: each time the stepper selects it, it fills
 * quantity, weight, shipping cost and fee text from the shared AddShipInfoHolder. Posting needs
 * the insurance description checkbox to be ticked; a post without the tick shows the required
 * notice instead of calling the callback given to newInstance. In the EDIT flow the post button
 * reads as an update.
 */
package com.symebex.app.ui.add.shipment.normal.step2;

import android.view.View;

import com.annimon.stream.function.BooleanConsumer;
import com.symebex.app.R;
import com.symebex.app.databinding.FragmentShoppingStep2Binding;
import com.symebex.app.shared.ui.webview.WebViewHelper;
import com.symebex.app.shared.util.CheckBoxUtil;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.utils.CommonUtils;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

public class ShoppingStep2 extends BaseFragment<FragmentShoppingStep2Binding, ShoppingStep2ViewModel> implements Step {
    private BooleanConsumer mCallback;
    private AddShipInfoHolder info;

    @Override
    protected Class<ShoppingStep2ViewModel> viewModelClass() {
        return ShoppingStep2ViewModel.class;
    }

    /**
     * Both fields are set only here, so the step must be built through this factory for onSelected
     * and postShipment to have their data.
     */
    public static ShoppingStep2 newInstance(AddShipInfoHolder info, BooleanConsumer callback) {
        ShoppingStep2 step = new ShoppingStep2();
        step.mCallback = callback;
        step.info = info;
        return step;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setupUi();
    }

    private void setupUi() {
        bind.bPostShipment.setOnClickListener(v -> postShipment());
        bind.tvFaq.setOnClickListener(v -> WebViewHelper.faq(context()));
        handleInsuranceCondition();
        postShipmentLabel();
    }

    private void handleInsuranceCondition() {
        bind.wInsuranceDescription.setOnClickListener(v -> CheckBoxUtil.setChecked(bind.checkBoxInsuranceDescription));
        // Ticking passes false to invisibility and unticking passes true, so the required notice
        // follows the checkbox once it has been shown.
        bind.checkBoxInsuranceDescription.setOnCheckedChangeListener((buttonView, isChecked) -> invisibility(bind.tvRequired, !isChecked));
    }

    private void postShipment() {
        if (!bind.checkBoxInsuranceDescription.isChecked())
            bind.tvRequired.setVisibility(View.VISIBLE);
        else
            mCallback.accept(true);
    }

    private void postShipmentLabel() {
        if (info == null)
            return;

        // Only EDIT changes the label; every other flow keeps the text from the layout.
        switch (info.flow) {
            case EDIT:
                bind.bPostShipment.setText(getString(R.string.update_shipment));
                break;
        }
    }

    @Override
    public VerificationError verifyStep() {
        // Returning null lets the stepper treat this step as valid with no checks.
        return null;
    }

    @Override
    public void onSelected() {
        bind.tvQuantity.setText(String.format("%s", info.getQuantity()));
        bind.tvWeight.setText(String.format("%s " + getString(R.string.kg), CommonUtils.roundToThreePoints(info.getTotalWeight())));

        // A range whose ends differ by at most 0.02 shows just the minimum: min 12.5 and max 12.51
        // give "$12.5", while min 10 and max 15 give "$10.0 ~ $15.0". The fee line below uses the
        // same rule.
        String shippingCostTxt = info.getFare().getCost().max - info.getFare().getCost().min <= 0.02 ? "$" + info.getFare().getCost().min : "$" + info.getFare().getCost().min + " ~ $" + info.getFare().getCost().max;
        bind.tvShippingCost.setText(shippingCostTxt);

        String hhFeeTxt = info.getFare().getFees().max - info.getFare().getFees().min <= 0.02 ? "$" + info.getFare().getFees().min : "$" + info.getFare().getFees().min + " ~ $" + info.getFare().getFees().max;
        bind.tvHitchhikerFees.setText(hhFeeTxt);
    }

    @Override
    public void onError(VerificationError error) {
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_shopping_step2;
    }
}
