/*
 * Lists products awaiting approval by position, and updateSource reloads them. Each entry is an
 * immutable record whose public final fields hold the product id, the primary image and the
 * visibility value.
 */
package com.mivavio.sellers.service.sources;

public interface PendingApprovalProductsSource extends SimpleSource<PendingApprovalProductsSource.PendingApprovalProduct> {

    void updateSource();

    class PendingApprovalProduct {
        public final String id;
        public final String primaryImage;
        public final String productVisibility;

        public PendingApprovalProduct(String id, String primaryImage, String productVisibility) {
            this.id = id;
            this.primaryImage = primaryImage;
            this.productVisibility = productVisibility;
        }
    }

}
