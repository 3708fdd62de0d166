/*
 * A read-only view showing a warehouse stock list and its total. It inflates its binding into
 * itself and connects a vertical list to an adapter. Each new list is summed into the total and
 * then replaces the adapter's data.
 */
package com.mivavio.sellers.views.warehouse.readonly

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivavio.sellers.databinding.CustomWarehouseDetailReadonlyViewBinding

class WarehouseDetailReadOnlyView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    /**
     * Starts empty until setWarehouseDetailList supplies rows.
     */
    private val warehouseListAdapter by lazy { WarehouseDetailItemReadOnlyAdapter(ArrayList()) }
    private val viewBinding by lazy {
        CustomWarehouseDetailReadonlyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // The total reads zero until a list is set.
        viewBinding.totalStockCount = 0

        viewBinding.warehouseRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = warehouseListAdapter
        }


    }

    fun setIsMultiWarehouse(isMultiWarehouse: Boolean) {
        viewBinding.isMultiWarehouse = isMultiWarehouse
    }

    fun setWarehouseDetailList(warehouseQuantityDetailDisplayList: List<WarehouseQuantityDetailDisplay>) {
        val totalStockCount =
            warehouseQuantityDetailDisplayList.sumBy { it.apparentQuantity.toInt() }
        viewBinding.totalStockCount = totalStockCount

        warehouseListAdapter.warehouseQuantityDetailDisplayList =
            warehouseQuantityDetailDisplayList
        // A full refresh is needed because the whole list was replaced.
        warehouseListAdapter.notifyDataSetChanged()
    }

    override fun isInEditMode(): Boolean {
        return false
    }
}
