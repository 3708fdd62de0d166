/*
 * Extends a SimpleSource of visibility items with a lookup from a name to its position.
 */
package com.mivavio.sellers.views.product.add_product.source

import com.mivavio.sellers.service.sources.SimpleSource

interface ProductVisibilitySource : SimpleSource<ProductVisibilityData> {
    fun findPosition(selectedItem: String): Int
}
