package com.mivavio.sellers.views.util

import android.view.View

/**
 * Switches an Android view between VISIBLE and GONE. GONE also drops the view from layout, unlike
 * INVISIBLE.
 */
object ViewUtil {
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    fun gone(view: View) {
        view.visibility = View.GONE
    }
    fun setConditionalVisibility(view: View, isVisible: Boolean) {
        if(isVisible) {
            visible(view)
        } else {
            gone(view)
        }
    }
}
