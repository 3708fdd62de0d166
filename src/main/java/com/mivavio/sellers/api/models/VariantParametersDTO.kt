/*
 * Pairs a bundling type with a nullable single variant choice and a nullable list of bundle
 * variant choices.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

data class VariantParametersDTO(
        val bundlingType: String,
        val variantParameter: VariantParameterChoiceDTO?,
        val variantParameters: List<BundleVariantParameterChoiceDTO>?
) : Serializable
