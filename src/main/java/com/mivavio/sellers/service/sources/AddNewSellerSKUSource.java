package com.mivavio.sellers.service.sources;

import android.content.Context;

import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.util.ResultCode;

/**
 * Source that Exposes {@code
 * SellerSKU} data from SerializableProduct object from RealmDatabase based on all available
 * colors Also gives a method to apply validation and get the result
 */

public interface AddNewSellerSKUSource extends SimpleSource<AddNewSellerSKUItemSource> {

    /**
     * Whether the product's SellerSKUs use a capacity parameter.
     */
    boolean hasCapacity();

    /**
     * Whether the product's SellerSKUs use a size parameter.
     */
    boolean hasSize();

    /**
     * returns all the SellerSKU based on the ColorMap provided
     *
     * @param colorMap used to get SellerSKUs
     * @return all the SellerSKU corresponding to a given color
     */
    AddNewSellerSKUItemSource byColorMap(ColorMap colorMap);

    /**
     * remove {@code SellerSKU} based on the position provided
     *
     * @param position of {@code SellerSKU}
     * @return true if removed or false
     */
    boolean remove(int position);


    /**
     * Positions index the same list that getCount and itemAtPosition use.
     */
    ColorMap getColorMap(int position);

    /***
     * Apply validation on all {@code SellerSKU}s in SerializableProduct object
     *
     * @param context                used for getting the error message
     * @param validatePublishChanges if true then validation is done for publish changes
     * @return ResultCode that corresponds to errors while validation. If success or no error then SUCCESS will be returned
     */
    ResultCode<String> applyValidationAndGetResult(Context context, boolean validatePublishChanges);
}
