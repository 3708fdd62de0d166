/*
 * Holds a product as the server returns it, together with its seller SKUs, and builds one from an
 * already parsed JSON tree using the shared Gson instance. It supplies the product fields that
 * ProductDtoKt declares, and adds the SKU list on top.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import com.google.gson.JsonElement
import com.mivavio.sellers.network_and_db_models.common_remote_dtos.LocalizedStringDtoKt
import com.mivavio.sellers.service.gson.GsonProvider

/**
 * Only sellerSKUs and the parameters before it are constructor values here; sellerSKUs is the only
 * one not overriding a ProductDtoKt member.
 */
data class ProductResponseDtoKt(
    override val productId: String?,
    override val sellerId: String,
    override val clientId: String,
    override val name: LocalizedStringDtoKt,
    override val description: ProductDescriptionDTO,
    override val primaryImage: String,
    override val facetChoiceIds: List<String>,
    override val productBundleType: String,
    override val subCategoryId: String,
    override val status: String,
    override val version: Int,
    override val addedOn: Long,
    override val updatedOn: Long,
    val sellerSKUs: List<SellerSkuResponseDtoKt>,
    override val productVisibility: String
) : ProductDtoKt() {

    companion object{
        fun fromJson(jsonElement: JsonElement): ProductResponseDtoKt {
            // Gson maps the tree's members onto this class's fields by reflection, so the JSON
            // need not be parsed from text again.
            return GsonProvider.gson.fromJson(jsonElement, ProductResponseDtoKt::class.java)
        }
    }
}
