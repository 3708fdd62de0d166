/*
 * Writes storefront details into the single StoreFrontDetailsModel in Realm, creating it if
 * absent, and returns it for the caller to link. Display name and description become
 * localized-string objects through LocalizedStringService inside the same transaction. A
 * transaction is opened and committed here only when inTransaction is false.
 */
package com.mivavio.sellers.views.dashboard.realm.service;

import com.mivavio.sellers.database.realm.services.LocalizedStringService;
import com.mivavio.sellers.views.dashboard.api.model.StoreFrontDetails;
import com.mivavio.sellers.views.dashboard.realm.model.StoreFrontDetailsModel;

import io.realm.Realm;

public class StorefrontDetailModelService {
    private static StorefrontDetailModelService instance = new StorefrontDetailModelService();

    private StorefrontDetailModelService() {
    }

    public static StorefrontDetailModelService getInstance() {
        return instance;
    }

    /**
     * When this is called from the sign-up details service, inTransaction is true and that caller
     * owns the commit.
     */
    public StoreFrontDetailsModel createOrUpdate(Realm realm, StoreFrontDetails storeFrontDetails, boolean inTransaction) {
        // No key is used, so every call updates the same first-found object, whatever storefront
        // is passed in.
        StoreFrontDetailsModel storeFrontDetailsModel = realm.where(StoreFrontDetailsModel.class).findFirst();

        if (!inTransaction) {
            realm.beginTransaction();
        }

        if (storeFrontDetailsModel == null) {
            storeFrontDetailsModel = realm.createObject(StoreFrontDetailsModel.class);
        }

        storeFrontDetailsModel.setDisplayName(LocalizedStringService.createOrUpdate(realm, storeFrontDetails.getDisplayName(), true));
        storeFrontDetailsModel.setDescription(LocalizedStringService.createOrUpdate(realm, storeFrontDetails.getDescription(), true));
        storeFrontDetailsModel.setRating(storeFrontDetails.getRating());
        storeFrontDetailsModel.setImageKey(storeFrontDetails.getImageKey());
        if (!inTransaction) {
            realm.commitTransaction();
        }
        return storeFrontDetailsModel;
    }
}
