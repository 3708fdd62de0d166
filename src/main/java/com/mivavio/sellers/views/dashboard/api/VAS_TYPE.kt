/*
 * Lists the two VAS_TYPE kinds that SellerVASParams can carry.
 */
package com.mivavio.sellers.views.dashboard.api

enum class VAS_TYPE {
    MIVAVIO_PLUS,
    BUSINESS_LOAN_SERVICES
}
