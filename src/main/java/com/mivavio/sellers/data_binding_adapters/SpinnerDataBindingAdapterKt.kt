/*
 * Data binding adapters for AppCompatSpinner. One attaches the item-selected listener. The other
 * fills the spinner's adapter once and then moves the selection.
 */
@file:JvmName("SpinnerDataBindingAdapterKt")

package com.mivavio.sellers.data_binding_adapters

import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["onItemSelected"], requireAll = false)
fun AppCompatSpinner.onItemSelected(itemSelectedListener: AdapterView.OnItemSelectedListener?) {
    this.onItemSelectedListener = itemSelectedListener
}

@BindingAdapter(value = ["adapter", "selectedValue"])
fun AppCompatSpinner.setAdapterWithSelectedValue(itemList: List<String>, newValuePos: Int) {
    // The adapter is built only from the first non-empty list. Later lists are ignored while an
    // adapter exists, so only the selection position changes.
    if (itemList.isNotEmpty() && adapter == null) {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, itemList)
    }
    // Passing false for animate means the selection jumps. This runs even when no adapter has been
    // set yet.
    setSelection(newValuePos, false)
}
