/*
 * Plain data class of four string properties, with no annotations or behaviour.
 */
package com.mivavio.sellers.views.onboarding.api.response

data class ExistingSellerResponseDTO(
    val id: String,
    val key: String,
    val region: String,
    val anonymousSellerId: String
)
