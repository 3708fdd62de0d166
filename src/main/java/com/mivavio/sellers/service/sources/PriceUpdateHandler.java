/*
 * Receives a price update for the item at a given list position.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.api.models.PriceDTO;

public interface PriceUpdateHandler {

    void updatePrice(int position, PriceDTO priceDTO);
}
