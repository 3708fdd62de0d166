/*
 * A binding adapter that shows a string resource id as the TextView's error. Ids below zero leave
 * the error unchanged.
 */
package com.mivavio.sellers.data_binding_adapters

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["setError"])
fun TextView.setError(error: Int) {
    context?.takeIf { error > -1 }?.let {
        this.error = it.getString(error)
    }
}
