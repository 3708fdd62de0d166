/*
 * Lists capacity-price rows by position as CapacityPriceContainer values, and also carries the
 * PriceUpdateHandler methods, so one object both supplies rows and handles price updates.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.api.models.PriceDTO;

public interface CapacityPriceSource extends SimpleSource<CapacityPriceSource.CapacityPriceContainer>, PriceUpdateHandler {
    /**
     * Immutable row pairing a capacity string with its PriceDTO and a quantity.
     */
    class CapacityPriceContainer {
        private final String capacity;
        private final PriceDTO priceDTO;
        private final int quantity;

        public CapacityPriceContainer(String capacity, PriceDTO priceDTO, int quantity) {
            this.capacity = capacity;
            this.priceDTO = priceDTO;
            this.quantity = quantity;
        }

        public String getCapacity() {
            return capacity;
        }

        public PriceDTO getPriceDTO() {
            return priceDTO;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}
