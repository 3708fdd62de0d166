/*
 * Turns a from/to pair of prices into display text through PriceFormatter.
 */
package com.mivavio.sellers.api.models

import com.mivavio.sellers.utils.PriceFormatter

data class PriceRange(val from: PriceDTO, val to: PriceDTO) {
    fun formattedPrice(): String {
        val builder = StringBuilder()
        if (from.currency == to.currency) {
            // Equal amounts collapse to one value, so 5 and 5 give a single price rather than a
            // range.
            if (from.amount == to.amount) {
                builder.append(PriceFormatter.formatPrice(from.amount, from.currency, false))
            } else {
                builder.append(
                    PriceFormatter.formatPrice(
                        from.amount,
                        from.currency,
                        false
                    ) + " - " + PriceFormatter.formatPrice(to.amount, to.currency, false)
                )
            }
            // With a shared currency, the currency code is appended once after the amount or
            // range.
            builder.append(" " + from.currency)
        } else {
            // Mixed currencies pass true to the formatter for both ends and add no trailing code.
            builder.append(
                PriceFormatter.formatPrice(
                    from.amount,
                    from.currency,
                    true
                ) + " - " + PriceFormatter.formatPrice(to.amount, to.currency, true)
            )
        }
        return builder.toString()
    }
}
