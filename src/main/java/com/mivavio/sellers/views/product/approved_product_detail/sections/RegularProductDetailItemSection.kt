/*
 * Lists regular SKU items as one data-bound row each inside the sectioned adapter. The row count
 * comes from skuDetailItemList, and each holder binds the item at its position. The row is hidden
 * on bind and revealed by a task posted to its warehouse layout, so it appears only after that
 * task runs.
 */
package com.mivavio.sellers.views.product.approved_product_detail.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.databinding.SectionRegularProductDetailItemBinding
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.views.product.data_classes.RegularSkuDetailItem

class RegularProductDetailItemSection(
    sectionAdapter: SectionAdapter,
    private val skuDetailItemList: List<RegularSkuDetailItem>
) : Section<RegularProductDetailItemSection.ViewHolder>(sectionAdapter) {

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // Hidden until the warehouse layout has been laid out
        holder?.itemView?.visibility = View.INVISIBLE
        // The index must be below skuDetailItemList.size or the list throws; an empty list yields
        // no rows.
        holder?.bind(skuDetailItemList[position])
    }

    override fun getItemCount(): Int {
        return skuDetailItemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val binding = DataBindingUtil.inflate<SectionRegularProductDetailItemBinding>(
            LayoutInflater.from(parent?.context)
            , R.layout.section_regular_product_detail_item
            , parent
            , false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: SectionRegularProductDetailItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(regularSkuDetailItem: RegularSkuDetailItem) {
            binding.skuItemData = regularSkuDetailItem
            // The post defers the reveal to a later UI-thread turn. A recycled holder is hidden
            // again at each bind before its new post shows it.
            binding.warehouseLayout.post {
                binding.root.visibility = View.VISIBLE
            }
        }

    }
}
