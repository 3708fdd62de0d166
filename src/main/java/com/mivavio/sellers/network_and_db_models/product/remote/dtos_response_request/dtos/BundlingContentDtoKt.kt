/*
 * One bundle entry: a SKU client id and its quantity.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

data class BundlingContentDtoKt(val skuClientId: String,
                                val quantity: Int)
