/*
 * Static checks for card form input. Card number and CVV pass only at an exact length (16 and 3),
 * and the name passes when non-empty. The expiry passes when its two-digit month and year are not
 * before the current month.
 */
package com.symebex.app.ui.deal.pay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AcceptFormerChecker {
    static Boolean checkCardNumber(String numberString) {
        return numberString != null && numberString.length() == 16;
    }

    static Boolean checkCVV(String cvvString) {
        return cvvString != null && cvvString.length() == 3;
    }

    static Boolean checkCardName(String nameString) {
        return nameString != null && nameString.length() != 0;
    }

    static Boolean checkDate(String monthString, String yearString) {
        Integer yearDiff;
        Integer monthDiff;
        if (monthString == null || monthString.length() != 2) {
            return false;
        }
        if (yearString == null || yearString.length() != 2) {
            return false;
        }
        // Both years are two-digit values. With a current year of 25, input "26" gives yearDiff 1
        // and passes. "25" gives 0, so the month decides. Non-digit text makes parseInt throw
        // instead of returning false.
        yearDiff = Integer.parseInt(yearString) - Integer.parseInt(new SimpleDateFormat("yy", Locale.GERMANY).format(new Date()));
        monthDiff = Integer.parseInt(monthString) - Integer.parseInt(new SimpleDateFormat("MM", Locale.GERMANY).format(new Date()));

        return yearDiff > 0 || (yearDiff == 0 && monthDiff >= 0);
    }
}
