/*
 * Provides a header row for a section adapter that reports how many search results were found. It
 * follows the same inflate-and-bind path as the grid-based search title section, but without a
 * span size. The text is a string resource formatted with the count and then parsed as HTML.
 */
package com.mivavio.sellers.views.search.section

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter

class SearchTitleSection(sectionAdapter: SectionAdapter, private val searchCount: Int)
    : Section<SearchTitleSection.ViewHolder>(sectionAdapter) {

    /**
     * Zero or negative counts give no rows, so the section takes no space when nothing matched.
     */
    override fun getItemCount(): Int = if (searchCount > 0) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.section_search_count, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val context = viewHolder.itemView.context
        // The count is formatted into the resource before HTML parsing, so the resource needs a
        // matching placeholder and may hold markup.
        viewHolder.tvSearchCount.text = Html.fromHtml(String.format(context.getString(R.string.showing_results),
                searchCount))
    }

    class ViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        internal val tvSearchCount: TextView = itemView.findViewById<View>(R.id.tv_search_count) as TextView
    }
}
