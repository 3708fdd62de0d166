/*
 * Shows a plain-text product description as one row in the sectioned adapter. The holder caches
 * the description and title views, and a bind makes both visible and sets the text.
 */
package com.mivavio.sellers.views.product.approved_product_detail.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter

class ProductDescriptionNormalTextSection(
    sectionAdapter: SectionAdapter,
    private var displayString: String
) : Section<ProductDescriptionNormalTextSection.ViewHolder>(sectionAdapter) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // displayString has a non-null type, so this block runs on every bind.
        displayString?.let {
            holder.descriptionTv.apply {
                visibility = View.VISIBLE
            }
            holder.title.visibility = View.VISIBLE
            holder.descriptionTv.text = it
        }
    }

    override fun getItemCount(): Int {
        // Fixed at one row, so position is always 0 and displayString is shown once.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.section_normal_description, parent, false)
        // Inflated with attachToRoot false; the RecyclerView attaches the row itself.
        return ViewHolder(view)

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descriptionTv: TextView = itemView.findViewById(R.id.description)
        val title: TextView = itemView.findViewById(R.id.description_title)
    }
}
