/*
 * Data class for one choice: id, localized name, and optional tag and display details.
 */
package com.mivavio.sellers.service.categories_loader.api.models

import com.mivavio.sellers.api.models.LocalizedStringJson

data class VariantParameterChoiceJson(
    val id: String,
    val name: LocalizedStringJson,
    val tag: String?,
    val display: DisplayDetailsDTO?
)
