/*
 * Holds the result of a quantity update: an overall status string plus, for each seller SKU, the
 * per-warehouse deltas that were applied. AppliedSkuWareHouseDelta pairs a seller SKU id with a
 * list of AppliedWareHouseDelta entries, and each entry holds a warehouse id, a Reason and the
 * applied amount. The top-level type is a plain bean with setters. The SKU-level type is fixed at
 * construction and only exposes getters.
 */
package com.mivavio.sellers.api.models;

import java.io.Serializable;
import java.util.List;

public class UpdateQuantitiesResponse {

    /**
     * Known values for the status string. setSTATUS accepts any string, so nothing here limits
     * status to these two.
     */
    public static String SUCCESS = "SUCCESS";
    public static String SUCCESS_WITH_INCOMPLETE_UPDATES = "SUCCESS_WITH_INCOMPLETE_UPDATES";


    private List<AppliedSkuWareHouseDelta> appliedSKUWarehouseDeltas;

    public String getSTATUS() {
        return status;
    }

    public void setSTATUS(String status) {
        this.status = status;
    }

    private String status;

    public List<AppliedSkuWareHouseDelta> getAppliedSKUWarehouseDeltas() {
        return appliedSKUWarehouseDeltas;
    }

    public void setAppliedSKUWarehouseDeltas(List<AppliedSkuWareHouseDelta> appliedSKUWarehouseDeltas) {
        this.appliedSKUWarehouseDeltas = appliedSKUWarehouseDeltas;
    }



    /**
     * A static nested class, so instances do not depend on an enclosing UpdateQuantitiesResponse.
     * The per-warehouse status reuses the SKU-level Reason enum.
     */
    public static class AppliedWareHouseDelta implements Serializable{
        String warehouseId;
        AppliedSkuWareHouseDelta.Reason status;
        /**
         * Defaults to 0, so a warehouse entry whose delta is never set reports no change.
         */
        int appliedDelta=0;

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public AppliedSkuWareHouseDelta.Reason getStatus() {
            return status;
        }

        public void setStatus(AppliedSkuWareHouseDelta.Reason status) {
            this.status = status;
        }

        public int getAppliedDelta() {
            return appliedDelta;
        }

        public void setAppliedDelta(int appliedDelta) {
            this.appliedDelta = appliedDelta;
        }
    }

    public static class AppliedSkuWareHouseDelta implements Serializable {
        private final String sellerSKUId;
        private final List<AppliedWareHouseDelta> appliedWarehouseDeltas;

        /**
         * Leaves appliedWarehouseDeltas null, so callers of getAppliedWarehouseDeltas must handle
         * null rather than an empty list.
         */
        public AppliedSkuWareHouseDelta(String sellerSKUId) {
            this(sellerSKUId, null);
        }

        public AppliedSkuWareHouseDelta(
                String sellerSKUId,
                List<AppliedWareHouseDelta> appliedWarehouseDeltas
        ) {
            this.sellerSKUId = sellerSKUId;
            this.appliedWarehouseDeltas = appliedWarehouseDeltas;
        }

        public String getSellerSKUId() {
            return sellerSKUId;
        }

        public List<AppliedWareHouseDelta> getAppliedWarehouseDeltas() {
            return appliedWarehouseDeltas;
        }





        public enum Reason {
            SUCCESS, INCOMPLETE_DUE_TO_PENDING_ORDER, UNKNOWN
        }
    }
}
