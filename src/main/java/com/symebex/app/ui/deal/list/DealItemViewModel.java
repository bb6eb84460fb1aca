/*
 * Exposes one Deal as observable fields for a list row's data binding and forwards row and avatar
 * taps to a listener. Every field is filled once in the constructor from the deal's getters, so a
 * later change to the deal shows only when a new model is built. DealsAdapter builds one per bind
 * and passes its DealInfo, which decides the rating shown. Click handlers hand back the stored
 * deal or its other party's id, leaving navigation to the listener.
 */
package com.symebex.app.ui.deal.list;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.symebex.app.data.model.db.Deal;
import com.symebex.app.data.model.db.User;
import com.symebex.app.utils.TypeTransformer;

public class DealItemViewModel {

  private Deal deal;
  public DealItemViewModelListener mListener;
  public ObservableField<User> user;
  public ObservableField<String> from;
  public ObservableField<String> to;
  public ObservableField<String> date;
  public ObservableField<String> weight;
  public ObservableField<String> currentCost;
  public ObservableField<String> shipmentTitle;
  public ObservableField<String> userName;
  public ObservableField<String> avatarUrl;
  public ObservableFloat userAverageRating;

  /**
   * Package-private so only this package, in practice the adapter, creates row models.
   */
  DealItemViewModel(Deal deal, DealItemViewModelListener listener, DealInfo dealInfo) {
    this.deal = deal;
    this.mListener = listener;
    from = new ObservableField<>(deal.getFrom_city());
    to = new ObservableField<>(deal.getTo_city());
    // The API departure value is reformatted for display here rather than in the layout.
    date = new ObservableField<>(TypeTransformer.apiToTripDateTime(deal.getTrip_departure()));
    weight = new ObservableField<>(deal.getShipment_weight());
    currentCost = new ObservableField<>(deal.getCurrent_cost());
    shipmentTitle= new ObservableField<>(deal.getShipment_title());
    userName = new ObservableField<>(deal.getUserName());
    // The rating depends on whether the list is for a shipment or trip; a null result would throw
    // when unboxed by floatValue.
    userAverageRating = new ObservableFloat(deal.getUserRating(dealInfo).floatValue());
    avatarUrl = new ObservableField<>(deal.getUserAvatar());
  }

  public void onItemClick() {
    mListener.onItemClick(deal);
  }

  public void onAvatarClicked() {
      // Sends the id of the deal's other party, not the current user; a null other party would
      // throw here.
      mListener.onAvatarClicked(deal.getOther_party().getId());
  }

  public interface DealItemViewModelListener {
    void onItemClick(Deal deal);

    void onAvatarClicked(long id);
  }
}
