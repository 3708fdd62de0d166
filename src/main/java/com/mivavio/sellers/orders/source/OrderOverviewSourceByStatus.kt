/*
 * Pairs a list of order summaries for one status with a separately stored total count, carried as
 * one Serializable value.
 */
package com.mivavio.sellers.orders.source

import com.mivavio.sellers.orders.models.BaseOrderSummarySwatch

import java.io.Serializable

data class OrderOverviewSourceByStatus(
    val orderSummaries: List<BaseOrderSummarySwatch>,
    val totalSummaryCount: Int
) : Serializable {
    companion object {
        /**
         * Used as the fallback when a status has no entry.
         */
        fun emptySource(): OrderOverviewSourceByStatus = OrderOverviewSourceByStatus(
            orderSummaries = emptyList(),
            totalSummaryCount = 0
        )
    }
}
