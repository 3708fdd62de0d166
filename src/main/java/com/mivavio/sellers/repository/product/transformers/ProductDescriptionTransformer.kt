/*
 * Converts product descriptions between the remote DTO and the stored model, converting localized
 * content only when it is present. clientId is added to the model but not carried back into the
 * DTO.
 */
package com.mivavio.sellers.repository.product.transformers

import com.mivavio.sellers.network_and_db_models.product.local.models.ProductDescriptionModel
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.ProductDescriptionDTO

fun ProductDescriptionDTO.productDescriptionModel(clientId: String): ProductDescriptionModel =
    ProductDescriptionModel(
        clientId, type, contentId, content?.toLocalizedStringModel()
    )

fun ProductDescriptionModel.toProductDescriptionDTOKt(): ProductDescriptionDTO =
    ProductDescriptionDTO(
        type, contentId, content?.toLocalizedStringDTOKt()
    )
