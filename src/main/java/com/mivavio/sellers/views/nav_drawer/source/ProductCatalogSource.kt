/*
 * Declares a catalog navigation source, built only through a static factory taking a Context.
 */
package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context

interface ProductCatalogSource : NavItemSource<NavItemSource.NavItem> {
    class Factory {
        companion object {
            /**
             * Lets Java callers write ProductCatalogSource.Factory.create(context) without going
             * through Companion.
             */
            @JvmStatic
            fun create(context: Context): ProductCatalogSource {
                return ProductCatalogSourceImpl(context)
            }
        }
    }
}
