/*
 * Header section in a sectioned RecyclerView that shows one row: it inflates the invoice title
 * layout and puts sectionTitle into its text view.
 */
package com.mivavio.sellers.orders.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.recyclerview_with_sections.SectionWithDependency

class InvoiceTitleSection(sectionAdapter: SectionAdapter, var sectionTitle:String?): SectionWithDependency<InvoiceTitleSection.SimpleTextViewHolder>(sectionAdapter, SectionWithDependency.SectionType.HEADER)
{

    override fun onCreateViewHolder(viewGroup:ViewGroup): SimpleTextViewHolder{

        // Passing attachToRoot as false lets the RecyclerView attach the row itself.
        val view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.invoice_title_section, viewGroup, false)
        return SimpleTextViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: SimpleTextViewHolder, i:Int)
    {
        // When sectionTitle is null, the row keeps whatever text the layout or a recycled holder
        // already had.
        if(sectionTitle!=null)
        viewHolder.textView.text = sectionTitle
    }

    /**
     * The section always has exactly one row, so onBindViewHolder ignores the position i.
     */
    override fun getCount(): Int {
        return 1
    }

    class SimpleTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView =itemView.findViewById<View>(R.id.simple_text) as TextView
    }
}
