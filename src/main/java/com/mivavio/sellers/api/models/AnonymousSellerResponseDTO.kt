/*
 * Holds a single anonymousSellerId string, compared by value as a data class.
 */
package com.mivavio.sellers.api.models

data class AnonymousSellerResponseDTO(
    val anonymousSellerId: String
)
