/*
 * Shows a single placeholder row, an image plus a message, inside a sectioned RecyclerView. The
 * view holder looks up the image and text views once when it is created, and binding applies the
 * configured drawable, string and, if one is set, background resource.
 */
package com.mivavio.sellers.orders.view.section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter

class PlaceholderSection(
    sectionAdapter: SectionAdapter,
    val placeholderBackgroundResource: Int?,
    private val placeholderImageResource: Int,
    private val placeholderTextResource: Int
) : Section<PlaceholderSection.ViewHolder>(
    sectionAdapter
) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.section_placeholder,
                parent,
                false
            )
        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The views are nullable because findViewById may not find them in the inflated layout; a
        // missing view is simply skipped.
        viewHolder.placeholderImage?.setImageResource(placeholderImageResource)
        viewHolder.placeholderText?.setText(placeholderTextResource)

        // With a null resource the inflated layout's own background is left as it is.
        if (placeholderBackgroundResource != null) {
            viewHolder.itemView.setBackgroundResource(placeholderBackgroundResource)
        }
    }

    /**
     * Always exactly one row, whatever the data.
     */
    override fun getItemCount(): Int = 1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var placeholderImage: ImageView? = itemView.findViewById(R.id.placeholder_image)
        var placeholderText: TextView? = itemView.findViewById(R.id.error_message)
    }
}
