/*
 * Kinds of destination a nav item declares; each source implementation here picks FRAGMENT.
 */
package com.mivavio.sellers.views.nav_drawer.source

enum class NavTargetType {
    ACTIVITY,
    DIALOG,
    FRAGMENT,
    BROWSER,
}
