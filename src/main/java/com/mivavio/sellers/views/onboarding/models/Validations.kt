/*
 * Serializable pairing of a Region with validation rules grouped by input field type.
 */
package com.mivavio.sellers.views.onboarding.models

import com.mivavio.sellers.service.region_and_locale.Region
import java.io.Serializable

data class Validations(
    val region: Region,
    val validationsMap: Map<InputFieldType, List<ValidationRule>>
) : Serializable
