/*
 * Offers shoppers in onboarding three choices: add a shipment, browse websites or skip. Adding and
 * browsing first update the user persona through the view model and move on only inside its
 * callback. Skipping ends onboarding through the shared helper.
 */
package com.symebex.app.ui.onborading.shopper.decide;

import com.symebex.app.R;
import com.symebex.app.databinding.FragmentBrdShopperDecideBinding;
import com.symebex.app.shared.navigation.NavHelper;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.add.shipment.normal.AddShipmentType;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.onborading.shopper.BrdShopperHelper;

public class BrdShopperDecideFrag extends BaseFragment<FragmentBrdShopperDecideBinding, BrdShopperDecideViewModel> {
    private BrdShopperHelper helper;
    @Override
    protected Class<BrdShopperDecideViewModel> viewModelClass() {
        return BrdShopperDecideViewModel.class;
    }


    public static BrdShopperDecideFrag newInstance() {
        return new BrdShopperDecideFrag();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        // The helper must exist before setupUi wires the listeners that call it. Its action is the
        // one used for phone verification after a shipment is added.
        helper = new BrdShopperHelper(this, R.id.action_boardingShopperDecideFrag_to_addPhoneFrag);
        setupUi();
    }

    private void setupUi() {

        bind.wAddShipment.setOnClickListener(v -> addShipment());
        bind.wStartBrowsing.setOnClickListener(v -> startBrowsing());
        bind.btnSkip.setOnClickListener(v -> helper.finish());
    }

    private void addShipment() {
        // Starts a draft shipment in the plain ADD flow, so the helper passes an empty scrape list
        // that is not applied.
        vm.updateUserPersona(user ->
                helper.addShipment(R.id.action_boardingShopperDecideFrag_to_addShoppingFrag,
                        AddShipmentType.DRAFT,
                        AddShipInfoHolder.Flow.ADD));
    }


    private void startBrowsing() {
        // Navigation to the websites screen happens only after the persona update calls back.
        vm.updateUserPersona(user ->
                new NavHelper(activity())
                        .navigate(R.id.action_boardingShopperDecideFrag_to_websitesFrag));

    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_brd_shopper_decide;
    }
}
