/*
 * Finds a stored LocalizedPrice with the same usd and baht amounts and returns it, or else
 * converts the JSON through the spec and copies a new price into Realm.
 */
package com.mivavio.sellers.database.realm.services;

import com.mivavio.sellers.api.models.LocalizedPriceJson;
import com.mivavio.sellers.database.realm.models.user_tables.LocalizedPrice;
import com.mivavio.sellers.spec.SpecProvider;

import io.realm.Realm;

public class LocalizedPriceService {

    /**
     * Reuses a stored price only when all the fields used to identify it are equal.
     */
    public static LocalizedPrice createOrUpdate(Realm realm, LocalizedPriceJson localizedPriceJson, boolean withinTransaction) {
        LocalizedPrice localizedPrice = realm.where(LocalizedPrice.class)
                .equalTo("usd", localizedPriceJson.getUsd())
                .equalTo("baht", localizedPriceJson.getBaht())
                .findFirst();

        if(localizedPrice == null) {
            // The lookup runs outside any transaction; only the insert needs one, and it is opened
            // here unless the caller already has one open.
            if(!withinTransaction) realm.beginTransaction();
            localizedPrice = realm.copyToRealm(
                    SpecProvider.getSpec().localizedPriceJsonToLocalizedPrice(localizedPriceJson)
            );
            if(!withinTransaction) realm.commitTransaction();
        }
        return localizedPrice;
    }
}
