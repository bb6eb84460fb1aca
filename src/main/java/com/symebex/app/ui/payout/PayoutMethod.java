/*
 * Two payout methods whose titles are localized strings, read through HitchhikerApp.context when
 * the enum is first loaded, so that context must be set before any use. Lookups by title or
 * ordinal take the first match and throw when none exists.
 */
package com.symebex.app.ui.payout;

import com.annimon.stream.Stream;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

import java.util.List;

public enum PayoutMethod {

    BANK_ACCOUNT(HitchhikerApp.context.getString(R.string.bank_account)),
    PAYPAL(HitchhikerApp.context.getString(R.string.paypal));

    public String title;

    PayoutMethod(String title){
        this.title = title;
    }

    public static List<String> titles(){
        return Stream.of(values()).map((m) -> m.title).toList();
    }

    public static PayoutMethod fromValue(String title){
        return Stream.of(values()).filter((method) -> method.title.equals(title)).findFirst().get();

    }

    public static PayoutMethod byOrdinal(int ordinal) {
        return Stream.of(values()).filter((method) -> method.ordinal() == ordinal).findFirst().get();
    }
}
