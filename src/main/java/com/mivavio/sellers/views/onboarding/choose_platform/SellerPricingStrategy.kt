/*
 * Pricing strategies a seller can choose; fromString matches a constant's name ignoring case and
 * returns null when none matches.
 */
package com.mivavio.sellers.views.onboarding.choose_platform

enum class SellerPricingStrategy {
    HOME_REGION_PRICING,
    HOME_REGION_WITH_B2B_DIFFERENTIAL_PRICING;

    companion object {

        @JvmStatic
        fun fromString(sellerPricingStrategy: String): SellerPricingStrategy? {
            return values().find {
                it.toString().equals(sellerPricingStrategy,ignoreCase = true)
            }
        }
    }

}
