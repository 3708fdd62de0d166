/*
 * Wraps one ProductUploadTask, fixed at construction and exposed through getTask.
 */
package com.mivavio.sellers.api.product_upload;

public class ProductUploadEvent {
    private ProductUploadTask task;

    public ProductUploadEvent(ProductUploadTask task) {
        this.task = task;
    }

    public ProductUploadTask getTask() {
        return task;
    }
}
