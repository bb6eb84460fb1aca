/*
 * Bottom sheet where the user picks reject reasons from a selectable list and may also type a
 * message. newInstance must be used so that the reasons and the callback are in place before the
 * view is created. Done validates the form, then builds a DealRejectRequest, hands it to the
 * callback and closes the sheet. Dismiss closes the sheet without calling back.
 */
package com.symebex.app.ui.deal.info.reject;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.api.DealRejectReason;
import com.symebex.app.data.model.api.DealRejectRequest;
import com.symebex.app.databinding.FragSheetRejectDealBinding;
import com.symebex.app.shared.ui.adapter.SelectableAdapter;
import com.symebex.app.shared.ui.adapter.SelectableItem;
import com.symebex.app.shared.util.ContextCompatUtil;
import com.symebex.app.ui.base.BaseBottomSheet;

import java.util.List;

public class DealRejectReasonsSheet extends BaseBottomSheet<FragSheetRejectDealBinding, DealRejectViewModel> {

  /**
   * Upper bound, in characters, on the typed message.
   */
  private static final int MAX_REASON_LENGTH = 300;
  private List<DealRejectReason> reasons;
  private Consumer<DealRejectRequest> callback;
  private SelectableAdapter<DealRejectReason> adapter;

  @Override
  protected Class<DealRejectViewModel> viewModelClass() {
    return DealRejectViewModel.class;
  }

  public static DealRejectReasonsSheet newInstance(List<DealRejectReason> reasons, Consumer<DealRejectRequest> selectedItemsCallback) {
    DealRejectReasonsSheet sheet = new DealRejectReasonsSheet();
    sheet.callback = selectedItemsCallback;
    sheet.reasons = reasons;
    return sheet;
  }

  @Override
  protected void doOnViewCreated() {
    super.doOnViewCreated();
    bind.rv.setLayoutManager(new LinearLayoutManager(getContext()));

    // Each reason is wrapped so the adapter can track which ones the user picks; selected() later
    // returns exactly those.
    adapter = new SelectableAdapter<>(SelectableItem.from(reasons), this);
    adapter.setLayoutId(R.layout.viewholder_selectable_reject_reasons);

    bind.rv.setAdapter(adapter);

    bind.btnDismiss.setOnClickListener(view -> dismiss());

    bind.btnDone.setOnClickListener(view -> {
      // On failure the sheet stays open and the prompt turns red.
      if (!isFormValid()) {
        bind.tvSelectReason.setTextColor(ContextCompatUtil.getColor(R.color.red_semi));
        return;
      }
      done();
    });

  }

  private boolean isFormValid() {
    boolean isReasonValid = true;
    String otherMessage = bind.etOtherReason.getTextString();
    // Length is checked only for a non-empty message; for example, 301 characters sets an error on
    // the field and fails the form, while 300 passes.
    if (!otherMessage.isEmpty()) {
      if (otherMessage.length() > MAX_REASON_LENGTH) {
        isReasonValid = false;
        bind.etOtherReason.setError(getString(R.string.can_not_be_more_than) + " " + MAX_REASON_LENGTH);
      }
    }

    // a reason must be selected or typed, and a typed one must fit the limit
    return (!otherMessage.isEmpty() || !adapter.selected().isEmpty()) && isReasonValid;
  }

  private void done() {
    // Reasons are sent by key, and the message is sent as typed, which can be empty when only list
    // reasons were picked.
    DealRejectRequest dealRejectRequest = new DealRejectRequest()
        .setReasons(Stream.of(adapter.selected()).map(dealRejectReason -> dealRejectReason.key).toList())
        .setMessage(bind.etOtherReason.getTextString());
    callback.accept(dealRejectRequest);
    // The callback runs first, and the sheet closes only after it returns.
    dismiss();
  }

  @Override
  public int getLayoutId() {
    return R.layout.frag_sheet_reject_deal;
  }

}
