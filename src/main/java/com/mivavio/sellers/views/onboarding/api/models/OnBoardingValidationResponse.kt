/*
 * One validation outcome: a validity flag with nullable error status and message.
 */
package com.mivavio.sellers.views.onboarding.api.models

import java.io.Serializable

data class OnBoardingValidationResponse(
        val isValid: Boolean,
        val errorStatus: String?,
        val errorMessage: String?
) : Serializable
