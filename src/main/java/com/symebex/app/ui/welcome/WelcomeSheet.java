/*
 * Shows a bottom sheet with three choices (shipment, trip or explore), reports the tapped one to a
 * caller-supplied consumer, and then closes itself. Opening the sheet also updates two preference
 * flags through the view model.
 */
package com.symebex.app.ui.welcome;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.databinding.FragmentSheetWelcomeBinding;
import com.symebex.app.ui.base.BaseBottomSheet;

public class WelcomeSheet extends BaseBottomSheet<FragmentSheetWelcomeBinding, WelcomeViewModel> {

    private Consumer<Option> selectedOptionCallback;

    @Override
    protected Class<WelcomeViewModel> viewModelClass() {
        return WelcomeViewModel.class;
    }


    /**
     * Stores the consumer in a field. A null consumer is allowed and only skips the reporting
     * step.
     */
    public static WelcomeSheet newInstance(Consumer<Option>  callback) {
        WelcomeSheet sheet = new WelcomeSheet();
        sheet.selectedOptionCallback = callback;
        return sheet;
    }



    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setUp();
        // Runs every time the view is created. It clears the show-welcome flag and sets the
        // came-from-welcome flag, whichever option is chosen, and even if none is.
        vm.getPref().setShowWelcomeMessage(false);
        vm.getPref().setComingFromWelcomeMessage(true);

    }


    private void setUp() {

        bind.btnShipment.setOnClickListener(view -> selectedOption(Option.SHIPMENT));
        bind.btnTrip.setOnClickListener(view -> selectedOption(Option.TRIP));
        bind.btnExplore.setOnClickListener(view -> selectedOption(Option.EXPLORE));

    }

    private void selectedOption(Option option) {
        if(selectedOptionCallback != null) {
            selectedOptionCallback.accept(option);
        }
        // The sheet is dismissed whether or not a callback was registered.
        dismiss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_sheet_welcome;
    }

    public enum Option {
        SHIPMENT, TRIP, EXPLORE
    }


}
