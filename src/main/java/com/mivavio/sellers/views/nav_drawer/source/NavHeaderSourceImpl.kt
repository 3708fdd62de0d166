/*
 * Supplies the single header item, titled from R.string.mivavio, with type NAV_HEADER and target
 * ACTIVITY.
 */
package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context
import com.mivavio.sellers.R
import com.mivavio.sellers.views.nav_drawer.source.NavItemSource.NavItem
import com.mivavio.sellers.views.nav_drawer.source.NavItemSource.RegularNavItem

internal class NavHeaderSourceImpl(context: Context) : NavHeaderSource {

    /**
     * The list is created lazily on the first count or item request, and that is when the title
     * string is read. Only position 0 exists, so any other index throws IndexOutOfBoundsException.
     */
    private val navItemList: List<NavItem> by lazy {
      listOf<NavItem>(
        RegularNavItem(
          context.getString(R.string.mivavio), NavItemType.NAV_HEADER,
          NavTargetType.ACTIVITY
        )
      )
    }

    override fun getCount(): Int {
      return navItemList.size
    }

    override fun itemAtPosition(position: Int): NavItem {
      return navItemList[position]
    }
  }
