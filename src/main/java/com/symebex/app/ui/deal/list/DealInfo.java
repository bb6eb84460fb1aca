/*
 * Holds a shipment or a trip for a deal list, with type recording which setter ran last. Setting
 * one leaves the other field unchanged, so callers should branch on getType, which is null until a
 * setter runs.
 */
package com.symebex.app.ui.deal.list;

import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;

public class DealInfo{

  private DealInfo.Type type;
  private Shipment shipment;
  private Trip trip;

  public enum Type {
    SHIPMENT,
    TRIP
  }

  public DealInfo.Type getType() {
    return type;
  }

  public Shipment getShipment() {
    return shipment;
  }

  public DealInfo setShipment(Shipment shipment) {
    this.type = Type.SHIPMENT;
    this.shipment = shipment;
    return this;
  }

  public Trip getTrip() {
    return trip;
  }

  public DealInfo setTrip(Trip trip) {
    this.type = Type.TRIP;
    this.trip = trip;
    return this;
  }
}
