/*
 * Fragment extension that reads the full screen size from system display metrics, then repeats the
 * call on its target fragment, if any.
 */
package com.mivavio.sellers.utils

import android.content.res.Resources
import android.graphics.Rect

import androidx.fragment.app.Fragment

class FragmentUIUtils {
    fun Fragment.setWidthPercent(percentage: Int) {

        // Resources.getSystem() describes the whole display, not this fragment's window.
        val metrics = Resources.getSystem().displayMetrics
        val shownWidth = Rect(0, 0, metrics.widthPixels, metrics.heightPixels).width()
        // Walk up the target fragment chain
        targetFragment?.setWidthPercent(percentage)
    }
}
