/*
 * Callbacks for a multi-page add-product flow: continuing from page one or two with the product,
 * and saving it as a product or as a draft, each save returning a string-carrying result code.
 */
package com.mivavio.sellers.views.product.add_product;

import com.mivavio.sellers.views.product.edit_product.helper.SerializableProduct;
import com.mivavio.sellers.views.util.ResultCode;

public interface AddProductHandler {

    void onContinueFromPageOne(SerializableProduct serializableProduct);

    void onContinueFromPageTwo(SerializableProduct serializableProduct);

    ResultCode<String> saveProduct(SerializableProduct serializableProduct);

    ResultCode<String> saveDraft(SerializableProduct serializableProduct);

}
