package com.mivavio.sellers.network_and_db_models.product.local.models

import io.realm.RealmObject

import java.math.BigDecimal

open class PriceModelKt : RealmObject() {
    // Amount is persisted as a string and exposed through [price].
    private var amount: String = "0"

    var currency: String = ""

    /**
     * Parsed on every read, so a non-numeric stored amount throws NumberFormatException. toString
     * keeps scale, so 1.50 stays "1.50".
     */
    var price: BigDecimal
        get() {
            return BigDecimal(amount)
        }
        set(amount) {
            this.amount = amount.toString()
        }
}
