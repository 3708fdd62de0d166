/*
 * Serializable holder that pairs a fixed size label with its per-warehouse quantities. The size is
 * final, while the quantity list can be replaced through the setter and may be null. For Java
 * serialization to succeed, the list and its WarehouseQuantity elements must be serializable too.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization;

import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;

import java.io.Serializable;
import java.util.List;

public class SizeAndQuantityData implements Serializable {

    private final String size;
    //Note : list can be null also
    private List<WarehouseQuantity> warehouseQuantityList;

    public SizeAndQuantityData(String size, List<WarehouseQuantity> warehouseQuantityList) {
        this.size = size;
        this.warehouseQuantityList = warehouseQuantityList;
    }

    public String getSize() {
        return size;
    }

    public void setWarehouseQuantityList(List<WarehouseQuantity> warehouseQuantityList) {
        this.warehouseQuantityList = warehouseQuantityList;
    }

    /**
     * Can return null, so callers must check before iterating.
     */
    public List<WarehouseQuantity> getWarehouseQuantityList() {
        return warehouseQuantityList;
    }

}
