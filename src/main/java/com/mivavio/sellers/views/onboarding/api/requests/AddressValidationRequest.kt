/*
 * Wraps a single store phone number in a serializable value, built directly or through get.
 */
package com.mivavio.sellers.views.onboarding.api.requests

import java.io.Serializable

data class AddressValidationRequest(
    val storePhoneNumber: String
) : Serializable {
    companion object {
        fun get(storePhoneNumber: String) = AddressValidationRequest(
            storePhoneNumber
        )
    }
}
