/*
 * Pairs a B2C price and a B2B price as one SkuPriceKt variant.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

data class B2bPlusB2cPriceKt(
    val b2cPriceKt: B2cPriceKt,
    val b2bPriceKt: B2bPriceKt
) : SkuPriceKt()
