/*
 * A bottom sheet with two choice buttons and a dismiss button. A choice is passed once to the
 * consumer given to newInstance, and then the sheet closes itself.
 */
package com.symebex.app.ui.shipoption;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.databinding.FragmentSheetShipmentOptionsBinding;
import com.symebex.app.ui.base.BaseBottomSheet;

public class ShipOptionSheet extends BaseBottomSheet<FragmentSheetShipmentOptionsBinding,
        ShipOptionViewModel> {
    /**
     * Kept only in a field, not in the fragment arguments, so a sheet that the system recreates
     * through the no-argument constructor has this null and reports no choice.
     */
    private Consumer<Option> selectedOptionCallback;

    @Override
    protected Class<ShipOptionViewModel> viewModelClass() {
        return ShipOptionViewModel.class;
    }

    public static ShipOptionSheet newInstance(Consumer<Option> selectedOptionCallback) {
        ShipOptionSheet sheet = new ShipOptionSheet();
        sheet.selectedOptionCallback = selectedOptionCallback;
        return sheet;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setUp();
    }


    private void setUp() {
        // The button names differ from the option names: the shipment button reports SHOPPING and
        // the trip button reports PERSONAL. The dismiss button closes the sheet without calling
        // the callback.
        bind.btnShipment.setOnClickListener(view -> selectedOption(Option.SHOPPING));
        bind.btnTrip.setOnClickListener(view -> selectedOption(Option.PERSONAL));
        bind.btnDismiss.setOnClickListener(view -> dismiss());
    }

    /**
     * The caller gets the option, when a callback is set, before the sheet dismisses itself.
     */
    private void selectedOption(Option option) {
        if (selectedOptionCallback != null) {
            selectedOptionCallback.accept(option);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sheet_shipment_options;
    }


    public enum Option {
        SHOPPING,
        PERSONAL
    }
}
