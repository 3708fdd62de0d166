/*
 * Stock for one seller SKU: its id and a list of per-warehouse quantities, both read-only through
 * getters.
 */
package com.mivavio.sellers.api.models;

import java.io.Serializable;
import java.util.List;

public class SellerSKUQuantityJson implements Serializable{


    public String getSellerSKUId() {
        return sellerSKUId;
    }

    private String sellerSKUId;

    public List<WareHouseQuantityDTO> getWarehouseQuantities() {
        return warehouseQuantities;
    }

    private List<WareHouseQuantityDTO> warehouseQuantities;
}
