/*
 * Adds SerializableSellerSKU lists, split into approved and unapproved entries, on top of the
 * image list operations.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.views.product.edit_product.SerializableSellerSKU;

import java.util.List;

public interface SerializableSellerSKUItemSource extends SerializableSellerSKUImageSource {

    List<SerializableSellerSKU> getApprovedSerializableSellerSKUs();

    List<SerializableSellerSKU> getUnapprovedSerializableSellerSKUs();
}
