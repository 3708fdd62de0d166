/*
 * Two seller states parsed from strings.
 */
package com.mivavio.sellers.views.onboarding.api.response

enum class SellerStatus {
    NEW_SELLER, EXISTING_SELLER;

    companion object {
        fun fromString(status: String): SellerStatus {
            // The match is exact and case-sensitive, so "existing_seller" or unknown text yields
            // NEW_SELLER.
            return values().find { it.name == status } ?: NEW_SELLER
        }
    }
}
