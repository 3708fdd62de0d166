/*
 * Dashboard content: sign-up details, top-selling products and a content page id, each nullable.
 */
package com.mivavio.sellers.views.dashboard.data

import com.mivavio.sellers.views.dashboard.api.model.SignUpDetails
import com.mivavio.sellers.views.dashboard.api.model.TopSellingProductItem

interface DashboardData {
    /**
     * Implementations decide what counts as having data.
     */
    fun hasData(): Boolean

    val signUpDetails: SignUpDetails?
    val topSellingProducts: List<TopSellingProductItem>?
    val contentPageId: String?
}
