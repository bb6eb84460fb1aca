/*
 * Bottom sheet that offers two actions, reports the one tapped to the callback given to
 * newInstance and then closes itself; the dismiss button closes it without calling the callback.
 */
package com.symebex.app.ui.scrapeoption;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.databinding.FragmentSheetScrapeOptionsBinding;
import com.symebex.app.ui.base.BaseBottomSheet;

public class ScrapeOptionSheet
        extends BaseBottomSheet<FragmentSheetScrapeOptionsBinding, ScrapeOptionViewModel> {

    /**
     * May be null, in which case a tapped option only dismisses the sheet.
     */
    private Consumer<Option> selectedOptionCallback;

    @Override
    protected Class<ScrapeOptionViewModel> viewModelClass() {
        return ScrapeOptionViewModel.class;
    }

    public static ScrapeOptionSheet newInstance(Consumer<Option> selectedOptionCallback) {
        ScrapeOptionSheet sheet = new ScrapeOptionSheet();
        sheet.selectedOptionCallback = selectedOptionCallback;
        return sheet;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setUp();
    }

    private void setUp() {
        bind.btnAddShipment.setOnClickListener(v -> selectedOption(Option.ADD_SHIPMENT));
        bind.btnAddToWishList.setOnClickListener(v -> selectedOption(Option.ADD_TO_WISH_LIST));
        bind.btnDismiss.setOnClickListener(v -> dismiss());
    }

    private void selectedOption(Option option) {
        // The callback runs before dismiss is requested, and a missing callback is skipped rather
        // than failing.
        if (selectedOptionCallback != null) {
            selectedOptionCallback.accept(option);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sheet_scrape_options;
    }

    /**
     * ADD_SHIPMENT comes from the add-shipment button and ADD_TO_WISH_LIST from the wish-list
     * button.
     */
    public enum Option {
        ADD_SHIPMENT,
        ADD_TO_WISH_LIST
    }
}
