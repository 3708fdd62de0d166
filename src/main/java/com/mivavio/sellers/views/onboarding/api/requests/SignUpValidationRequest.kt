/*
 * Bundles an optional store name and two optional address requests into one serializable value.
 */
package com.mivavio.sellers.views.onboarding.api.requests

import java.io.Serializable

data class SignUpValidationRequest(
    val storeName: String?,
    val warehouseAddress: AddressValidationRequest?,
    val billingAddress: AddressValidationRequest?
) : Serializable {
    companion object {
        /**
         * Every argument defaults to null, so callers pass only the parts they set.
         */
        fun get(
            storeName: String? = null,
            warehouseAddresses: AddressValidationRequest? = null,
            billingAddress: AddressValidationRequest? = null
        ) =
            SignUpValidationRequest(storeName, warehouseAddresses, billingAddress)
    }
}
