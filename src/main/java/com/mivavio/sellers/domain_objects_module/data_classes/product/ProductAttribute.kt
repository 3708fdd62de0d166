/*
 * Pairs a seller-entered weight and dimensions in one serializable value.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.product

import java.io.Serializable

data class ProductAttributeKt(
    val sellerEnteredWeight: WeightKt,
    val sellerEnteredDimensions: DimensionKt
) : Serializable
