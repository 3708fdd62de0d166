/*
 * Describes one product upload as a client id plus the product data, in a form a Tape task queue
 * can hold.
 */
package com.mivavio.sellers.api.product_upload;

import com.squareup.tape.Task;
import com.mivavio.sellers.api.models.ProductDTO;

/**
 * Note: The Task must be able to be serialized by Gson.
 */
public class ProductUploadTask implements Task {
    /**
     * Plain instance fields, so Gson can write and read them when the queue stores tasks.
     */
    String clientId;
    ProductDTO productDTO;

    public ProductUploadTask(String clientId, ProductDTO productDTO) {
        this.clientId = clientId;
        this.productDTO = productDTO;
    }

    public String getClientId() {
        return clientId;
    }

    public ProductDTO getProductDTO() {
        return productDTO;
    }

    @Override
    public void execute(Object callback) {
    }
}
