/*
 * Carries a seller's products as a raw Gson JsonArray, with a nullable storefront identifier and
 * B2B details.
 */
package com.mivavio.sellers.views.onboarding.api.response

import com.google.gson.JsonArray
import com.mivavio.sellers.views.onboarding.choose_platform.SellerB2BDetails

data class SellerDataByIdResponseDTO(
    val products: JsonArray,
    val storefrontIdentifier: String?,
    val b2bDetails: SellerB2BDetails?
)
