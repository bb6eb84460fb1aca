/*
 * Fixed steps of a deal seen from the shipper's side, each with an id from 0 to 5 in step order, a
 * status text, a completed flag and an action text. The texts are read from string resources once,
 * when the enum class first loads, so the app context must already be set by then. An empty string
 * marks a step with no status text or no action text.
 */
package com.symebex.app.ui.deal.info;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

public enum DealShipperStatus {

  /**
   * Only this first step starts out marked as completed.
   */
  shipper_acceptance(0, HitchhikerApp.context.getString(R.string.waiting_shopper_confirmation),
      true, HitchhikerApp.context.getString(R.string.accept_traveler_request)),

  traveler_acceptance(1, HitchhikerApp.context.getString(R.string.waiting_traveller_confirmation),
      false, ""),

  payment(2, "", false, HitchhikerApp.context.getString(R.string.pay_delivery)),

  sending_to_traveler(3, HitchhikerApp.context.getString(R.string.on_its_way_to_traveller), false,
      ""),

  delivery_to_shipper(4, "", false, HitchhikerApp.context.getString(R.string.show_qr_code)),

  rating(5, "", false, HitchhikerApp.context.getString(R.string.rate_traveler));

  private final int id;
  /**
   * The setters change the single shared constant, so every reader of this step sees the new value
   * for the rest of the process.
   */
  private String statusMessage;
  private boolean completed;
  private String actionMessage;

  DealShipperStatus(int id, String statusMessage, boolean completed, String actionMessage) {
    this.id = id;
    this.statusMessage = statusMessage;
    this.completed = completed;
    this.actionMessage = actionMessage;
  }

  public int getId() {
    return id;
  }

  public String getStatusMessage() {
    return statusMessage;
  }

  public boolean isCompleted() {
    return completed;
  }

  public void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }

  public void setCompleted(boolean completed) {
    this.completed = completed;
  }

  public String getActionMessage() {
    return actionMessage;
  }

  public void setActionMessage(String actionMessage) {
    this.actionMessage = actionMessage;
  }
}
