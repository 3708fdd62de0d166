/*
 * Pairs a VPC id with its name; SellerSKU keeps a RealmList of these. Neither field is set or
 * checked anywhere else in this class.
 */
package com.mivavio.sellers.database.realm.models.user_tables;

import io.realm.RealmObject;

public class SellerSKUToVPC extends RealmObject {
    private String vpcId;
    private String vpcName;

    public String getVpcId() {
        return vpcId;
    }

    public void setVpcId(String vpcId) {
        this.vpcId = vpcId;
    }


    public String getVpcName() {
        return vpcName;
    }

    public void setVpcName(String vpcName) {
        this.vpcName = vpcName;
    }
}
