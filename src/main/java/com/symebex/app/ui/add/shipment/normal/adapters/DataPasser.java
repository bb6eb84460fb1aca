/*
 * Contract for storing a weight and a fare response and reading them back.
 */
package com.symebex.app.ui.add.shipment.normal.adapters;

import com.symebex.app.data.model.api.FareResponse;

public interface DataPasser {
    public void sendWeight(double weight);
    public void sendFare(FareResponse fare);
    public double receiveWeight();
    public FareResponse receiveFare();
}
