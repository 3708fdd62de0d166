package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

import com.google.gson.JsonElement

/**
 * Reads this JSON (a product from the server) as a ProductResponseDtoKt.
 */
fun JsonElement.fromJson(): ProductResponseDtoKt = ProductResponseDtoKt.fromJson(this)
