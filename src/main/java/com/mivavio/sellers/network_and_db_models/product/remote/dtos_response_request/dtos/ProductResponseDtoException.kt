/*
 * Exception carrying a caller-supplied message about a product response.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

class ProductResponseDtoException(errorMsg: String) : Exception(errorMsg)
