/*
 * Renders a one-row header in a sectioned RecyclerView. The row shows a title, and can also show
 * an action text that runs a callback when tapped and a color indicator image whose drawable
 * VariantParameterChoiceService sets. The action part appears only when actionText is non-null,
 * and the indicator only when colorIndicatorId is non-null.
 */
package com.mivavio.sellers.recyclerview_with_sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService

class SkuTitleSection(
        sectionAdapter: SectionAdapter,
        private val title: String,
        private val actionText: String? = null,
        private val performAction: () -> Unit = {},
        private val colorIndicatorId: String? = null
) : Section<SkuTitleSection.ViewHolder>(sectionAdapter) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.section_title_layout, parent, false)
        return ViewHolder(view)
    }

    // The section holds only its header row, so the count is always 1 whatever the position.
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            // Both optional parts are hidden first because holders are recycled. A holder that
            // showed an action or indicator for one section must not keep them when bound to a
            // section whose values are null.
            actionLayout.visibility = View.GONE
            indicator.visibility = View.GONE
            title.text = this@SkuTitleSection.title
            this@SkuTitleSection.actionText?.let {
                actionLayout.visibility = View.VISIBLE
                this.actionText.text = it
                // Each bind replaces the previous listener, so a recycled holder fires the
                // callback of the section it is bound to now.
                this.actionText.setOnClickListener { performAction.invoke() }
            }
            colorIndicatorId?.let {
                indicator.visibility = View.VISIBLE
                VariantParameterChoiceService.setDrawable(indicator, it)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val actionLayout: RelativeLayout = itemView.findViewById(R.id.action_layout)
        val title: TextView = itemView.findViewById(R.id.title_text)
        val indicator: ImageView = itemView.findViewById(R.id.title_indicator)
        val actionText: TextView = itemView.findViewById(R.id.title_action)
    }

}
