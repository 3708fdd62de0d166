/*
 * Serializable response holding lists of warehouse quantities under string keys after a seller SKU
 * quantity update.
 */
package com.mivavio.sellers.domain_objects_module.data_classes.order

import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity
import java.io.Serializable

data class SellerSkuQuantityUpdateResponse(val sellerUpdatedQuantities: HashMap<String, List<WarehouseQuantity>>) :
    Serializable
