/*
 * Product description with a required type string, plus a content id and localized content that
 * may each be null.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import com.mivavio.sellers.network_and_db_models.common_remote_dtos.LocalizedStringDtoKt

data class ProductDescriptionDTO(
    val type: String,
    val contentId: String?,
    val content: LocalizedStringDtoKt?
)
