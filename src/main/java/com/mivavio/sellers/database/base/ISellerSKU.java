/*
 * Read-only view of a seller SKU, generic over its image type so that getImages returns that type.
 * It carries one QualifiedPrice, which SellerSKUHelper.priceRange reads, alongside a Realm list of
 * MOQ prices. It also holds links to variant parameter choices and per-warehouse quantities next
 * to a single total.
 */
package com.mivavio.sellers.database.base;

import com.mivavio.sellers.database.realm.models.user_tables.QualifiedMOQPrices;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;
import com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC;
import com.mivavio.sellers.database.realm.models.user_tables.ware_house.WarehouseQuantityModel;

import io.realm.RealmList;

import java.util.List;

public interface ISellerSKU<T extends IProductImage> {

    String getClientId();

    String getChildSKUId();

    String getSellerSKUId();

    int getVersion();

    QualifiedPrice getPrice();

    RealmList<QualifiedMOQPrices> getPrices();

    List<T> getImages();

    List<SellerSKUToVPC> getSellerSKUToVPCs();

    List<WarehouseQuantityModel> getWarehouseQuantities();

    int getTotalWarehouseQuantity();
}
