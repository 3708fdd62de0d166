/*
 * Shows one list row with an error message and a retry button in a sectioned RecyclerView. Both
 * the message and the click listener are private vals fixed at construction, so showing a
 * different error needs a new section instance.
 */
package com.mivavio.sellers.recyclerview_with_sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivavio.sellers.R

class ErrorWithRetrySection(
    sectionAdapter: SectionAdapter,
    private val errorMessage: String,
    private val retryClickListener: View.OnClickListener
) : Section<ErrorWithRetrySection.ViewHolder>(sectionAdapter) {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.section_error_with_retry, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.errorMessage.text = errorMessage
        // The listener is attached at bind time rather than in the holder, so a reused holder
        // takes this section's listener each time it is bound.
        viewHolder.retryButton.setOnClickListener(retryClickListener)
    }

    /**
     * Always exactly one row, whatever the message.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val errorMessage: TextView = itemView.findViewById<View>(R.id.error_message) as TextView
        internal val retryButton: Button = itemView.findViewById<View>(R.id.retry_button) as Button
    }
}
