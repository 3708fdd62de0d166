/*
 * Shows each color id from an ApplicableColorSource as a tappable swatch and marks at most one
 * chosen swatch with a border and a tick. The chosen index lives in a single field. It is set
 * either up front from a color id or by a tap. A tap also hands the color id to the optional
 * listener and rebinds every row, so only the new choice stays marked.
 */
package com.mivavio.sellers.views.product.edit_product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.database.realm.models.static_tables.services.VariantParameterChoiceService
import com.mivavio.sellers.service.sources.ApplicableColorSource

class ApplicableColorSection(
    private val applicableColorSource: ApplicableColorSource,
    private val onItemClickListener: OnItemClickListener? = null
) : RecyclerView.Adapter<ApplicableColorSection.ViewHolder>() {

    /**
     * Starts as NO_POSITION, so no swatch is marked until a color id matches or a swatch is
     * tapped.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Scans positions in order and keeps the first one whose item equals colorId; with no match,
     * the earlier selection stays.
     */
    fun setSelectedPositionWithColorId(colorId: String) {
        for (position in 0 until applicableColorSource.getCount()) {
            if (applicableColorSource
                .itemAtPosition(position) as String == colorId
            ) {
                this.selectedPosition = position
                break
            }
        }
    }

    override fun getItemCount(): Int {
        return applicableColorSource.getCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.color_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val colorId = applicableColorSource.itemAtPosition(position)
        // Marks are hidden first because holders are recycled, so a reused row could otherwise
        // keep the marks of the row it last showed.
        holder.selectedColorBorder.visibility = View.INVISIBLE
        holder.selectedColorTick.visibility = View.INVISIBLE
        VariantParameterChoiceService.setDrawable(holder.colorButton, colorId)

        if (selectedPosition == position) {
            holder.selectedColorBorder.visibility = View.VISIBLE
            holder.selectedColorTick.visibility = View.VISIBLE
        }
        holder.colorButton.setOnClickListener {
            holder.selectedColorBorder.visibility = View.VISIBLE
            holder.selectedColorTick.visibility = View.VISIBLE
            selectedPosition = position
            onItemClickListener?.onItemClicked(colorId)
            // Rebinding all rows clears the marks on the previously selected swatch.
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var colorButton: ImageView = itemView.findViewById(R.id.color_button)
        var selectedColorBorder: ImageView = itemView.findViewById(R.id.selected_color_border)
        var selectedColorTick: ImageView = itemView.findViewById(R.id.selected_color_tick_mark)
    }

    interface OnItemClickListener {
        fun onItemClicked(colorId: String)
    }

}
