/*
 * Privacy-policy item source as an interface; Factory.create builds its implementation from a
 * Context and, through @JvmStatic, is callable as a static method from Java.
 */
package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context

interface PrivacyPolicySource : NavItemSource<NavItemSource.NavItem> {
    class Factory {
        companion object {
            @JvmStatic
            fun create(context: Context): PrivacyPolicySource {
                return PrivacyPolicySourceImpl(context)
            }
        }
    }
}
