/*
 * Exposes color strings by position and declares adding a ColorMap or swapping one for another.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.views.product.edit_product.helper.ColorMap;

public interface ApplicableColorSource extends SimpleSource<String> {
    boolean addColor(ColorMap colorMap);

    boolean swapColor(ColorMap oldColorMap, ColorMap newColorMap);
}
