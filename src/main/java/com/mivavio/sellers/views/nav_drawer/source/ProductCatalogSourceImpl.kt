/*
 * Serves one product-catalog nav item with a FRAGMENT target; the list is fixed at size 1.
 */
package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context
import com.mivavio.sellers.R

class ProductCatalogSourceImpl(context: Context) : ProductCatalogSource {

    private val navItemList: List<NavItemSource.NavItem> by lazy {
        listOf(NavItemSource.RegularNavItem(
                context.getString(R.string.nav_title_product_catalog),
                NavItemType.PRODUCT_CATALOG,
                NavTargetType.FRAGMENT))
    }

    /**
     * Always 1, matching the single list entry.
     */
    override fun getCount(): Int {
        return navItemList.count()
    }

    /**
     * Any position other than 0 throws IndexOutOfBoundsException from the list.
     */
    override fun itemAtPosition(position: Int): NavItemSource.NavItem {
        return navItemList[position]
    }
}
