/*
 * Extends the serializable SKU item lists with editing data for one color: the color itself, the
 * current and new capacity price sources, size summaries as formatted strings, and an editable
 * flag.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;

public interface EditSellerSKUItemSource extends SerializableSellerSKUItemSource {

    ColorMap getColor();

    CapacityPriceSource getCurrentCapacityPriceSource();

    CapacityPriceSource getNewCapacityPriceSource();

    String newSizesFormattedString();

    /**
     * The Boolean argument chooses whether quantities appear in the formatted size summary.
     */
    String currentSizesFormattedString(Boolean isShowQuantityNeeded);

    Boolean isEditable();

}
