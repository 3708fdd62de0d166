package com.mivavio.sellers.orders.orders_overview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.recyclerview_with_sections.SectionWithDependency

/**
 * A list section that shows one "see more" row with the number of items beyond a threshold, and it
 * is clickable. getCount makes the row appear only when totalItemCount exceeds thresholdItemCount.
 * thresholdItemCount is nullable but asserted non-null, so a null value throws when the row is
 * counted or bound.
 */
class SeeMoreSection(
    sectionAdapter: SectionAdapter,
    sectionType: SectionWithDependency.SectionType,
    private val thresholdItemCount: Int?,
    private val totalItemCount: Int,
    private val context: Context,
    private val onClickListener: View.OnClickListener) : SectionWithDependency<SeeMoreSection.SeeMoreViewHolder>(sectionAdapter, sectionType) {


    override fun onCreateViewHolder(viewGroup: ViewGroup): SeeMoreViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.orders_see_more , viewGroup, false)
        return SeeMoreViewHolder(view)
    }

    override fun onBindViewHolder(sectionTitleViewHolder: SeeMoreViewHolder,
                                  position: Int) {
        // Example: a total of 12 with a threshold of 5 gives 7, which is formatted into the label.
        val totalLeftItems = (totalItemCount - thresholdItemCount!!)

        sectionTitleViewHolder.titleView.visibility = View.VISIBLE

        sectionTitleViewHolder.titleView.text =context.resources.getString(R.string.order_see_more, totalLeftItems)

        sectionTitleViewHolder.titleView.setOnClickListener(onClickListener)
    }

    class SeeMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView :TextView= itemView.findViewById<View>(R.id.orders_see_more) as TextView
    }

    override fun getCount(): Int {
        // Example: a total of 5 with a threshold of 5 gives 0 rows, so the label never shows a
        // zero or negative count.
        return if((totalItemCount - thresholdItemCount!!) > 0){
            1
        }else{
            0
        }
    }
}
