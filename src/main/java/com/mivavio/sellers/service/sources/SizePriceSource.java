/*
 * Lists size-and-price pairs by position and, through PriceUpdateHandler, also accepts price
 * updates by position. Each SizePriceContainer keeps a size string and its PriceDTO in final
 * fields that are set once.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.api.models.PriceDTO;

public interface SizePriceSource extends SimpleSource<SizePriceSource.SizePriceContainer>, PriceUpdateHandler {

    class SizePriceContainer {
        private final String size;
        private final PriceDTO priceDTO;

        public SizePriceContainer(String size, PriceDTO price) {
            this.size = size;
            this.priceDTO = price;
        }

        public String getSize() {
            return size;
        }

        public PriceDTO getPriceDTO() {
            return priceDTO;
        }
    }
}
