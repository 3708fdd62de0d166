/*
 * Pairs a region string with a nullable Boolean flag, serializable.
 */
package com.mivavio.sellers.views.onboarding.api.response

import java.io.Serializable

data class RegionSpecificPropertiesDTO(
    val region: String,
    val b2cOnbordingDisabled: Boolean?
) : Serializable
