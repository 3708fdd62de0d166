/*
 * Pairs a section name with that section's counts and entries.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.response

import java.io.Serializable

data class OrderOverviewDTO(val section: String, val sectionData: SectionDataDTO) : Serializable
