/*
 * Requests one page of orders in a section, giving page index and page size.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request

import java.io.Serializable

data class OrderListingRequest(
    val section: String,
    val page: Int,
    val pageSize: Int
) : Serializable
