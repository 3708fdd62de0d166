/*
 * Holds a page count, a notification count and the detail entries for one section.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response

import java.io.Serializable

data class SectionDataDTO(val pageCount: Int, val notificationCount: Int, val results: List<OrderOverviewDetailDTO>) : Serializable
