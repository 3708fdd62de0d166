/*
 * Renders navigation-drawer header rows inside a sectioned RecyclerView. The section inflates
 * nav_header_item_layout for each holder, takes the item at each position from the NavItemSource,
 * shows its name and passes taps on the row layout to the NavItemSelectionHandler. The row count
 * comes straight from the source, so the source decides how many header rows appear.
 */
package com.mivavio.sellers.views.nav_drawer.section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.views.nav_drawer.NavItemSelectionHandler
import com.mivavio.sellers.views.nav_drawer.source.NavItemSource
import com.mivavio.sellers.views.nav_drawer.source.NavItemSource.NavItem

class NavHeaderSection(
  sectionAdapter: SectionAdapter,
  private val navItemSource: NavItemSource<out NavItem>,
  private val navItemSelectionHandler: NavItemSelectionHandler
) : Section<NavHeaderSection.NavHeaderVH>(sectionAdapter) {


  override fun onCreateViewHolder(parent: ViewGroup): NavHeaderVH {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    val view = LayoutInflater.from(parent.context).inflate(
      R.layout.nav_header_item_layout,
      parent,
      false
    )
    return NavHeaderVH(view)
  }

  override fun onBindViewHolder(holder: NavHeaderVH, position: Int) {
    // The position is used directly as the source index, so it must be within 0 until
    // navItemSource.count.
    val navItem = navItemSource.itemAtPosition(position)
    holder.apply {
      tvNavItem.text = navItem.name
      // A new listener is set on every bind and replaces the old one, so a recycled holder reports
      // the item it now shows.
      navItemLayout.setOnClickListener {
        navItemSelectionHandler.onNavItemSelection(navItem)
      }
    }
  }

  /**
   * Read on each call, so the row count follows whatever the source reports at that moment.
   */
  override fun getItemCount() = navItemSource.count


  class NavHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val navItemLayout: RelativeLayout = itemView.findViewById(R.id.nav_item_layout)
    val ivCross: ImageView = itemView.findViewById(R.id.iv_cross)
    val tvNavItem: TextView = itemView.findViewById(R.id.nav_item)
  }
}
