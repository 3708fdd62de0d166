/*
 * Exception whose message names the region that had no currency.
 */
package com.mivavio.sellers.spec

class CurrencyNotFoundException(region: String) : Exception("Currency Not Found for region: $region")
