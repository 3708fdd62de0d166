/*
 * Lists CapacityDetailData by position and lets callers read a row's id, set its price or
 * warehouse quantity by position, and drop seller SKUs through removeUnWantedSellerSKu.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantity;
import com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization.CapacityDetailData;

public interface CapacitySelectionSource extends SimpleSource<CapacityDetailData> {
    String getId(int position);

    void addOrUpdatePrice(int position, PriceDTO priceDTO);

    void addOrUpdateQuantity(int position, WarehouseQuantity wareHouseQuantity);

    void removeUnWantedSellerSKu();
}
