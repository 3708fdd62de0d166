/*
 * Renders ordinary navigation-drawer rows in a sectioned RecyclerView. It inflates
 * nav_item_layout, binds each position to the source item at the same index and passes taps on the
 * row layout to the selection handler. It also shows a "new" label, and only items of type
 * PROFILE_PAGE get it.
 */
package com.mivavio.sellers.views.nav_drawer.section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivavio.sellers.R
import com.mivavio.sellers.recyclerview_with_sections.Section
import com.mivavio.sellers.recyclerview_with_sections.SectionAdapter
import com.mivavio.sellers.views.nav_drawer.NavItemSelectionHandler
import com.mivavio.sellers.views.nav_drawer.source.NavItemSource
import com.mivavio.sellers.views.nav_drawer.source.NavItemSource.NavItem
import com.mivavio.sellers.views.nav_drawer.source.NavItemType
import com.mivavio.sellers.views.util.ViewUtil

class NavItemSection(
  sectionAdapter: SectionAdapter,
  private val navItemSource: NavItemSource<out NavItem>,
  private val navItemSelectionHandler: NavItemSelectionHandler
) : Section<NavItemSection.NavItemVH>(sectionAdapter) {


  override fun onCreateViewHolder(parent: ViewGroup): NavItemVH {
    // attachToRoot is false because RecyclerView attaches the inflated row itself.
    val view = LayoutInflater.from(parent.context).inflate(
      R.layout.nav_item_layout,
      parent,
      false
    )
    return NavItemVH(view)
  }

  override fun onBindViewHolder(holder: NavItemVH, position: Int) {
    // The position must be within 0 until navItemSource.count, because the source indexes its list
    // directly.
    val navItem = navItemSource.itemAtPosition(position)
    holder.apply {
      itemView.context.apply {
        tvNavItem.text = navItem.name
        // The label is hidden on every bind before the type check. Without this, a recycled holder
        // that last showed the profile entry would keep the label on some other item.
        ViewUtil.gone(tvNewLabel)
        // Only the profile page entry shows the "new" label
        if (navItem.navItemType == NavItemType.PROFILE_PAGE) {
          ViewUtil.visible(tvNewLabel)
        }

      }
      // Replacing the listener on each bind keeps taps tied to the item now bound, not to the
      // holder's earlier item.
      navItemLayout.setOnClickListener {
        navItemSelectionHandler.onNavItemSelection(navItem)
      }
    }
  }

  override fun getItemCount() = navItemSource.count


  class NavItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val navItemLayout: RelativeLayout = itemView.findViewById(R.id.nav_item_layout)
    val tvNavItem: TextView = itemView.findViewById(R.id.nav_item)
    /**
     * Its visibility is set in onBindViewHolder, starting hidden each time.
     */
    val tvNewLabel: TextView = itemView.findViewById(R.id.new_label)
  }
}
