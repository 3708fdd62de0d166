/*
 * Shows one list row holding a progress layout and a caption in a sectioned RecyclerView. The
 * caption is fixed when the section is built and written into the row on each bind.
 */
package com.mivavio.sellers.recyclerview_with_sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivavio.sellers.R

class AsyncProgressBarSection(sectionAdapter: SectionAdapter, private val displayText: String) :
    Section<AsyncProgressBarSection.ViewHolder>(sectionAdapter) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.section_async_progress_bar, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.displayText.text = displayText
    }

    /**
     * Always one row, so onBindViewHolder does not depend on its position argument.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val displayText: TextView = itemView.findViewById<View>(R.id.display_text) as TextView
    }
}
