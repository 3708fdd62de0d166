package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context

/**
 * Seller-profile source interface; callers can get an instance from Factory.create(context)
 * without naming the implementation class.
 */
interface SellerProfileSource : NavItemSource<NavItemSource.NavItem> {
    class Factory {
        companion object {
            @JvmStatic
            fun create(context: Context): SellerProfileSource {
                return SellerProfileSourceImpl(context)
            }
        }
    }
}
