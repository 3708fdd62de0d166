package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;

/**
 * A view of one color's SellerSKUs, with size and capacity summaries and edit and delete flags.
 */
public interface AddNewSellerSKUItemSource extends SerializableSellerSKUItemSource {
    boolean setColorMap(ColorMap colorMap);

    /**
     * produces a capacity string by combining all unique capacities in sellerSKUs
     *
     * @return capacity string
     */
    String capacityString();

    /**
     * produces a size string by combining all unique sizes in sellerSKUs if includeSizeLabel is true then size string is prefixed
     * with size label. If includeSizeUnit is true then size unit is suffixed with size.
     *
     * @param includeSizeLabel true if need to prefix size label is required
     * @param includeSizeUnit  true if need to suffix size unit is required
     * @return size string
     */
    String sizeString(Boolean includeSizeLabel, Boolean includeSizeUnit);

    /**
     * Determines whether the color involved by {@code AddNewSellerSKUItemSource} describes any
     * editable {@code SellerSKU}s in the Product or not.
     *
     * @return true, if the color is editable, otherwise false
     */
    Boolean isEditable();

    /**
     * Determines whether the color involved by {@code AddNewSellerSKUItemSource} is deletion allowed or not.
     *
     * @return true, if the color is deletion allowed, otherwise false
     */
    Boolean isDeletionAllowed();


    /**
     * The color this item source is bound to.
     */
    ColorMap getColorMap();
}
