package com.mivavio.sellers.views.product.util;

/**
 * Where a product stands between the seller's device and the marketplace. The name is what the
 * server sends and what Realm stores.
 * <ul>
 * <li>APPROVED: live; buyers can order it, and its details and stock can be edited.</li>
 * <li>NEEDS_ACTION / CLIENT_NEEDS_ACTION: sent back by review (or flagged on the device); the
 * seller fixes it.</li>
 * <li>APPROVAL_SUBMISSION_PENDING: submitted and waiting for review; locked until then.</li>
 * <li>DRAFT: saved on the device, not submitted.</li>
 * <li>DIRTY: being created on the device, never saved.</li>
 * <li>DELISTED: taken off the marketplace; neither orderable nor editable.</li>
 * </ul>
 */
public enum ProductStatus {

    APPROVED(true, true),
    NEEDS_ACTION(false, true),
    APPROVAL_SUBMISSION_PENDING(false, false),
    DRAFT(false, true),
    CLIENT_NEEDS_ACTION(false, true),
    DIRTY(false, true),
    DELISTED(false, false);

    private final boolean orderable;
    private final boolean editable;

    ProductStatus(boolean orderable, boolean editable) {
        this.orderable = orderable;
        this.editable = editable;
    }

    /**
     * Returns the status with this name, or null for null or an unknown name.
     */
    public static ProductStatus fromString(String status) {
        if (status != null) {
            for (ProductStatus productStatus : values()) {
                if (productStatus.name().equals(status)) {
                    return productStatus;
                }
            }
        }
        return null;
    }

    /**
     * Buyers can order the product; it is kept with the approved products.
     */
    public boolean isOrderable() {
        return orderable;
    }

    /**
     * The seller may change the product's details in the app.
     */
    public boolean isEditable() {
        return editable;
    }

    /**
     * The seller may change the stock of the product's SKUs, which only a live product has.
     */
    public boolean isQuantityEditable() {
        return orderable;
    }
}
