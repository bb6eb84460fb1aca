/*
 * Carries payout details for one of four payout methods. Each full constructor sets a fixed type
 * tag and fills only the fields that method uses, leaving every other field null. The no-argument
 * constructor leaves all fields null, including type. No constructor sets account;
 * PayoutInfo.setAccount attaches it afterwards.
 */
package com.symebex.app.data.model.db

import com.symebex.app.shared.util.CountryUtil
import com.symebex.app.ui.payout.transferewise.model.TransferWiseAccount

/**
 * Wrapper for payment info.
 */
class PaymentData {

    /**
     * Filled in later rather than by any constructor here, so it starts null.
     */
    var account: TransferWiseAccount? = null
    var zip_code: String? = null
    var type: String? = null
    var email: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var date_of_birth: String? = null
    var country: String? = null
    var address: String? = null
    var iban: String? = null
    var account_number: String? = null
    var routing_number: String? = null
    var full_name: String? = null
    var bank_name: String? = null
    var swift_code: String? = null

    constructor(fullName: String, dateOfBirth: String, address: String, bankName: String,
                swiftCode: String, accountNumber: String) {
        type = "bank_eg"
        full_name = fullName
        this.date_of_birth = dateOfBirth
        this.address = address
        bank_name = bankName
        swift_code = swiftCode
        account_number = accountNumber
    }

    /**
     * Five String arguments pick this form, while the bank_eg form takes six Strings and the
     * bank_other form has an Int in fourth place, so the overloads never clash.
     */
    constructor(firstName: String, lastName: String, accountNumber: String, routingNumber: String,
                address: String) {
        type = "bank_us"
        first_name = firstName
        last_name = lastName
        account_number = accountNumber
        routing_number = routingNumber
        this.address = address
    }

    /**
     * country is a position, not a name, and the entry at that position in CountryUtil.names is
     * stored; for example, 3 stores CountryUtil.names[3].
     */
    constructor(firstName: String, lastName: String, dateOfBirth: String, country: Int,
                address: String, iban: String) {
        type = "bank_other"
        first_name = firstName
        last_name = lastName
        date_of_birth = dateOfBirth
        this.country = CountryUtil.names[country]
        this.address = address
        this.iban = iban
    }

    constructor(email: String) {
        type = "paypal"
        this.email = email
    }

    constructor()
}
