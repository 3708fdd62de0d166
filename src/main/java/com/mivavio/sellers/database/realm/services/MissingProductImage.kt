/*
 * Defines an exception whose message names the product image id that could not be found.
 */
package com.mivavio.sellers.database.realm.services

class MissingProductImage(productImageId: String) : Exception("Missing Product Image with ProductImageId: $productImageId")
