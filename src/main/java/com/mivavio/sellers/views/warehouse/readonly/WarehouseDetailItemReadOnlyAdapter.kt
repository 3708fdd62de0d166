/*
 * Shows warehouse quantity rows in a RecyclerView: each holder wraps one inflated data-bound row
 * layout and receives its list entry when bound.
 */
package com.mivavio.sellers.views.warehouse.readonly

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivavio.sellers.databinding.WarehouseListItemReadOnlyBinding

/**
 * The list is public and can be replaced; the adapter does not watch it, so a caller that swaps it
 * must call notifyDataSetChanged.
 */
class WarehouseDetailItemReadOnlyAdapter(
    var warehouseQuantityDetailDisplayList: List<WarehouseQuantityDetailDisplay>
) : RecyclerView.Adapter<WarehouseDetailItemReadOnlyAdapter.ViewHolder>() {

    class ViewHolder(private val viewBinding: WarehouseListItemReadOnlyBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(warehouseQuantityDetailDisplay: WarehouseQuantityDetailDisplay) {
            viewBinding.warehouseData = warehouseQuantityDetailDisplay
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Not attached to parent here because RecyclerView adds the row view itself.
        val viewBinding = WarehouseListItemReadOnlyBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return warehouseQuantityDetailDisplayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(warehouseQuantityDetailDisplayList[position])
    }
}
