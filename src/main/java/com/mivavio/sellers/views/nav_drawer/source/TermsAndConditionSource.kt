/*
 * Terms-and-conditions source interface; Factory.create hands back the Context-backed
 * implementation, and @JvmStatic makes that call static from Java.
 */
package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context

interface TermsAndConditionSource : NavItemSource<NavItemSource.NavItem> {
    class Factory {
        companion object {
            @JvmStatic
            fun create(context: Context): TermsAndConditionSource {
                return TermsAndConditionSourceImpl(context)
            }
        }
    }
}
