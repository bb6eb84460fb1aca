/*
 * Bottom sheet that asks whether to book a ticket. Proceed passes true to the callback given to
 * newInstance and closes the sheet; later closes it without calling the callback, so the callback
 * never receives false.
 */
package com.symebex.app.shared.ui.frag.tripticket;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.databinding.SheetBookTicketBinding;
import com.symebex.app.ui.base.BaseBottomSheet;

public class BookTicketSheet extends BaseBottomSheet<SheetBookTicketBinding, BookTicketViewModel>{

    /**
     * Kept only in this field, so it is not carried into a recreated sheet.
     */
    private Consumer<Boolean> callback;

    public static BookTicketSheet newInstance(Consumer<Boolean> callback) {
        BookTicketSheet sheet = new BookTicketSheet();
        sheet.callback = callback;
        return sheet;
    }

    @Override
    protected Class<BookTicketViewModel> viewModelClass() {
        return BookTicketViewModel.class;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setUp();
    }

    private void setUp() {
        bind.btnProceed.setOnClickListener(view -> {
            // A sheet restored without a callback only closes.
            if (callback != null) {
                callback.accept(true);
            }
            dismiss();
        });

        bind.btnLater.setOnClickListener(view -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_book_ticket;
    }
}
