/*
 * Marker interface with no members, so implementing it requires no methods.
 */
package com.mivavio.sellers.views.nav_drawer

interface ShowHomeUpAsEnabled
