/*
 * Three seller verification states, plus a lookup that turns a status string into one of them.
 */
package com.mivavio.sellers.views.seller_profile

enum class SellerVerificationStatus {

    VERIFICATION_NOT_REQUIRED,
    VERIFICATION_PENDING,
    VERIFICATION_COMPLETED;

    companion object {
        fun fromString(status: String): SellerVerificationStatus {
            for (vs in SellerVerificationStatus.values()) {
                if (vs.name == status) {
                    return vs
                }
            }

            // Matching is exact and case-sensitive, so unknown or differently cased input lands
            // here.
            return VERIFICATION_NOT_REQUIRED
        }
    }
}
