/*
 * Maps each account kind to the string code it is sent and received as; toString gives that code.
 */
package com.symebex.app.data.model.api;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public enum AccountType {

    EG("bank_eg"),
    US("bank_us"),
    PAYPAL("paypal"),
    OTHER("bank_other"),
    TRANSFERWISE("transferwise"),
    NONE("NONE");

    public String value;

    AccountType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Scans the constants for one whose code equals the given string. An unmatched string, null
     * included, yields NONE rather than null, so callers never get null back.
     */
    public static AccountType value(String any) {
        Optional<AccountType> accountTypeOptional = Stream.of(AccountType.values())
                .filter(item -> item.toString().equals(any))
                .findFirst();
        return accountTypeOptional.isPresent() ? accountTypeOptional.get() : AccountType.NONE;
    }
}
