/*
 * Keeps the approved and the regular seller SKU stores in step by forwarding each quantity sync or
 * edit to both, inside one Realm transaction that it opens and commits itself unless the caller
 * already holds one.
 */
package com.mivavio.sellers.database.realm.services;

import com.mivavio.sellers.api.models.SellerSKUQuantityJson;
import com.mivavio.sellers.database.realm.models.user_tables.services.ApprovedSellerSKUService;
import com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity.EditQuantityDetailFragment;

import io.realm.Realm;

import java.util.List;

public class CommonProductService {
    public static final String SELLER_SKU_ID = "sellerSKUId";
    private final static String CLIENT_ID = "clientId";

    /**
     * Eagerly created single shared instance; the class keeps no other state of its own.
     */
    private static CommonProductService commonProductService = new CommonProductService();

    public static CommonProductService getInstance() {
        return commonProductService;
    }

    public void syncQuantities(Realm realm, List<SellerSKUQuantityJson> list, boolean withinTransaction) {
        if (!withinTransaction) realm.beginTransaction();
        // Passing true makes both services write inside the transaction opened here, so the two
        // updates land in the same commit.
        ApprovedSellerSKUService.getInstance().syncQuantities(realm, list, true);
        SellerSKUService.getInstance().syncQuantities(realm, list, true);
        if (!withinTransaction) realm.commitTransaction();
    }

    public void updateQuantities(Realm realm, List<EditQuantityDetailFragment.SKUQuantityDiff> skuQuantityDiffList, boolean withinTransaction) {
        if (!withinTransaction) realm.beginTransaction();
        ApprovedSellerSKUService.getInstance().updateQuantities(realm, skuQuantityDiffList, true);
        SellerSKUService.getInstance().updateQuantities(realm, skuQuantityDiffList, true);
        if (!withinTransaction) realm.commitTransaction();
    }
}
