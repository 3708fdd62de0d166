/*
 * Holds a variant's localized choice: a required color, with optional size and capacity.
 */
package com.mivavio.sellers.api.models

import java.io.Serializable

data class VariantParameterChoiceDTO(
        val color: LocalizedStringJson,
        val size: LocalizedStringJson?,
        val capacity: LocalizedStringJson?
) : Serializable
