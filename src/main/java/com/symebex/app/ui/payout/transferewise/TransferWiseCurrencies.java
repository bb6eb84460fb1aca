/*
 * Supplies the fixed set of currency codes offered for TransferWise payouts. It parses a JSON
 * array literal through GsonUtil into a String list on every call.
 */
package com.symebex.app.ui.payout.transferewise;

import com.symebex.app.shared.util.gson.GsonUtil;

import java.util.List;

public class TransferWiseCurrencies {
    public static List<String> list() {
        return GsonUtil.fromJsonList("[\"EUR\", \"GBP\", \"INR\", \"USD\", \"AED\", \"ARS\", \"AUD\", \"BDT\", \"BGN\", \"BRL\", \"CAD\", \"CHF\", \"CLP\", \"CNY\", \"CZK\", \"DKK\", \"EGP\", \"GEL\", \"GHS\", \"HKD\", \"HRK\", \"HUF\", \"IDR\", \"ILS\", \"JPY\", \"KES\", \"KRW\", \"LKR\", \"MAD\", \"MXN\", \"MYR\", \"NGN\", \"NOK\", \"NPR\", \"NZD\", \"PEN\", \"PHP\", \"PKR\", \"PLN\", \"RON\", \"RUB\", \"SEK\", \"SGD\", \"THB\", \"TRY\", \"UAH\", \"VND\", \"ZAR\"]", String[].class);
    }
}
