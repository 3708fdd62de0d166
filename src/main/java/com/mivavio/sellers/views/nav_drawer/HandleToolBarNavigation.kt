/*
 * Declares an empty interface, so implementing it adds no members or obligations.
 */
package com.mivavio.sellers.views.nav_drawer

interface HandleToolBarNavigation {
}
