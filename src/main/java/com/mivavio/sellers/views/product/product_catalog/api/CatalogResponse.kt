/*
 * A serializable catalog record with a localized name and optional description. Type, visibility
 * and status are kept as raw strings, and it also holds an update time, region, product count and
 * link. Only description and uploadStatus may be null.
 */
package com.mivavio.sellers.views.product.product_catalog.api

import com.mivavio.sellers.api.models.LocalizedStringJson
import java.io.Serializable

class CatalogResponse(val name: LocalizedStringJson,
                      val description: LocalizedStringJson?,
                      val catalogType: String,
                      val sellerId: String,
                      val visibility: String,
                      val uploadStatus: String?,
                      val catalogStatus: String,
                      val updatedOn: Long,
                      val region: String,
                      val productCount: Int,
                      val catalogURL: String) : Serializable
