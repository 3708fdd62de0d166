/*
 * Carries the same paginated and non-paginated section lists as OrderOverviewListingRequest, plus
 * a search query string.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request

import java.io.Serializable

data class SearchOrderListingRequest(
    val paginatedSections: List<String>,
    val nonPaginatedSections: List<String>,
    val query: String
) : Serializable
