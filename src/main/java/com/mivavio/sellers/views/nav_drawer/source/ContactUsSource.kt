/*
 * Declares the drawer source for the contact-us entry. Its Factory.create is static for Java
 * callers and returns the internal implementation built with the given Context.
 */
package com.mivavio.sellers.views.nav_drawer.source

import android.content.Context
import com.mivavio.sellers.views.nav_drawer.source.NavItemSource.NavItem

interface ContactUsSource : NavItemSource<NavItem> {

  class Factory {
    companion object {
      @JvmStatic
      fun create(context: Context): ContactUsSource {
        return ContactUsSourceImpl(context)
      }
    }
  }
}
