/*
 * Lists products that need seller action by position, and updateSource reloads them. Each
 * ProductNeedingAction is an immutable value made of eight Strings that are set once in the
 * constructor.
 */
package com.mivavio.sellers.service.sources;

public interface ProductsNeedingActionSource extends SimpleSource<ProductsNeedingActionSource.ProductNeedingAction> {

    void updateSource();

    /**
     * The constructor stores every argument as given and does no null checks, so any getter may
     * return null.
     */
    class ProductNeedingAction {

        /**
         * Two separate identifiers, returned by getProductId and getClientId, and neither one is
         * derived from the other.
         */
        private final String productId;
        private final String clientId;
        private final String title;
        /**
         * The price is kept as a String, so no numeric parsing or formatting happens here.
         */
        private final String price;
        private final String reason;
        private final String primaryImage;
        private final String productBundleType;
        private final String productVisibility;

        /**
         * All eight parameters are Strings, so swapping two of them still compiles; call sites
         * must keep this exact order.
         */
        public ProductNeedingAction(
                String productId,
                String clientId,
                String title,
                String price,
                String reason,
                String primaryImage,
                String productBundleType,
                String productVisibility
        ) {
            this.productId = productId;
            this.clientId = clientId;
            this.title = title;
            this.price = price;
            this.reason = reason;
            this.primaryImage = primaryImage;
            this.productBundleType = productBundleType;
            this.productVisibility = productVisibility;
        }

        public String getProductBundleType() {
            return productBundleType;
        }

        public String getClientId() {
            return clientId;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getReason() {
            return reason;
        }

        public String getPrimaryImage() {
            return primaryImage;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductVisibility() {
            return productVisibility;
        }
    }
}
