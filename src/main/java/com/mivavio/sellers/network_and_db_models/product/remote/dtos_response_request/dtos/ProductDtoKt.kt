/*
 * Sealed, serializable base that lists the fields every product DTO subclass must supply, so code
 * can read them without knowing the concrete subclass.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import com.mivavio.sellers.network_and_db_models.common_remote_dtos.LocalizedStringDtoKt

import java.io.Serializable

sealed class ProductDtoKt : Serializable {
    abstract val addedOn: Long
    abstract val clientId: String
    abstract val description: ProductDescriptionDTO
    abstract val facetChoiceIds: List<String>
    abstract val name: LocalizedStringDtoKt
    abstract val primaryImage: String
    abstract val productBundleType: String
    /**
     * This is the only nullable field here, so callers must handle a product DTO that has no id.
     */
    abstract val productId: String?
    abstract val productVisibility: String
    abstract val sellerId: String
    abstract val status: String
    abstract val subCategoryId: String
    abstract val updatedOn: Long
    abstract val version: Int
}
