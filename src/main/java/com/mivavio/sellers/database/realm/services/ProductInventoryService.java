/*
 * Supplies random UUID strings for use as new record keys.
 */
package com.mivavio.sellers.database.realm.services;

import java.util.UUID;

public class ProductInventoryService {
    public static String getNextKey() {
        return UUID.randomUUID().toString();
    }
}
