package com.mivavio.sellers.orders.orders_overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.views.endless_scroll.ProgressBarStatus
import com.mivavio.sellers.views.endless_scroll.ProgressBarStatusProvider

/**
 * A one-row footer section that shows a spinner, a retry button with no-internet text, or nothing
 * at all. The state is read from statusProvider each time the row is bound. The view does not
 * update on its own, so a change of status shows only after the adapter rebinds this row. The row
 * is always counted; for NO_LOADING it is hidden with GONE rather than removed from the list.
 */
class SmallProgressBarWithRetrySection(
    sectionAdapter: SectionAdapter,
    private val statusProvider: ProgressBarStatusProvider,
    private val retryListener: View.OnClickListener
) : Section<SmallProgressBarWithRetrySection.ProgressBarViewHolder>(sectionAdapter) {

    override fun onCreateViewHolder(parent: ViewGroup): ProgressBarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.section_small_progress_bar_with_retry, parent, false)
        return ProgressBarViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ProgressBarViewHolder?, position: Int) {
        // Resets the recycled holder to a default state before the status branch sets the final
        // visibility.
        viewHolder?.progressBar?.isIndeterminate = true
        viewHolder?.retry?.visibility = View.GONE
        // The listener is attached on every bind, so a recycled holder always calls the current
        // retryListener.
        viewHolder?.retry?.setOnClickListener(retryListener)

        when (statusProvider.getProgressBarStatus()) {
            ProgressBarStatus.LOADING -> {
                showLoader(viewHolder)
            }
            ProgressBarStatus.RETRY -> {
                showRetryButton(viewHolder)
            }
            ProgressBarStatus.NO_LOADING -> {
                dismiss(viewHolder)
            }
        }
    }

    private fun showLoader(viewHolder: ProgressBarViewHolder?) {
        viewHolder?.itemView?.visibility = View.VISIBLE
        viewHolder?.progressBar?.visibility = View.VISIBLE
        viewHolder?.progressBar?.isIndeterminate = true
        viewHolder?.retry?.visibility = View.GONE
        viewHolder?.noInternetText?.visibility = View.GONE
    }

    /**
     * Hides the whole itemView as well as its children, so the row takes no space while still
     * counted.
     */
    fun dismiss(viewHolder: ProgressBarViewHolder?) {
        viewHolder?.itemView?.visibility = View.GONE
        viewHolder?.progressBar?.visibility = View.GONE
        viewHolder?.retry?.visibility = View.GONE
        viewHolder?.noInternetText?.visibility = View.GONE
    }

    private fun showRetryButton(viewHolder: ProgressBarViewHolder?) {
        viewHolder?.itemView?.visibility = View.VISIBLE
        viewHolder?.progressBar?.visibility = View.GONE
        viewHolder?.retry?.visibility = View.VISIBLE
        // The no-internet text shows only with the retry button; every other state hides it.
        viewHolder?.noInternetText?.visibility = View.VISIBLE
    }

    /**
     * Always 1, whatever the status; visibility alone decides whether the footer can be seen.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class ProgressBarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar : ProgressBar= itemView.findViewById(R.id.progress_bar)
        val retry : TextView= itemView.findViewById(R.id.retry_button)
        val noInternetText : TextView= itemView.findViewById(R.id.no_internet_text)
    }

}
