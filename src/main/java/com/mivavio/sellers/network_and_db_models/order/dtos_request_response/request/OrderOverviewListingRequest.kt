/*
 * Lists the order sections to fetch paginated and those to fetch without pagination.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request

import java.io.Serializable

data class OrderOverviewListingRequest(
    val paginatedSections: List<String>,
    val nonPaginatedSections: List<String>
) : Serializable
