/*
 * Provides one PROFILE_PAGE nav item, labeled from the account string resource and targeting a
 * fragment.
 */
package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context
import com.mivavio.sellers.R

class SellerProfileSourceImpl(context: Context) : SellerProfileSource {

    /**
     * Resolved lazily, so the Context is first used when the count or an item is requested.
     */
    private val navItemList: List<NavItemSource.NavItem> by lazy {
        listOf(
            NavItemSource.RegularNavItem(
                context.getString(R.string.account),
                NavItemType.PROFILE_PAGE,
                NavTargetType.FRAGMENT
            )
        )
    }

    override fun getCount(): Int {
        return navItemList.count()
    }

    override fun itemAtPosition(position: Int): NavItemSource.NavItem {
        return navItemList[position]
    }
}
