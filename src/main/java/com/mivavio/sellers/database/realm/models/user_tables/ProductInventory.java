/*
 * Stock counts for one id: units held and units sold, both set to 0 by the constructor. The
 * setters accept any int, including negative values, without checks.
 */
package com.mivavio.sellers.database.realm.models.user_tables;

import io.realm.RealmObject;

public class ProductInventory extends RealmObject {
    private String id;
    private int quantity;
    private int soldQuantity;

    public ProductInventory() {
        soldQuantity = 0;
        quantity = 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSoldQuantity() {
        return soldQuantity;
    }

    public void setSoldQuantity(int soldQuantity) {
        this.soldQuantity = soldQuantity;
    }
}
