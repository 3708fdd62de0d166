/*
 * Declares the drawer source for the change-language entry. Its Factory.create is static for Java
 * callers and returns the internal implementation built with the given Context.
 */
package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context
import com.mivavio.sellers.views.nav_drawer.source.NavItemSource.NavItem

interface ChangeLanguageSource : NavItemSource<NavItem> {

  class Factory {
    companion object {
      @JvmStatic
      fun create(context: Context): ChangeLanguageSource {
        return ChangeLanguageSourceImpl(context)
      }
    }
  }
}
