/*
 * Turns one DealStatus into bindable values for a timeline row: the header text, an icon chosen
 * from the action and party, and a color resource id with matching red and yellow flags.
 */
package com.symebex.app.ui.deal.info;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.symebex.app.R;

public class ItemDealStatusViewModel {
  public ObservableField<String> detail;
  public ObservableInt icon;
  public ObservableInt color;

  /**
   * At most one of these flags is set; gray rows leave both false.
   */
  public ObservableBoolean red = new ObservableBoolean(false);
  public ObservableBoolean yellow = new ObservableBoolean(false);

  private final DealStatus status;

  ItemDealStatusViewModel(DealStatus status) {
    this.status = status;
    detail = new ObservableField<>(status.getHeader());
    setIcon(status.getAction(), status.getParty());
  }

  private void setIcon(String action, String party) {
    boolean isRedColor = false;
    int iconId;
    // action must not be null, because a switch on a null string throws; unknown actions fall
    // through to the verified icon.
    switch (action) {
      case "refund":
      case "cancel":
      case "reject":
      case "expire":
        iconId = R.drawable.ic_close_with_border;
        isRedColor = true;
        break;
      case "accept":
        // For example, action accept with party recipient gives the recipient icon, and any other
        // party gives the traveler icon; party must not be null here.
        iconId = party.equals("recipient") ? R.drawable.ic_recipient_accepted
            : R.drawable.ic_traveler_accepted;
        break;
      case "deliver":
        iconId = R.drawable.ic_delivered;
        break;
      case "pay":
        iconId = R.drawable.ic_payment_done;
        break;
      case "pick_up":
        iconId = R.drawable.ic_received_by_traveler;
        break;
      case "rate":
        iconId = R.drawable.ic_rate;
        break;
      default:
        iconId = R.drawable.ic_verified_border;
        break;
    }
    icon = new ObservableInt(iconId);
    // Red for the failure actions wins over completion, so a completed cancel is still red;
    // otherwise completed rows are yellow and pending rows are gray.
    if (isRedColor) {
      color = new ObservableInt(R.color.expiry);
      red.set(true);
    } else if (status.isCompleted()) {
      color = new ObservableInt(R.color.hitchhiker_yellow);
      yellow.set(true);
    } else {
      color = new ObservableInt(R.color.gray);
    }
  }
}
