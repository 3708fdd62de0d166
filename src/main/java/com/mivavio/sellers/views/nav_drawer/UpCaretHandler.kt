/*
 * Declares a paired acquire and release of the up caret, with no implementation here.
 */
package com.mivavio.sellers.views.nav_drawer

interface UpCaretHandler {
    fun acquireUpCaret()
    fun releaseUpCaret()
}
