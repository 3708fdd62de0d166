/*
 * Seller approval states, each pairing a string resource for its label with a color resource.
 */
package com.mivavio.sellers.views.dashboard.api.model

import com.mivavio.sellers.R

enum class SellerApprovalStatus(val displayString: Int, val color: Int) {
    APPROVED(R.string.seller_approved, R.color.light_green),
    UNAPPROVED(R.string.seller_unapproved, R.color.colorAccent),
    /**
     * REJECTED, DELISTED and BLOCKED share the same red color.
     */
    REJECTED(R.string.seller_rejected, R.color.zl_colorRed),
    DELISTED(R.string.seller_delisted, R.color.zl_colorRed),
    BLOCKED(R.string.seller_blocked, R.color.zl_colorRed);

    companion object {
        /**
         * Ignores case, so "approved" gives APPROVED; unknown text gives null.
         */
        fun fromString(status: String) = SellerApprovalStatus.values().find { it.name.equals(status, true) }
    }
}
