/*
 * Combines a positional list of SizeAndQuantityData with the operations of SizeAndQuantityHandler
 * and declares nothing of its own.
 */
package com.mivavio.sellers.service.sources;

import com.mivavio.sellers.service.sources.implementations.SizeAndQuantityHandler;
import com.mivavio.sellers.views.product.add_product_legacy.components.product_with_categorization.SizeAndQuantityData;

public interface SizeAndQuantitySource extends SimpleSource<SizeAndQuantityData>, SizeAndQuantityHandler {
}
