/*
 * Creates and deletes QualifiedPrice records in Realm. Each method opens and commits its own
 * transaction unless the caller says one is already open.
 */
package com.mivavio.sellers.database.realm.services;

import com.mivavio.sellers.api.models.PriceDTO;
import com.mivavio.sellers.database.realm.models.user_tables.QualifiedPrice;

import io.realm.Realm;

public class QualifiedPriceService {

    public static QualifiedPrice create(Realm realm, PriceDTO priceDTO) {
        // This overload always opens and commits its own transaction.
        return create(realm, priceDTO, false);
    }

    public static QualifiedPrice create(Realm realm, PriceDTO priceDTO, boolean transactionOpen) {
        if (!transactionOpen) {
            realm.beginTransaction();
        }
        // The DTO must not be null. Its currency and amount are copied as they are, and the
        // returned object is managed by the given realm.
        QualifiedPrice priceModel = realm.createObject(QualifiedPrice.class);
        priceModel.setCurrency(priceDTO.getCurrency());
        priceModel.setAmount(priceDTO.getAmount());
        if (!transactionOpen) {
            realm.commitTransaction();
        }
        return priceModel;
    }

    public static void remove (Realm realm, QualifiedPrice price, boolean transactionOpen) {
        if (!transactionOpen) {
            realm.beginTransaction();
        }
        // Deletes only this price row; any link to it becomes null.
        price.deleteFromRealm();
        if (!transactionOpen) {
            realm.commitTransaction();
        }
    }

}
