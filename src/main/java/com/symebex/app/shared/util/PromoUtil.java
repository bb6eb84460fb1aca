/*
 * Turns discounts into display strings and computes a deal's final price. discount(Discount) maps
 * the type to a flat "$" amount or a percentage, with an optional localized "up to" cap.
 * discount(double) gives a negative-dollar label. afterDiscount adds fees to the cost and
 * subtracts the discount using BigDecimal.
 */
package com.symebex.app.shared.util;

import com.symebex.app.R;
import com.symebex.app.data.model.api.Discount;
import com.symebex.app.data.model.db.Deal;

import java.math.BigDecimal;

public class PromoUtil{

    public static String discount(Discount discount){

        // A null discount and an unrecognized type both fall back to "$0".
        if(discount == null)
            return "$0";

        Discount.Type discountType = Discount.Type.fromValue(discount.getType());

        if(discountType == null)
            return "$0";

        String readableDiscount = "$0";

        // Type values not handled by this switch keep the "$0" default.
        switch(discountType){
            case FLAT:
                readableDiscount = "$" + discount.getValue();
                break;
            case PERCENT:
                readableDiscount = discount.getValue() + "%";

                // Example: value 20 and max_limit 50 give "20% <up_to text> $50". A null or zero
                // limit leaves just "20%".
                if(discount.max_limit != null && discount.max_limit > 0){
                    readableDiscount = new StringBuilderUtil()
                        .append(readableDiscount)
                        .space()
                        .appendRes(R.string.up_to)
                        .space()
                        .append("$")
                        .append(discount.max_limit)
                        .toString();
                }
                break;
        }

        return readableDiscount;
    }

    public static String discount(double discount){
        return "-$" + discount;
    }

    public static BigDecimal afterDiscount(Deal deal){
        // Current cost plus fees minus discount, for example 100 + 5 - 10 = 95.
        return new BigDecimal(deal.getCurrent_cost())
            .add(new BigDecimal(deal.getFees()))
            .subtract(BigDecimal.valueOf(deal.discount));
    }

}
