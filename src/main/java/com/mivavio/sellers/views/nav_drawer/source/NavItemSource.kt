/*
 * Describes the items a nav drawer source yields: each has a display name, an item kind and a
 * target kind, with RegularNavItem as the plain data form.
 */
package com.mivavio.sellers.views.nav_drawer.source

import com.mivavio.sellers.service.sources.SimpleSource

interface NavItemSource<T : NavItemSource.NavItem> : SimpleSource<T> {
    interface NavItem {
        val name: String
        val navItemType: NavItemType
        val navTargetType: NavTargetType
    }

    interface HasNavImage {
        val image: Int
    }

    data class RegularNavItem(override val name: String,
                              override val navItemType: NavItemType,
                              override val navTargetType: NavTargetType) : NavItem
}
