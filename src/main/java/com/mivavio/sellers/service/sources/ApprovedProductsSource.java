/*
 * Exposes approved products by position as ApprovedProductContainer snapshots, and declares
 * updateSource for refreshing the list.
 */
package com.mivavio.sellers.service.sources;

public interface ApprovedProductsSource extends SimpleSource<ApprovedProductsSource.ApprovedProductContainer> {
    void updateSource();


    /**
     * Every field is final and has no setter, so any change to a product's figures needs a new
     * container.
     */
    class ApprovedProductContainer {
        private final String id;
        private final String title;
        private final int sold;
        private final int remaining;
        private final String primaryImage;
        private final String productVisibility;

        /**
         * Sold and remaining are adjacent int arguments, so passing them in the wrong order still
         * compiles; neither is range-checked here.
         */
        public ApprovedProductContainer(String id, String title, int sold, int remaining, String primaryImage, String productVisibility) {
            this.id = id;
            this.title = title;
            this.sold = sold;
            this.remaining = remaining;
            this.primaryImage = primaryImage;
            this.productVisibility = productVisibility;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getSold() {
            return sold;
        }

        public int getRemaining() {
            return remaining;
        }

        public String getPrimaryImage() {
            return primaryImage;
        }

        public String getProductVisibility() {
            return productVisibility;
        }
    }

}
