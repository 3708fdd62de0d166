/*
 * Shows one row per colour group from an EditQuantitySource in a sectioned RecyclerView, with the
 * colour swatch, name and a summary of sizes, capacities and total units. The row count and each
 * bound row come from the same source, so the two must stay in step. Creating a view holder stores
 * the parent's Context, which the summary text needs. Taps on the summary or the right icon send
 * that colour's ColorMap to the optional listener.
 */
package com.mivavio.sellers.views.product.edit_seller_sku.edit_quantity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.service.sources.EditQuantitySource
import com.mivavio.sellers.views.product.edit_product.helper.ColorMap

class EditQuantitySkuSection(sectionAdapter: SectionAdapter, private val editQuantitySource: EditQuantitySource, private val onItemClickListener: OnItemClickListener? = null) : Section<EditQuantitySkuSection.ViewHolder>(sectionAdapter) {

    /**
     * Set on each onCreateViewHolder call and stays null until then.
     */
    var context: Context? = null

    override fun getItemCount(): Int = editQuantitySource.colorCountForApprovedSku

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        context = parent?.context
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.sku_row_layout, parent, false))
    }

    override fun onBindViewHolder(holder: EditQuantitySkuSection.ViewHolder?, position: Int) {

        val item = editQuantitySource.getColorGroupedContainerByPosition(position)

        // Only custom colours put their name into the ColorMap. Other colours pass null, so the
        // receiver gets just the id.
        val colorMap = if (item.color.isCustomColor) {
            ColorMap(item.color.id, item.color.name)
        } else {
            ColorMap(item.color.id, null)
        }

        // When the holder is null, nothing is bound.
        holder?.run {
            VariantParameterChoiceService.setDrawable(colorImage, item.color.id)
            colorName.text = item.color.name
            sizeAndQuantityValue.text = generateSizeAndQuantityString(item.sizeCount, item.capacityCount, item.totalQuantity)
            // The separator is only shown on the last row of the section
            lineSeperator.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE

            // Both listeners are set again on every bind. A recycled row therefore reports the
            // colour of its current position.
            sizeAndQuantityValue.setOnClickListener {
                onItemClickListener?.onItemClicked(colorMap)
            }
            rightIcon.setOnClickListener {
                onItemClickListener?.onItemClicked(colorMap)
            }
        }
    }

    /**
     * Adds the size part only when sizeCount is above zero and the capacity part only when
     * capacityCount is above zero, each followed by ", ". For example, 2 sizes, 0 capacities and
     * 15 units give the formatted size text, then ", 15 Units". While context is null the result
     * is an empty string.
     */
    private fun generateSizeAndQuantityString(sizeCount: Int, capacityCount: Int, totalQuantity: Int): String {
        val stringBuilder = StringBuilder()
        context?.let {
            if(sizeCount > 0) stringBuilder.append(String.format(it.getString(R.string.size_count_with_value), sizeCount)).append(", ")
            if(capacityCount > 0) stringBuilder.append(String.format(it.getString(R.string.capacity_count_with_value), capacityCount)).append(", ")
            stringBuilder.append("$totalQuantity Units")

        }
        return stringBuilder.toString()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val colorImage: ImageView = itemView.findViewById(R.id.color_image)
        val colorName : TextView = itemView.findViewById(R.id.color_label)
        val alertMessage : TextView = itemView.findViewById(R.id.alert_message)
        val sizeAndQuantityValue : TextView = itemView.findViewById(R.id.size_and_quantity_value)
        val rightIcon : ImageView = itemView.findViewById(R.id.right_icon)
        val lineSeperator: View = itemView.findViewById(R.id.line_separator)
    }

    interface OnItemClickListener {
        fun onItemClicked(colorMap: ColorMap?)
    }

}
