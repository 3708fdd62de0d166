package com.mivavio.sellers.views.util

import android.view.View

object ViewUtil {
    fun View.visible() {
        this.visibility = View.VISIBLE
    }

    fun View.gone() {
        // GONE removes the view from layout, unlike INVISIBLE, which keeps its space.
        this.visibility = View.GONE
    }
    fun View.setConditionalVisibility(isVisible: Boolean) {
        if(isVisible) {
            this.visible()
        } else {
            this.gone()
        }
    }
}
