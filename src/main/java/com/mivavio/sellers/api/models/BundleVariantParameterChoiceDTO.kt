/*
 * Pairs a VariantParameterChoiceDTO with an integer quantity; quantity gets no range check here.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

data class BundleVariantParameterChoiceDTO(
    val variantParameter: VariantParameterChoiceDTO,
    val quantity: Int
) : Serializable
