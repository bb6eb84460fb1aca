/*
 * Holds one entry of a deal's timeline: who acted, what the action was, resource ids for its
 * title, status and action texts, a step name, a header and a supplier that says whether the user
 * can act now. Setters return the same object, so entries are built by chaining calls. The String
 * getters resolve the ids through the app context at call time.
 */
package com.symebex.app.ui.deal.info;

import com.annimon.stream.function.BooleanSupplier;
import com.symebex.app.HitchhikerApp;

public class DealStatus {

  public enum Name {
    OFFER_ACCEPTED_FROM_SHOPPER, OFFER_ACCEPTED_FROM_TRAVELLER, PAYMENT_DONE, DELIVERED_TO_TRAVELLER, DELIVERED_TO_SHOPPER, RATE
  }

  private String party;
  private String action;
  /**
   * Title, status and action messages are string resource ids; 0, the int default, means unset.
   */
  private int title;
  private int statusMessage;
  // have we done the step
  private boolean isCompleted;
  private int actionMessage;
  private Name name;
  private String header;
  /**
   * Stored unevaluated; the answer is computed only when a caller invokes getAsBoolean on it.
   */
  private BooleanSupplier canTakeAction;

  public String getParty() {
    return party;
  }

  public DealStatus setParty(String party) {
    this.party = party;
    return this;
  }

  public String getAction() {
    return action;
  }

  public DealStatus setAction(String action) {
    this.action = action;
    return this;
  }

  public int getTitle() {
    return title;
  }

  /**
   * There is no zero check here, so the title must be set before calling or the resource lookup
   * fails.
   */
  public String getTitleString() {
    return HitchhikerApp.context.getString(title);
  }

  public DealStatus setTitle(int title) {
    this.title = title;
    return this;
  }

  public int getStatusMessage() {
    return statusMessage;
  }

  public boolean isCompleted() {
    return isCompleted;
  }

  public DealStatus setCompleted(boolean completed) {
    isCompleted = completed;
    return this;
  }

  public int getActionMessage() {
    return actionMessage;
  }

  public String getStatusMessageString() {
    return HitchhikerApp.context.getString(statusMessage);
  }

  public String getStatusActionString() {
    // Returns an empty string when no action message id was set, for example for a step with
    // nothing left to do.
    return actionMessage == 0 ? "" : HitchhikerApp.context.getString(actionMessage);
  }

  public DealStatus setStatusMessage(int statusMessage) {
    this.statusMessage = statusMessage;
    return this;
  }

  public DealStatus setActionMessage(int actionMessage) {
    this.actionMessage = actionMessage;
    return this;
  }

  public Name getName() {
    return name;
  }

  public DealStatus setName(Name name) {
    this.name = name;
    return this;
  }

  public String getHeader() {
    return header;
  }

  public DealStatus setHeader(String header) {
    this.header = header;
    return this;
  }

  public BooleanSupplier canTakeAction() {
    return canTakeAction;
  }

  public DealStatus setCanTakeAction(BooleanSupplier canTakeAction) {
    this.canTakeAction = canTakeAction;
    return this;
  }
}
