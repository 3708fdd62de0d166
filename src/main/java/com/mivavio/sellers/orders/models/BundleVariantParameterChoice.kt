/*
 * Pairs one set of variant parameter choices with a quantity, and is Serializable so that lists of
 * it can be serialized.
 */
package com.mivavio.sellers.orders.models

import java.io.Serializable

data class BundleVariantParameterChoice(
    val variantParameter: VariantParameterChoices,
    val quantity: Int
) : Serializable
