/*
 * Stores approved image rows in Realm and finds or creates one for a given product client id and
 * image path, so repeated calls with the same pair reuse one row.
 */
package com.mivavio.sellers.database.realm.models.user_tables.services;

import com.mivavio.sellers.database.realm.models.user_tables.ApprovedImage;

import io.realm.Realm;

import java.util.UUID;

public class ApprovedImageService {
    public static final String PRODUCT_CLIENT_ID = "productClientId";
    public static final String IMAGE_PATH = "imagePath";
    public static final String ID = "id";

    /**
     * When insideTransaction is true the caller must already hold an open write transaction;
     * otherwise this method opens and commits its own.
     */
    public static ApprovedImage createOrUpdate(Realm realm, String productClientId, String imagePath, boolean insideTransaction) {
        if(!insideTransaction) {
            realm.beginTransaction();
        }
        ApprovedImage approvedImage = realm.where(ApprovedImage.class)
                .equalTo(PRODUCT_CLIENT_ID,productClientId)
                .equalTo(IMAGE_PATH, imagePath)
                .findFirst();
        // Only a new row gets the product client id, since a matched row already has it.
        if(approvedImage == null) {
            approvedImage = realm.createObject(ApprovedImage.class, nextId());
            approvedImage.setProductClientId(productClientId);
        }
        approvedImage.setImagePath(imagePath);
        if(!insideTransaction) {
            realm.commitTransaction();
        }
        return approvedImage;
    }

    /**
     * New rows get a fresh random UUID string as their primary key.
     */
    public static String nextId() {
        return UUID.randomUUID().toString();
    }
}
