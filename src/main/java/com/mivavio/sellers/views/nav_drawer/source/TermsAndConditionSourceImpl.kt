/*
 * Supplies a one-item list for the terms-and-conditions entry, so callers see count 1 and can read
 * item 0 only.
 */
package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context
import com.mivavio.sellers.R

class TermsAndConditionSourceImpl(context: Context) : TermsAndConditionSource {

    /**
     * Built lazily from the Context on the first getCount or itemAtPosition call, then reused.
     */
    private val navItemList: List<NavItemSource.NavItem> by lazy {
        listOf(
            NavItemSource.RegularNavItem(
                context.getString(R.string.terms_and_conditions_label),
                NavItemType.TERMS_N_CONDITIONS,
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
