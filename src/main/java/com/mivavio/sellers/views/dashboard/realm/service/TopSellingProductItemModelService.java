/*
 * Saves one top-selling product into Realm, keyed by its product id, updating the stored object
 * with that id or creating a new one. The name goes through LocalizedStringService, while the
 * quantities and the image are copied directly. A transaction is begun and committed here only
 * when inTransaction is false.
 */
package com.mivavio.sellers.views.dashboard.realm.service;

import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.views.dashboard.api.model.TopSellingProductItem;
import com.mivavio.sellers.views.dashboard.realm.model.TopSellingProductItemModel;

import io.realm.Realm;

public class TopSellingProductItemModelService {

    private static TopSellingProductItemModelService instance = new TopSellingProductItemModelService();

    private TopSellingProductItemModelService() {
    }

    public static TopSellingProductItemModelService getInstance() {
        return instance;
    }


    public TopSellingProductItemModel createOrUpdate(Realm realm, TopSellingProductItem topSellingProductItem, boolean inTransaction) {

        // Because the lookup is by the productId field, two calls with the same id update one
        // object rather than adding a second.
        TopSellingProductItemModel topSellingProductItemModel = realm.where(TopSellingProductItemModel.class).equalTo("productId", topSellingProductItem.getProductId()).findFirst();

        if (!inTransaction) {
            realm.beginTransaction();
        }

        if (topSellingProductItemModel == null) {
            // The id is passed to createObject as the primary key value, because Realm sets a
            // primary key only when the object is created.
            topSellingProductItemModel = realm.createObject(TopSellingProductItemModel.class, topSellingProductItem.getProductId());
        }

        topSellingProductItemModel.setName(LocalizedStringService.createOrUpdate(realm, topSellingProductItem.getName(), true));
        topSellingProductItemModel.setCurrentQuantity(topSellingProductItem.getCurrentQuantity());
        topSellingProductItemModel.setSoldQuantity(topSellingProductItem.getSoldQuantity());
        topSellingProductItemModel.setPrimaryImage(topSellingProductItem.getPrimaryImage());

        if (!inTransaction) {
            realm.commitTransaction();
        }

        return topSellingProductItemModel;
    }
}
