/*
 * Serves a fixed list of StoreCategoryData through the SimpleSource count-and-position interface.
 */
package com.mivavio.sellers.service.sources

import com.mivavio.sellers.views.onboarding.store_details.api.StoreCategoryData

class StoreCategorySourceImpl(private val storeCategoryDataList: List<StoreCategoryData>) :
    StoreCategorySource {
    override fun getCount(): Int = storeCategoryDataList.size

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 until getCount().
     */
    override fun itemAtPosition(position: Int): StoreCategoryData =
        storeCategoryDataList[position]


}
