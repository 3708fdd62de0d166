/*
 * Single-method callback that receives the TextView it fires for.
 */
package com.mivavio.coreui.widgets

import android.widget.TextView

interface DrawableClickListener {
    fun onClick(view: TextView)
}
