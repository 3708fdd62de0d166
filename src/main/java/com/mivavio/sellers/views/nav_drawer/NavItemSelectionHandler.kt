/*
 * Callback contract through which drawer sections report a tapped navigation item.
 */
package com.mivavio.sellers.views.nav_drawer

import com.mivavio.sellers.views.nav_drawer.source.NavItemSource

interface NavItemSelectionHandler {
    fun onNavItemSelection(navItem: NavItemSource.NavItem)
}
