/*
 * Creates a managed SellerSKUToVPC link holding a variant choice id and its name, opening and
 * committing its own write transaction only when the caller says it is not already in one.
 */
package com.mivavio.sellers.database.realm.services;

import com.mivavio.sellers.database.realm.models.user_tables.SellerSKUToVPC;

import io.realm.Realm;

public class SellerSKUToVPCService {
    public static SellerSKUToVPC create(Realm realm, final String vpcId, final String vpcName, boolean isInTransaction) {
        if(!isInTransaction) realm.beginTransaction();
        SellerSKUToVPC skuToVPC = realm.createObject(SellerSKUToVPC.class);
        skuToVPC.setVpcId(vpcId);
        skuToVPC.setVpcName(vpcName);
        if(!isInTransaction) realm.commitTransaction();

        return skuToVPC;
    }
}
