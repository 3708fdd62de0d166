/*
 * Groups per-field sign-up validation results, and every entry is nullable. Both address entries
 * wrap their result in AddressValidationResponse, one level deeper than the others.
 */
package com.mivavio.sellers.views.onboarding.api.models

import java.io.Serializable

data class SignUpValidationResponse(
        val emailIdValidation: OnBoardingValidationResponse?,
        val cellNumberValidation: OnBoardingValidationResponse?,
        val storeNameValidation: OnBoardingValidationResponse?,
        val warehouseValidation: AddressValidationResponse?,
        val billingAddressValidation: AddressValidationResponse?
) : Serializable
