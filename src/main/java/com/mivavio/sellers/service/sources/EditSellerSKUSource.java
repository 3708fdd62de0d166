/*
 * Lists per-color SKU edit items by position and can also find one by ColorMap. It reports whether
 * sizes or capacities apply, and it runs validation with a Context, returning a ResultCode.
 */
package com.mivavio.sellers.service.sources;

import android.content.Context;

import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;
import com.mivavio.sellers.views.util.ResultCode;

public interface EditSellerSKUSource extends SimpleSource<EditSellerSKUItemSource> {
    ResultCode<String> applyValidationAndGetResult(Context context);

    EditSellerSKUItemSource byColorMap(ColorMap colorMap);

    boolean hasSize();

    boolean hasCapacity();
}
