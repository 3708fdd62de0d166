/*
 * Turns amounts into display strings with the device locale's NumberFormat and up to three
 * fraction digits, optionally followed by the currency code.
 */
package com.mivavio.sellers.utils

import com.mivavio.sellers.service.CurrencySelectionService

import java.math.BigDecimal
import java.text.NumberFormat

object PriceFormatter {
    fun formatPrice(amount: Double, currency: String?, withCurrency: Boolean): String {
        // BigDecimal(Double) keeps the double's exact binary value, and the formatter then rounds
        // it to three decimals.
        return formatPrice(BigDecimal(amount), currency, withCurrency)
    }

    fun formatPrice(amount: BigDecimal, currency: String?, withCurrency: Boolean): String {
        val formatter: NumberFormat = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 3
        var output = formatter.format(amount)

        // For IDR every comma becomes a period, so under a comma-grouping locale "1,234.5" becomes
        // "1.234.5".
        if (currency == CurrencySelectionService.Currency.IDR.currencyCode) {
            output = output.replace(",", ".")
        }

        return if (withCurrency) "$output $currency" else output
    }

    fun formatPriceWithoutComma(priceString: Double): String {
        val formatter: NumberFormat = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 3
        formatter.isGroupingUsed = false
        return formatter.format(priceString)
    }
}
