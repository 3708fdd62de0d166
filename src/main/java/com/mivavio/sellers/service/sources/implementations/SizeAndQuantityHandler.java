/*
 * Declares one method that takes a quantity and the WarehouseQuantity it belongs to.
 */
package com.mivavio.sellers.service.sources.implementations;

import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;

public interface SizeAndQuantityHandler {
    void setQuantity(int quantity, WarehouseQuantity warehouseQuantity);
}
