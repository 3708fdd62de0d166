/*
 * Maps seller-entered weight and dimensions from the remote DTO to a stored model, and from that
 * model to domain objects. A DTO with neither value gives null. If only one value is missing, it
 * is filled with a default model. On the way out, a unit string that does not parse turns that
 * value into its empty instance instead of null.
 */
package com.mivavio.sellers.repository.product.transformers

import com.mivavio.sellers.database.realm.models.user_tables.MeasurementUnit
import com.mivavio.sellers.domain_objects_module.data_classes.product.DimensionKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.ProductAttributeKt
import com.mivavio.sellers.domain_objects_module.data_classes.product.WeightKt
import com.mivavio.sellers.network_and_db_models.product.local.models.DimensionModelKt
import com.mivavio.sellers.network_and_db_models.product.local.models.ProductAttributeModel
import com.mivavio.sellers.network_and_db_models.product.local.models.WeightModelKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.AttributesDtoKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.DimensionDtoKt
import com.mivavio.sellers.network_and_db_models.product.remote.dtos_response_request.dtos.WeightDtoKt

fun AttributesDtoKt.toModel() =
        if(sellerEnteredDimensions == null && sellerEnteredWeight == null) null
        else ProductAttributeModel(
                sellerEnteredWeight?.toModel() ?: WeightModelKt(),
                sellerEnteredDimensions?.toModel() ?: DimensionModelKt()
        )

fun WeightDtoKt.toModel() = WeightModelKt(amount, unit)

fun DimensionDtoKt.toModel() = DimensionModelKt(length, breadth, height, unit)


/**
 * Never null: each part falls back to an empty instance, so callers get an attribute object even
 * when the stored units are unrecognized.
 */
fun ProductAttributeModel.toProductAttribute() =
        ProductAttributeKt(
                sellerEnteredWeight.toWeight(),
                sellerEnteredDimensions.toDimension()
        )

fun WeightModelKt.toWeight() =
        MeasurementUnit.fromString(unit)?.let { unit -> WeightKt(amount, unit) }
                ?: WeightKt.emptyInstance()

fun DimensionModelKt.toDimension()  =
    MeasurementUnit.fromString(unit)?.let { unit -> DimensionKt(length, breadth, height, unit) }
            ?: DimensionKt.emptyInstance()
