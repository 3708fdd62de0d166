/*
 * Pairs an exact BigDecimal amount with a currency string; instances are compared by value.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import java.io.Serializable
import java.math.BigDecimal

data class PriceKt(val amount: BigDecimal, val currency: String) : Serializable
