/*
 * Turns a list of per-SKU quantity DTOs into one update response, keyed by seller SKU id, with
 * each entry's warehouse quantities converted by WarehouseQuantityMapper.
 */
package com.mivavio.sellers.repository.order.transformer

import com.mivavio.sellers.api.models.SellerSKUQuantityJson
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityMapper
import com.mivavio.sellers.domain_objects_module.data_classes.order.SellerSkuQuantityUpdateResponse

object SellerSkuQuantitiesTransformer{
    fun fromDtoToObject(sellerSKUQuantitiesJson : List<SellerSKUQuantityJson>) : SellerSkuQuantityUpdateResponse{
        val map = HashMap<String,List<WarehouseQuantity>>()
        sellerSKUQuantitiesJson.forEach {
            // If two entries share a sellerSKUId, the later one overwrites the earlier, so the
            // last one wins. An empty input list gives a response with an empty map.
            map[it.sellerSKUId] = WarehouseQuantityMapper.dtoToObject(it.warehouseQuantities)
        }
        return SellerSkuQuantityUpdateResponse(map)
    }

}
