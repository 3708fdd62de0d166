/*
 * Shows one full-width header row in a grid of sections, reporting how many search results were
 * found. The row is inflated from the search-count layout. Its text is built by formatting the
 * count into a string resource and parsing the result as HTML.
 */
package com.mivavio.sellers.views.search.section

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.libs.section_layout.sections.GridSection
import com.mivavio.sellers.R

class SearchProductTitleSection(private val searchCount: Int)
    : GridSection<SearchProductTitleSection.ViewHolder>() {

    // The title always spans the full grid width
    override fun getSpanSize(position: Int): Int = 4

    /**
     * A count of zero or below gives no rows, so the header vanishes instead of reporting an empty
     * result.
     */
    override fun getItemCount(): Int = if (searchCount > 0) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.section_search_count, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val context = viewHolder.itemView.context
        // String.format puts searchCount into the resource text first, and only then is the whole
        // string parsed as HTML, so markup in the resource shows as styled text.
        viewHolder.tvSearchCount.text = Html.fromHtml(String.format(context.getString(R.string.showing_results),
                searchCount))
    }

    class ViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        internal val tvSearchCount: TextView = itemView.findViewById<View>(R.id.tv_search_count) as TextView
    }
}
