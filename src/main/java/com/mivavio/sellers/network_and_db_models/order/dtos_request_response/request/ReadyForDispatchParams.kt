/*
 * Marks a shippable unit ready for dispatch; confirmFirst stays false unless the caller passes
 * true.
 */
package com.mivavio.sellers.network_and_db_models.order.dtos_request_response.request

import java.io.Serializable

class ReadyForDispatchParams(
    private val shippableUnitId: String,
    private val confirmFirst: Boolean = false
) : Serializable
