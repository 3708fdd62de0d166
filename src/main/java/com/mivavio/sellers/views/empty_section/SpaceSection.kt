/*
 * Adds a blank vertical gap to a sectioned RecyclerView. The section always reports exactly one
 * item, inflates the empty_space_section layout for it, and sets that row's height to the given
 * pixel value on every bind.
 */
package com.mivavio.sellers.views.empty_section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter

class SpaceSection(sectionAdapter: SectionAdapter, private val spaceInPixel: Float) : Section<SpaceSection.ViewHolder>(sectionAdapter) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.empty_space_section, parent, false)
            .let(::ViewHolder)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // toInt truncates, so a spaceInPixel of 12.7f gives a 12-pixel row. The layoutParams are
        // present because inflate was given the parent with attachToRoot false.
        holder.itemView.layoutParams.height = spaceInPixel.toInt()
    }

    override fun getItemCount(): Int = 1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
