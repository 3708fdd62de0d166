/*
 * Pairs an optional weight and dimension, and its getters never return null: they substitute blank
 * instances when either is missing.
 */
package com.mivavio.sellers.views.product.edit_product.helper

import java.io.Serializable

data class ProductAttributes(
    val weight: Weight?,
    val dimension: Dimension?
) : Serializable, IProductAttribute {

    override fun getIWeight(): IWeight {
        return weight ?: Weight.getEmptyInstance()
    }

    override fun getIDimension(): IDimension {
        return dimension ?: Dimension.getEmptyInstance()
    }

}
