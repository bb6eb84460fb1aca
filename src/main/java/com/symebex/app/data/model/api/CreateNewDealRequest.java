/*
 * Request body that links a shipment and a trip by their ids and proposes a reward amount for
 * them.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

public class CreateNewDealRequest {

    @SerializedName("shipment")
    private long shipmentId;

    @SerializedName("trip")
    private long tripId;

    /**
     * A boxed Float, so the amount can be null. In JSON it goes under the key reward, while the
     * accessors call it price.
     */
    @SerializedName("reward")
    private Float price;

    public CreateNewDealRequest(long shipmentId, long tripId, Float price) {
        this.shipmentId = shipmentId;
        this.tripId = tripId;
        this.price = price;
    }

    public long getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(long shipmentId) {
        this.shipmentId = shipmentId;
    }

    public long getTripId() {
        return tripId;
    }

    public void setTripId(long tripId) {
        this.tripId = tripId;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }
}
