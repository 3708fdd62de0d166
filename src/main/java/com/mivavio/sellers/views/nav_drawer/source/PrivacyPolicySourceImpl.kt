/*
 * Holds exactly one privacy-policy nav item that targets a fragment, so getCount returns 1 and
 * itemAtPosition accepts only position 0.
 */
package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context
import com.mivavio.sellers.R

class PrivacyPolicySourceImpl(context: Context) : PrivacyPolicySource {

    /**
     * Lazy: the label is read from resources at first use, then kept.
     */
    private val navItemList: List<NavItemSource.NavItem> by lazy {
        listOf(
            NavItemSource.RegularNavItem(
                context.getString(R.string.privacy_policy),
                NavItemType.PRIVACY_POLICY,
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
