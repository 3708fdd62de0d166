/*
 * Response holding a list of SellerSKUQuantityJson entries, each pairing a seller SKU id with its
 * warehouse quantities.
 */
package com.mivavio.sellers.api.models;

import java.io.Serializable;
import java.util.List;

public class SellerSKUQuantitiesResponse implements Serializable {

    public List<SellerSKUQuantityJson> getSellerSKUQuantities() {
        return sellerSKUQuantities;
    }

    private List<SellerSKUQuantityJson> sellerSKUQuantities;

}
