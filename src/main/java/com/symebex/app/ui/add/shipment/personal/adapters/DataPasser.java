/*
 * Lets callers read and write the quantity, weight and fare held by an implementing host.
 */
package com.symebex.app.ui.add.shipment.personal.adapters;

import com.symebex.app.data.model.api.FareResponse;

public interface DataPasser {
    int getQuantity();
    void setQuantity(int quantity);
    void setWeight(double weight);
    void setFare(FareResponse fare);
    double getWeight();
    FareResponse getFare();
}
