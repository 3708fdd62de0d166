/*
 * Wraps one nested validation result for an address, held in its single field.
 */
package com.mivavio.sellers.views.onboarding.api.models

import java.io.Serializable

data class AddressValidationResponse(
        val storePhoneNumberValidation: OnBoardingValidationResponse
) : Serializable
