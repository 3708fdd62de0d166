/*
 * Serializable wrapper around a list of per-region property entries.
 */
package com.mivavio.sellers.views.onboarding.api.response

import java.io.Serializable

data class OnboardingPropertyResponseDTO(
    val regionSpecificProperties: List<RegionSpecificPropertiesDTO>
) : Serializable
