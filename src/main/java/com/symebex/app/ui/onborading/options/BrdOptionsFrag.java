/*
 * Lets the user choose between a traveling and a shopping persona, greets them by upper-cased
 * first name, and lets Next proceed only after a choice is made. Each selection is kept in a field
 * and saved to preferences immediately. The chosen card then gets its selected colors and icons
 * while the other card is restyled as unselected.
 */
package com.symebex.app.ui.onborading.options;

import com.symebex.app.R;
import com.symebex.app.databinding.FragmentBrdOptionsBinding;
import com.symebex.app.shared.navigation.NavHelper;
import com.symebex.app.shared.util.StringBuilderUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.onborading.UserPersona;

public class BrdOptionsFrag extends BaseFragment<FragmentBrdOptionsBinding, BrdOptionsViewModel> {
    /**
     * Starts as NONE, which the Next handler treats as no choice made yet.
     */
    private UserPersona persona = UserPersona.NONE;
    @Override
    protected Class<BrdOptionsViewModel> viewModelClass() {
        return BrdOptionsViewModel.class;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setupUi();
    }

    private void setupUi() {
        // Called with the initial NONE, this writes NONE to preferences and leaves both cards as
        // laid out, since the switch has no NONE case.
        handleSelection(persona);
        final String greeting = new StringBuilderUtil()
                .appendResUpperCase(R.string.hello)
                .comma()
                .space()
                .append(vm.getPref().getProfile().getFirstName().toUpperCase())
                .append("!")
                .toString();
        bind.tvWelcome.setText(greeting);
        bind.wTrip.setOnClickListener(v -> handleSelection(UserPersona.TRAVELER));
        bind.wShipment.setOnClickListener(v -> handleSelection(UserPersona.SHOPPER));
        // Clicks on Next are refused with a flash-bar message until a card has set persona to
        // something other than NONE.
        bind.btnNext.setOnClickListener(v -> {
            if (persona.equals(UserPersona.NONE)) {
                showErrorInFlashBar(R.string.select_option);
                return;
            }
            // The destination here is the same whichever persona was chosen.
            new NavHelper(activity()).navigate(R.id.action_onBoardingOptionsFrag_to_onBoardingTraveller1Frag);
        });
    }

    /**
     * The field update and the preference save run before the switch, so they happen for every
     * persona, including NONE.
     */
    private void handleSelection(UserPersona persona) {
        this.persona = persona;
        vm.getPref().saveUserPersona(persona);
        switch (persona) {
            case TRAVELER:{
                travelling(true);
                shopping(false);
                break;
            }
            case SHOPPER:{
                shopping(true);
                travelling(false);
                break;
            }
        }
    }

    private void travelling(boolean isSelected) {
        setSelection(bind.wTrip, isSelected, R.color.purple, R.color.white);
        setSelection(bind.ivTrip, isSelected, R.drawable.ic_trip_white_big, R.drawable.ic_trip_yellow_big);
        setSelection(bind.tvMakeMoney, isSelected, R.color.white, R.color.black_font);
        setSelection(bind.tvTravelling, isSelected, R.color.white, R.color.black);

    }

    private void shopping(boolean isSelected) {
        setSelection(bind.wShipment, isSelected, R.color.cloudy, R.color.white);
        setSelection(bind.ivShipment, isSelected, R.drawable.ic_shipment_white_big, R.drawable.ic_shipment_yellow_big);
        setSelection(bind.tvSaveMoney, isSelected, R.color.white, R.color.black_font);
        setSelection(bind.tvShopping, isSelected, R.color.white, R.color.black);
    }

    public static BrdOptionsFrag newInstance() {
        return new BrdOptionsFrag();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_brd_options;
    }
}
