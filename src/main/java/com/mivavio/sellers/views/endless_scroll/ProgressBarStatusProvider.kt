/*
 * Lets a component report the current loading indicator state, which may be null.
 */
package com.mivavio.sellers.views.endless_scroll

interface ProgressBarStatusProvider {
    fun getProgressBarStatus(): ProgressBarStatus?
}
