/*
 * Buyer region restriction types, parsed from strings without regard to case, with null returned
 * for unknown text.
 */
package com.mivavio.sellers.views.onboarding.choose_platform

enum class BuyerRegionTypeRestrictionType {
    UNRESTRICTED, B2B;

    companion object {
        @JvmStatic
        fun fromString(buyerRegionTypeRestrictionType: String): BuyerRegionTypeRestrictionType? {
            for (value in values()) {
                // Compares by enum name, so "b2b" yields B2B.
                if (value.toString().equals(buyerRegionTypeRestrictionType, ignoreCase = true)) {
                    return value
                }
            }
            return null
        }
    }
}
