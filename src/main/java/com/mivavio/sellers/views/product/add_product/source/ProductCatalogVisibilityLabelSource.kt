/*
 * Adapts a ProductVisibilitySource to the spinner's LabelsSource, giving the same count and using
 * each item's name as the label at that position.
 */
package com.mivavio.sellers.views.product.add_product.source

import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerAdapter

class ProductCatalogVisibilityLabelSource(private val simpleSource: ProductVisibilitySource) :
    DefaultValuedSpinnerAdapter.LabelsSource {
    override fun getCount(): Int = simpleSource.count

    override fun labelAtPosition(position: Int): String =
        simpleSource.itemAtPosition(position).name
}
