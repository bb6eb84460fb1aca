/*
 * Onboarding question screen for travellers: Yes hands control to BrdTravelerHelper, with this
 * fragment as its view, to add a trip, and No closes the hosting activity.
 */
package com.symebex.app.ui.onborading.traveller.decide;

import android.view.View;

import com.symebex.app.R;
import com.symebex.app.databinding.FragmentBrdTravelerDecideBinding;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.onborading.traveller.BrdTravelerHelper;

public class BrdTravelerDecideFrag extends BaseFragment<FragmentBrdTravelerDecideBinding, BrdTravelerDecideViewModel> {

    public BrdTravelerDecideFrag() { }

    @Override
    protected Class<BrdTravelerDecideViewModel> viewModelClass() {
        return BrdTravelerDecideViewModel.class;
    }

    public static BrdTravelerDecideFrag newInstance() {
        return new BrdTravelerDecideFrag();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setupUi();
    }

    private void setupUi() {
        bind.btnYes.setOnClickListener((View v) -> {
            // A new helper is made on each click; it holds only the view reference.
            new BrdTravelerHelper(this).addTrip();
        });
        bind.btnNo.setOnClickListener((View v) -> {
            // Unlike BrdTravelerHelper.finish, this leaves the show-onboarding preference
            // unchanged and does not open HomeActivity.
            activity().finish();
        });
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_brd_traveler_decide;
    }
}
