/*
 * Value object pairing a capacity id and label, fixed at construction, with a price and warehouse
 * quantities that are set later.
 */
package com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization;

import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A serializable capacity value together with its price and warehouse quantities.
 */
public class CapacityDetailData implements Serializable {
    /**
     * Starts empty and the setter swaps null for an empty list, so the getter never returns null.
     */
    private List<WarehouseQuantity> wareHouseQuantity = new ArrayList<>();
    /**
     * Stays null until setPrice is called.
     */
    private PriceDTO price;
    private final String capacity;
    private final String capacityId;

    /**
     * Arguments are the id first, then the display capacity.
     */
    public CapacityDetailData(String capacityId, String capacity) {
        this.capacity = capacity;
        this.capacityId = capacityId;
    }

    public String getCapacity() {
        return capacity;
    }

    public PriceDTO getPrice() {
        return price;
    }

    public List<WarehouseQuantity> getWareHouseQuantity() {
        return wareHouseQuantity;
    }
    public void setWareHouseQuantity(List<WarehouseQuantity> wareHouseQuantity) {
        // A null argument yields a fresh empty list.
        this.wareHouseQuantity = (wareHouseQuantity ==null) ? new ArrayList<>(): wareHouseQuantity;
    }

    public void setPrice(PriceDTO price) {
        this.price = price;
    }

    public String getCapacityId() {
        return capacityId;
    }
}
