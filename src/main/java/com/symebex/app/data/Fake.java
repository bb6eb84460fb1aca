/*
 * Builds one shopping Shipment filled with fixed demo values, using the chained setters of
 * Shipment and ShipmentItem.
 */
package com.symebex.app.data;

import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.utils.TypeTransformer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Demo data for debug screens.
 */
public class Fake {

    /**
     * A new shopping shipment with one item, expiring two weeks from today.
     */
    public static Shipment shipment() {
        List<ShipmentItem> items = new ArrayList<>();
        items.add(new ShipmentItem().setName("Headphones").setUrl("https://shop.example/headphones")
                .setPrice(99.0).setWeight(0.5).setCategory(1).setQuantity(1));

        // The expiry is the current local time plus 14 days. Calendar rolls the month and year
        // over, so a date near the end of a month moves into the next month.
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.DAY_OF_MONTH, 14);

        // The type is stored as the string form of SHOPPING. The total weight, 0.5, equals the
        // single item's weight times its quantity of 1.
        return new Shipment().setType(Shipment.Type.SHOPPING.toString())
                .setTitle("Headphones")
                .setItems(items)
                .setFromCity("London")
                .setFromCountry("GB")
                .setToCity("Cairo")
                .setToCountry("EG")
                .setExpiryDate(TypeTransformer.dateToShipmentDateString(expiry.getTime()))
                .setTotalWeight(0.5);
    }
}
