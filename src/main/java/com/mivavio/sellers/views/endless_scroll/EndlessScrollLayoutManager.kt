/*
 * Wraps a RecyclerView layout manager so the scroll listener can read the item count and the last
 * visible position without knowing the manager's concrete type.
 */
package com.mivavio.sellers.views.endless_scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class EndlessScrollLayoutManager<L : RecyclerView.LayoutManager>(private val layoutManager: L) {

    fun getItemCount(): Int = layoutManager.itemCount

    /**
     * Only LinearLayoutManager and its subclasses are handled. Any other layout manager throws a
     * RuntimeException on the first call.
     */
    internal fun findLastVisibleItemPosition(): Int {
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> throw RuntimeException("method not implemented")
            else -> throw RuntimeException("not reachable")
        }
    }
}
