/*
 * Adapts a StoreCategorySource into spinner labels: each label is the name of the item at that
 * position, and the count comes from the source.
 */
package com.mivavio.sellers.views.onboarding.store_details.adapter

import com.mivavio.sellers.service.sources.StoreCategorySource
import com.mivavio.sellers.views.components.forms.spinner.DefaultValuedSpinnerAdapter

class StoreCategoriesLabelSource(private val simpleSource: StoreCategorySource): DefaultValuedSpinnerAdapter.LabelsSource {
    override fun labelAtPosition(position: Int): String = simpleSource
        .itemAtPosition(position).name

    override fun getCount(): Int = simpleSource.count
}
