/*
 * Exception whose message embeds the offending price DTO rendered as text.
 */
package com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos

data class PriceDtoException(val dtoAsString: String) :
    Exception("Invalid price details in dto: $dtoAsString")
