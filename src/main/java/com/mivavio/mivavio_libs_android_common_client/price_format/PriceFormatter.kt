package com.mivavio.mivavio_libs_android_common_client.price_format

/**Interface to format prices */
interface PriceFormatter {


    /** Method to format prices*/
    fun formattedPrice(referencedPrice: ReferencedPrice, withCurrency: Boolean = true, truncate: Boolean = false): String

    /** Method to format prices - extn*/
    fun truncatedPrice(referencedPrice: ReferencedPrice, withCurrency: Boolean = true): String = formattedPrice(referencedPrice, withCurrency, true)


    /**
     * Returns the amount as a Number rather than a formatted String.
     */
    fun amountWithDecimalFormatting(referencedPrice: ReferencedPrice, truncatePrice: Boolean = false): Number

    /**
     * Enum class for holding the constants of Currencies
     * */
    enum class Currency(val symbol: String, val code: String) {

        /**
         * Symbols are not unique: USD and AUD share "$", and CNY and JPY share "Ұ". Use code to
         * tell currencies apart.
         */
        USD("$", "USD"),
        IDR("RP", "IDR"),
        THB("฿", "THB"),
        PHP("₱", "PHP"),
        CNY("Ұ", "CNY"),
        JPY("Ұ", "JPY"),
        MMK("Ks", "MMK"),
        AUD("$", "AUD")
    }

    /**
     * Takes the currency code string, as held in ReferencedPrice.currency.
     */
    fun currencySymbol(currency: String): String

    fun currencyOrder(currency: String): CurrencyOrder

    enum class CurrencyOrder {
        PREFIX, SUFFIX
    }
}
