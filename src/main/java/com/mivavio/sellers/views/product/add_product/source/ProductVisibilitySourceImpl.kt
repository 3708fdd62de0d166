/*
 * Supplies two product visibility options, public then private, each built once from a localized
 * label and the ProductVisibility constant's name. Positions index this fixed list, and
 * findPosition maps a label back to its index.
 */
package com.mivavio.sellers.views.product.add_product.source

import android.content.Context

import com.mivavio.sellers.views.product.product_catalog.ProductVisibility

class ProductVisibilitySourceImpl(context: Context) : ProductVisibilitySource {

    private val productVisibility: List<ProductVisibilityData> =
        listOf(
            ProductVisibilityData(context.getString(ProductVisibility.PUBLIC.value), ProductVisibility.PUBLIC.name),
            ProductVisibilityData(context.getString(ProductVisibility.PRIVATE.value), ProductVisibility.PRIVATE.name)
        )

    override fun getCount(): Int {
        return productVisibility.size
    }

    override fun itemAtPosition(position: Int): ProductVisibilityData = productVisibility[position]

    /**
     * Compares against the display name, not the type, and returns -1 when nothing matches.
     */
    override fun findPosition(selectedItem: String): Int {
        for (pos in 0 until count) {
            if (itemAtPosition(pos).name == selectedItem)
                return pos
        }
        return -1
    }

}
