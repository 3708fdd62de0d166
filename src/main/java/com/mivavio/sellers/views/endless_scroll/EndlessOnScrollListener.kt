/*
 * Requests more data as a list nears its end. On each scroll event it reads the item count and
 * last visible position through an EndlessScrollLayoutManager and asks the LoadMoreHandler for
 * more items. A loading flag keeps a single request pending until the item count grows past the
 * last recorded total. resetEndlessScrollListener returns both fields to their starting values.
 */
package com.mivavio.sellers.views.endless_scroll

import android.os.Handler
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

class EndlessOnScrollListener<L : RecyclerView.LayoutManager>(private val lEndlessScrollLayoutManager: EndlessScrollLayoutManager<L>,
                                                              private val loadMoreHandler: LoadMoreHandler) : RecyclerView.OnScrollListener() {
    private var previousTotal = 0
    private var loading = true

    interface LoadMoreHandler {
        fun onLoadMore()
        fun reachedBottom(): Boolean
        fun getVisibleThreshold(): Int
    }

    // requests more items once the last visible item comes within the threshold of the end of the list
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val totalItemCount: Int = lEndlessScrollLayoutManager.getItemCount()
        val lastVisibleItem: Int = lEndlessScrollLayoutManager.findLastVisibleItemPosition()

        if (loading) {
            // The listener starts in loading with a total of 0, so the first scroll over a
            // non-empty list only records the count. A load counts as finished only once the count
            // grows.
            if (totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
        }
        // Example: with 40 items, last visible index 35 and threshold 5, 40 <= 40 holds, so a load
        // is requested. No load is requested once reachedBottom returns true.
        if (!loadMoreHandler.reachedBottom() && !loading && totalItemCount <= lastVisibleItem + loadMoreHandler.getVisibleThreshold()) {
            Log.d(TAG, "totalItemCount==$totalItemCount lastVisibleItem==$lastVisibleItem visibleThreshold==${loadMoreHandler.getVisibleThreshold()}")
            // onLoadMore is posted to run after the current scroll callback instead of inside it.
            // loading is set right away so that further scroll events do not request again.
            Handler().post { loadMoreHandler.onLoadMore() }
            loading = true
        }
    }

    fun resetEndlessScrollListener() {
        previousTotal = 0
        loading = true
    }

    companion object {
        private val TAG = EndlessOnScrollListener::class.java.simpleName
    }
}
