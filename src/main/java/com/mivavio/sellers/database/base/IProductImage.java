/*
 * An image linked to a product by the product's client id, plus the path where the image is
 * stored.
 */
package com.mivavio.sellers.database.base;

public interface IProductImage {

    String getProductClientId();

    String getImagePath();
}
