/*
 * Names the kinds of search, orders or products, and resolves a search type from text.
 */
package com.mivavio.sellers.views.search.models

enum class SearchType {
    ORDERS,
    PRODUCTS;

    companion object {
        fun getSearchType(searchType: String): com.mivavio.sellers.views.search.models.SearchType? {
            val types = values()
            // Matching ignores case, so "orders" gives ORDERS; unknown text gives null.
            return types.firstOrNull { it.name.equals(searchType, ignoreCase = true) }
        }
    }
}
